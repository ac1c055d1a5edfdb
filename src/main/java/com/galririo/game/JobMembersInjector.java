/*
 * Dagger members injector for SubmitMoveJob. It first lets FetchStatusJobMembersInjector set the
 * event bus and preferences it handles, then assigns the job's own eventBus, gameApi and
 * moveTracker fields. commonProvider supplies the ApiClient stored as gameApi, and
 * jobManagerProvider supplies the ActivityRecorder stored as moveTracker.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.activity.ActivityRecorder;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class JobMembersInjector implements MembersInjector<SubmitMoveJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> commonProvider;

  private final Provider<ActivityRecorder> jobManagerProvider;

  public JobMembersInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> commonProvider, Provider<ActivityRecorder> jobManagerProvider) {  
    // Asserts run only with assertions enabled; otherwise a null provider surfaces later, as a
    // NullPointerException in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<SubmitMoveJob> create(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> commonProvider, Provider<ActivityRecorder> jobManagerProvider) {  
    return new JobMembersInjector(eventBusProvider, preferencesProvider, commonProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(SubmitMoveJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two shared helpers run before the job's own fields are set, and each receives the
    // provider rather than a resolved value.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.gameApi = commonProvider.get();
    instance.moveTracker = jobManagerProvider.get();
  }
}
