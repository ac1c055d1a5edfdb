package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Fills both the FetchStatusJob base fields and ReportUserJob's own fields from the same
 * providers.
 */
public final class ReportUserJob_MembersInjector implements b.b_2<ReportUserJob> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<SharedPreferences> prefsProvider;

  private final javax.a.a_2<ApiClient> apiProvider;

  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  public ReportUserJob_MembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<ApiClient> apiProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static b.b_2<ReportUserJob> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<ApiClient> apiProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    return new ReportUserJob_MembersInjector(eventBusProvider, prefsProvider, apiProvider, analyticsProvider);
  }

  @Override
  public void a(ReportUserJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected first, then the subclass fields.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    // The eventBus field is assigned here as well as through the base injector, from a second b()
    // call.
    instance.eventBus = eventBusProvider.b();
    instance.api = apiProvider.b();
    instance.analytics = analyticsProvider.b();
  }
}
