/*
 * Dagger members injector for NextClaimJob. It passes the event bus and preferences providers to
 * the static helpers of FetchStatusJobMembersInjector. Then it fills the job's own apiClient,
 * eventBus, alarmScheduler and preferences fields with one get call per provider.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;

public final class JobMembersInjector implements dagger.MembersInjector<NextClaimJob> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ApiClient> commonHelperProvider;

  private final javax.inject.Provider<CreditAlarmScheduler> presenterProvider;

  public JobMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ApiClient> commonHelperProvider,
      javax.inject.Provider<CreditAlarmScheduler> presenterProvider) {
    // Java assert checks run only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert commonHelperProvider != null;
    this.commonHelperProvider = commonHelperProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<NextClaimJob> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ApiClient> commonHelperProvider,
      javax.inject.Provider<CreditAlarmScheduler> presenterProvider) {
    return new JobMembersInjector(
        eventBusProvider,
        sharedPreferencesProvider,
        commonHelperProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(NextClaimJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper injection runs before the direct field assignments below, which take fresh values
    // from the same providers.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, sharedPreferencesProvider);
    // The ApiClient comes from the provider named commonHelperProvider.
    instance.apiClient = commonHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.alarmScheduler = presenterProvider.get();
    instance.preferences = sharedPreferencesProvider.get();
  }
}
