/*
 * Supplies a PhotoDeleteJob with its dependencies from four providers. create and the constructor
 * only store the providers, and nothing is fetched until injectMembers runs. injectMembers first
 * passes the event bus and preferences providers to FetchStatusJobMembersInjector. It then assigns
 * the job's eventBus, apiClient and analytics fields from fresh get() calls.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import org.greenrobot.eventbus.EventBus;

public final class BaseScreenInjector implements dagger.MembersInjector<PhotoDeleteJob>  {
  private final javax.inject.Provider<EventBus> eventBusProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<ApiClient> repositoryProvider;
  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is stored
   * here and fails later, at its first get() inside injectMembers.
   */
  public BaseScreenInjector(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<PhotoDeleteJob> create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> preferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {  
    return new BaseScreenInjector(eventBusProvider, preferencesProvider, repositoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PhotoDeleteJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.apiClient = repositoryProvider.get();
    instance.analytics = trackerProvider.get();
  }

  
}
