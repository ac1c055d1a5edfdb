/*
 * Injects a ReportUserJob in two layers. The event bus and shared preferences providers first go
 * to FetchStatusJobMembersInjector for the base class. Then the job's own eventBus, api and
 * analytics fields are set directly. prefsProvider is used only in the base layer.
 */
package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class ReportUserJob_MembersInjector implements dagger.MembersInjector<ReportUserJob> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> prefsProvider;

  private final javax.inject.Provider<ApiClient> apiProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * The parameter order matches create(...), which forwards all four providers unchanged.
   */
  public ReportUserJob_MembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider,
      javax.inject.Provider<ApiClient> apiProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    // These asserts check only when Java assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<ReportUserJob> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider,
      javax.inject.Provider<ApiClient> apiProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new ReportUserJob_MembersInjector(eventBusProvider, prefsProvider, apiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReportUserJob instance) {
    // A null job is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields below.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    // The eventBus field is assigned here as well as through the base injector, from a second get()
    // call.
    instance.eventBus = eventBusProvider.get();
    // Each injection calls get() again on these providers, so a job injected twice reads them
    // twice.
    instance.api = apiProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
