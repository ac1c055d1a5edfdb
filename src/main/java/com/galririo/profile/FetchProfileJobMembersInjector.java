/*
 * Dagger MembersInjector for FetchProfileJob. It first hands the event bus and preferences
 * providers to FetchStatusJobMembersInjector's static helpers, then sets the job's own eventBus41,
 * api and analytics, plus a lazy ProfileJobScheduler. The EventBus provider is used twice, once
 * through the helper and once for eventBus41. Whether both get the same instance depends on how
 * that provider is scoped.
 */
package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FetchProfileJobMembersInjector implements MembersInjector<FetchProfileJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Despite its name, this provider supplies the ApiClient that ends up in the job's api field.
   */
  private final Provider<ApiClient> userUtilsProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * This is kept as a raw Provider and wrapped lazily only at injection time.
   */
  private final Provider<ProfileJobScheduler> profileCacheProvider;

  public FetchProfileJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> userUtilsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ProfileJobScheduler> profileCacheProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userUtilsProvider != null;
    this.userUtilsProvider = userUtilsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert profileCacheProvider != null;
    this.profileCacheProvider = profileCacheProvider;
  }

  public static MembersInjector<FetchProfileJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> userUtilsProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ProfileJobScheduler> profileCacheProvider) {
    return new FetchProfileJobMembersInjector(
        eventBusProvider,
        preferencesProvider,
        userUtilsProvider,
        analyticsProvider,
        profileCacheProvider);
  }

  @Override
  public void injectMembers(FetchProfileJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injection is delegated to FetchStatusJobMembersInjector's static helpers, and
    // the job's own fields are set after.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // This is a separate get() on the provider already passed to injectEventBus above.
    instance.eventBus41 = eventBusProvider.get();
    instance.api = userUtilsProvider.get();
    instance.analytics = analyticsProvider.get();
    // DoubleCheck.lazy asks the provider only on the first get() and then reuses that result. In
    // this job, that first get() happens only in onCancel on a 404.
    instance.profileCacheProvider = DoubleCheck.lazy(profileCacheProvider);
  }

}
