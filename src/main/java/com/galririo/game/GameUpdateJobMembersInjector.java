/*
 * Dagger members injector for GameUpdateJob. It holds one provider for each dependency.
 * injectMembers first lets FetchStatusJobMembersInjector fill the base class's event bus and
 * preferences, then sets the job's own bus, api and cleaner fields.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;
import com.galririo.activity.ActivityRecorder;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class GameUpdateJobMembersInjector implements MembersInjector<GameUpdateJob> {
  private final Provider<EventBus> busProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ApiClient> apiProvider;

  private final Provider<ActivityRecorder> cleanerProvider;

  public GameUpdateJobMembersInjector(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider, Provider<ActivityRecorder> cleanerProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise null providers are stored
    // unchecked.
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cleanerProvider != null;
    this.cleanerProvider = cleanerProvider;
  }

  public static MembersInjector<GameUpdateJob> create(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider, Provider<ActivityRecorder> cleanerProvider) {  
    return new GameUpdateJobMembersInjector(busProvider, prefsProvider, apiProvider, cleanerProvider);
  }

  @Override
  public void injectMembers(GameUpdateJob instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, through the parent job's injector.
    FetchStatusJobMembersInjector.injectEventBus(instance, busProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    // The bus provider is asked again here for the subclass's own bus field, separately from the
    // base-class injection above.
    instance.bus = busProvider.get();
    instance.api = apiProvider.get();
    instance.cleaner = cleanerProvider.get();
  }
}
