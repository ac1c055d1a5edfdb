package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Injects FetchStatusJob base fields, then UnblockUserJob's own transient fields.
 */
public final class UnblockUserJob_MembersInjector implements b.b_2<UnblockUserJob> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<SharedPreferences> prefsProvider;

  private final javax.a.a_2<ApiClient> apiProvider;

  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  public UnblockUserJob_MembersInjector(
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

  public static b.b_2<UnblockUserJob> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<ApiClient> apiProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    return new UnblockUserJob_MembersInjector(eventBusProvider, prefsProvider, apiProvider, analyticsProvider);
  }

  @Override
  public void a(UnblockUserJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class members are injected first, then the subclass fields.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    // The eventBus field is assigned again from a second b() call, besides the base injection.
    instance.eventBus = eventBusProvider.b();
    instance.api = apiProvider.b();
    instance.analytics = analyticsProvider.b();
  }
}
