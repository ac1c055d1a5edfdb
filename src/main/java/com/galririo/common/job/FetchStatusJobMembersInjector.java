/*
 * Dagger members injector that fills FetchStatusJob's eventBus and preferences fields from two
 * providers. Each call asks each provider again, so what a job receives depends on how those
 * providers are scoped. injectMembers rejects a null job with NullPointerException, while the
 * static helpers set one field each and do no null check.
 */
package com.galririo.common.job;

import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FetchStatusJobMembersInjector<T> implements MembersInjector<FetchStatusJob<T>> {
  private Provider<EventBus> eventBusProvider;
  private Provider<SharedPreferences> preferencesProvider;

  public FetchStatusJobMembersInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public void injectMembers(FetchStatusJob<T> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are package-private on FetchStatusJob, which is why this injector shares its
    // package.
    instance.eventBus = eventBusProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static <T> void injectEventBus(FetchStatusJob<T> instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static <T> void injectPreferences(FetchStatusJob<T> instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }
}
