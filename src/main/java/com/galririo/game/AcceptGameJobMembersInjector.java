/*
 * Fills an AcceptGameJob's injected fields from three providers held since construction. It sets
 * the fields declared by the FetchStatusJob base first, through that base's own injector helpers,
 * and then sets the job's own event bus, API client and preferences.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class AcceptGameJobMembersInjector implements dagger.MembersInjector<AcceptGameJob> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final javax.inject.Provider<SharedPreferences> preferences;

  private final javax.inject.Provider<ApiClient> gameApi;

  public AcceptGameJobMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> gameApiProvider) {
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
    assert gameApiProvider != null;
    this.gameApi = gameApiProvider;
  }

  public static dagger.MembersInjector<AcceptGameJob> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> gameApiProvider) {
    return new AcceptGameJobMembersInjector(
       eventBusProvider,
       preferencesProvider,
       gameApiProvider);
  }

  @Override
  public void injectMembers(AcceptGameJob instance) {
    // A null job fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set before the subclass fields, and each Provider.get() call here
    // fetches its value separately.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    instance.eventBus = eventBus.get();
    instance.gameApi = gameApi.get();
    instance.preferences = preferences.get();
  }
}
