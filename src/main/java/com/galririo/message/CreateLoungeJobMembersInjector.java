/*
 * Dagger members injector for CreateLoungeJob. It first calls FetchStatusJobMembersInjector to set
 * the base class's event bus and preferences, then sets the job's own transient fields from the
 * same providers. The current user id is wrapped with DoubleCheck.lazy instead of being read at
 * injection time.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class CreateLoungeJobMembersInjector implements MembersInjector<CreateLoungeJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<MessageManager> messageManagerProvider;

  private final Provider<String> userIdProvider;

  public CreateLoungeJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<String> userIdProvider) {
    // These assert statements take effect only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert messageManagerProvider != null;
    this.messageManagerProvider = messageManagerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<CreateLoungeJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<MessageManager> messageManagerProvider,
      Provider<String> userIdProvider) {
    return new CreateLoungeJobMembersInjector(
        eventBusProvider,
        preferencesProvider,
        apiClientProvider,
        analyticsProvider,
        messageManagerProvider,
        userIdProvider);
  }

  @Override
  public void injectMembers(CreateLoungeJob instance) {
    // A null target is rejected explicitly before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first. The subclass's own eventBus and preferences fields
    // are separate fields, and each is set with its own get() call.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.apiClient = apiClientProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.messageManager = messageManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    // DoubleCheck.lazy resolves the provider once, with a thread-safe check, and returns the same
    // String on every later get().
    instance.currentUserId = DoubleCheck.lazy(userIdProvider);
  }
}
