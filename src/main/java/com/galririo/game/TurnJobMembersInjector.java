/*
 * Dagger members injector for GameRequestJob, following the same pattern as the SubmitMoveJob
 * injector but without an ActivityRecorder. The shared FetchStatusJobMembersInjector helpers get
 * the event-bus and preferences providers. Then the job's eventBus and gameApi are assigned,
 * gameApi from commonProvider.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class TurnJobMembersInjector implements MembersInjector<GameRequestJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> commonProvider;

  public TurnJobMembersInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> commonProvider) {  
    // Checked only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
  }

  public static MembersInjector<GameRequestJob> create(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> commonProvider) {  
    return new TurnJobMembersInjector(eventBusProvider, preferencesProvider, commonProvider);
  }

  @Override
  public void injectMembers(GameRequestJob instance) {  
    // A null job is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run first and take providers; the direct fields below are set from fresh get()
    // calls.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.gameApi = commonProvider.get();
  }
}
