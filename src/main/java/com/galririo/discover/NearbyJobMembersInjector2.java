/*
 * Dagger members injector for NearbyJob2. It sets the base FetchStatusJob fields through
 * FetchStatusJobMembersInjector, then the job's own event bus, API client and preferences fields
 * from the three providers.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class NearbyJobMembersInjector2 implements MembersInjector<NearbyJob2> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> profileServiceProvider;

  public NearbyJobMembersInjector2(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> profileServiceProvider) {  
    // These checks are skipped unless assertions are enabled; when they are skipped, null
    // providers are accepted here.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<NearbyJob2> create(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> profileServiceProvider) {  
    return new NearbyJobMembersInjector2(eventBusProvider, preferencesProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(NearbyJob2 instance) {  
    // A null job fails fast with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields come first. Each subclass field then gets its own get call, so the values it
    // receives depend on how the providers are scoped.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus6 = eventBusProvider.get();
    instance.profileService = profileServiceProvider.get();
    instance.preferences5 = preferencesProvider.get();
  }
}
