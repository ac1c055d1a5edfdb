/*
 * Injects SendFeedbackJob, whose base FetchStatusJob also has injected members. The base class
 * helper first sets the base event bus and preferences from their providers. The job's own
 * eventBus and apiService come next. The event bus provider is therefore asked twice per call,
 * once for the base field and once for the subclass field.
 */
package com.galririo.feedback;

import android.content.SharedPreferences;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class SendFeedbackJob_MembersInjector implements MembersInjector<SendFeedbackJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ApiClient> apiServiceProvider;

  public SendFeedbackJob_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ApiClient> apiServiceProvider) {
    // Null providers are caught only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<SendFeedbackJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<ApiClient> apiServiceProvider) {
    return new SendFeedbackJob_MembersInjector(eventBusProvider, prefsProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(SendFeedbackJob instance) {
    // A null job fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so the subclass fields are set last.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    instance.eventBus = eventBusProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
