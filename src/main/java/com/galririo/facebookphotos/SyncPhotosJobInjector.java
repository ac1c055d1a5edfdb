/*
 * Fills a SyncPhotosJob with its dependencies. injectMembers rejects a null job and passes the
 * event bus and preferences providers to FetchStatusJobMembersInjector. It then sets eventBus and
 * dataSource from get() calls on the bus and ApiClient providers. The job marks both fields
 * transient, so they come only from this injection.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;

import org.greenrobot.eventbus.EventBus;

public final class SyncPhotosJobInjector implements dagger.MembersInjector<SyncPhotosJob>  {
  private final javax.inject.Provider<EventBus> eventBusProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<ApiClient> repositoryProvider;

  /**
   * As in the other injectors, the asserts are active only when assertions are enabled. A null
   * provider otherwise surfaces at its first get() in injectMembers.
   */
  public SyncPhotosJobInjector(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<SyncPhotosJob> create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider) {  
    return new SyncPhotosJobInjector(eventBusProvider, preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SyncPhotosJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.dataSource = repositoryProvider.get();
  }

  
}
