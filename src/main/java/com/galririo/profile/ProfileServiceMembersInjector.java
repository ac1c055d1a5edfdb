/*
 * Dagger MembersInjector for BlockUserJob. It first hands the event bus and preferences providers
 * to FetchStatusJobMembersInjector's static helpers for the base class, then sets the job's own
 * eventBus, userApi and tracker fields.
 */
package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The target type is BlockUserJob, the job that ProfileJobScheduler.requestStatus enqueues.
 */
public final class ProfileServiceMembersInjector implements MembersInjector<BlockUserJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> userUtilsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public ProfileServiceMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> userUtilsProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userUtilsProvider != null;
    this.userUtilsProvider = userUtilsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BlockUserJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> userUtilsProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new ProfileServiceMembersInjector(
        eventBusProvider, preferencesProvider, userUtilsProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BlockUserJob instance) {
    // A null job is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are handled first, through the static helpers, and the subclass fields
    // after.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // This is a second get() on the EventBus provider already given to injectEventBus, so whether
    // the two fields share an instance depends on that provider's scope.
    instance.eventBus = eventBusProvider.get();
    instance.userApi = userUtilsProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
