/*
 * Fills the dependencies of a LoadSuggestionsJob from three providers. The event bus and
 * preferences go through the base-class helper first, then the job's own apiService and eventBus
 * fields are assigned directly. create is a static factory that only calls the constructor.
 */
package com.galririo.injection;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class LoadSuggestionsJob_MembersInjector implements dagger.MembersInjector<LoadSuggestionsJob> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<ApiClient> apiServiceProvider;

  public LoadSuggestionsJob_MembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> apiServiceProvider) {
    // Java assert checks this only when assertions are enabled; otherwise a null provider is
    // stored and throws a NullPointerException when injectMembers calls get on it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(LoadSuggestionsJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same event bus provider also feeds the job's own eventBus field below.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // get is called once per field on each injection, and the fields are package-private in the
    // job, which this direct assignment needs.
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static dagger.MembersInjector<LoadSuggestionsJob> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> apiServiceProvider) {
    return new LoadSuggestionsJob_MembersInjector(eventBusProvider, preferencesProvider, apiServiceProvider);
  }
}
