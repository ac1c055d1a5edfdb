/*
 * Dagger members injector that fills the five package-private fields of a GameJobManager from the
 * providers passed in. Each provider is asked once per injectMembers call, except the user id.
 * That one is wrapped with DoubleCheck.lazy, so it is fetched on its first get() and then cached
 * for that GameJobManager.
 */
package com.galririo.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class GameJobManagerInjector implements MembersInjector<GameJobManager> {
  private final Provider<Context> contextProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<String> userIdProvider;

  private final Provider<EventBus> eventBusProvider;

  public GameJobManagerInjector(Provider<Context> contextProvider, Provider<JobManager> jobManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<String> userIdProvider, Provider<EventBus> eventBusProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // with a NullPointerException at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GameJobManager> create(Provider<Context> contextProvider, Provider<JobManager> jobManagerProvider, Provider<SharedPreferences> preferencesProvider, Provider<String> userIdProvider, Provider<EventBus> eventBusProvider) {  
    return new GameJobManagerInjector(contextProvider, jobManagerProvider, preferencesProvider, userIdProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GameJobManager instance) {  
    // Rejects a null target up front instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.jobManager = jobManagerProvider.get();
    instance.preferences = preferencesProvider.get();
    // The user id is resolved on the first get() and then reused for the life of this manager.
    instance.userIdProvider = DoubleCheck.lazy(userIdProvider);
    instance.eventBus = eventBusProvider.get();
  }
}
