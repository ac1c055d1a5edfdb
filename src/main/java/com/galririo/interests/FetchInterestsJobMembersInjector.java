package com.galririo.interests;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

/**
 * Injects the inherited FetchStatusJob fields first and then the fields this job declares itself.
 */
public final class FetchInterestsJobMembersInjector implements b.b_2<FetchInterestsJob> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private final javax.a.a_2<ApiClient> repositoryProvider;

  public FetchInterestsJobMembersInjector(javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider, javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<ApiClient> repositoryProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static b.b_2<FetchInterestsJob> create(javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider, javax.a.a_2<SharedPreferences> sharedPreferencesProvider, javax.a.a_2<ApiClient> repositoryProvider) {  
    return new FetchInterestsJobMembersInjector(eventBusProvider, sharedPreferencesProvider, repositoryProvider);
  }

  @Override
  public void a(FetchInterestsJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, sharedPreferencesProvider);
    // The event bus is set on both the base class and this subclass, because each one holds its
    // own field.
    instance.eventBus = eventBusProvider.b();
    instance.repository = repositoryProvider.b();
  }

}
