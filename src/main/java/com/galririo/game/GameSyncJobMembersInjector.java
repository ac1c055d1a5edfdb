/*
 * Dagger members injector for GameSyncJob. create builds it from three providers. injectMembers
 * fills the FetchStatusJob fields through FetchStatusJobMembersInjector before setting the job's
 * own bus and api.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects the FetchStatusJob base members and this job's bus and api fields.
 */
public final class GameSyncJobMembersInjector implements MembersInjector<GameSyncJob> {
  /**
   * Serves both the base class's event bus and the subclass's bus field, with a separate get for
   * each.
   */
  private final Provider<EventBus> busProvider;

  /**
   * Used only for the base class's preferences field.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ApiClient> apiProvider;

  public GameSyncJobMembersInjector(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider) {  
    // assert runs only when assertions are enabled; otherwise a null provider is stored and fails
    // later, at its first get.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<GameSyncJob> create(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider) {  
    return new GameSyncJobMembersInjector(busProvider, prefsProvider, apiProvider);
  }

  @Override
  public void injectMembers(GameSyncJob instance) {  
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, then the subclass fields, each with a fresh get from its
    // provider.
    FetchStatusJobMembersInjector.injectEventBus(instance, busProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    instance.bus = busProvider.get();
    instance.api = apiProvider.get();
  }
}
