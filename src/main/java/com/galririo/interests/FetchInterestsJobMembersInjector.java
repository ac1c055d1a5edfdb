/*
 * Dagger members injector that fills a FetchInterestsJob from three providers; create is the
 * static factory that builds it. injectMembers first runs the base-class injections for the event
 * bus and preferences through FetchStatusJobMembersInjector. It then sets the job's own eventBus
 * and repository fields. Nothing in the job works until this has run, because the job's
 * constructor sets only the user id.
 */
package com.galririo.interests;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

public final class FetchInterestsJobMembersInjector implements dagger.MembersInjector<FetchInterestsJob> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ApiClient> repositoryProvider;

  public FetchInterestsJobMembersInjector(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider gets
    // through and fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static dagger.MembersInjector<FetchInterestsJob> create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ApiClient> repositoryProvider) {  
    return new FetchInterestsJobMembersInjector(eventBusProvider, sharedPreferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FetchInterestsJob instance) {  
    // A null job is rejected before any field is touched, so injection never stops halfway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled before the subclass's own fields, and the same event bus
    // provider feeds both.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, sharedPreferencesProvider);
    // A separate get() call supplies this field, so it matches the base-class event bus only if
    // the provider returns the same instance each time.
    instance.eventBus = eventBusProvider.get();
    instance.repository = repositoryProvider.get();
  }

}
