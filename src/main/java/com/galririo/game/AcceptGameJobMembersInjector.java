package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Injects both the FetchStatusJob base fields and AcceptGameJob's own fields.
 */
public final class AcceptGameJobMembersInjector implements b.b_2<AcceptGameJob> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBus;

  private final javax.a.a_2<SharedPreferences> preferences;

  private final javax.a.a_2<ApiClient> gameApi;

  public AcceptGameJobMembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> gameApiProvider) {
    // Provider checks only run with assertions enabled.
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
    assert gameApiProvider != null;
    this.gameApi = gameApiProvider;
  }

  public static b.b_2<AcceptGameJob> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> gameApiProvider) {
    return new AcceptGameJobMembersInjector(
       eventBusProvider,
       preferencesProvider,
       gameApiProvider);
  }

  @Override
  public void a(AcceptGameJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields come first, then the subclass's own copies of the event bus and
    // preferences from the same providers.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    instance.eventBus = eventBus.b();
    instance.gameApi = gameApi.b();
    instance.preferences = preferences.b();
  }
}
