/*
 * Dagger members injector that fills a DiscoverJob's fields from three providers. It first sets
 * the base FetchStatusJob fields through FetchStatusJobMembersInjector, then the event bus, API
 * client and preferences declared on DiscoverJob.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

@SuppressWarnings("all")
public final class DiscoverJobMembersInjector implements MembersInjector<DiscoverJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> profileServiceProvider;

  public DiscoverJobMembersInjector(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> profileServiceProvider) {  
    // The asserts run only when assertions are enabled. Otherwise a null provider is stored here
    // and fails later, at injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
  }

  public static MembersInjector<DiscoverJob> create(Provider<EventBus> eventBusProvider, Provider<SharedPreferences> preferencesProvider, Provider<ApiClient> profileServiceProvider) {  
    return new DiscoverJobMembersInjector(eventBusProvider, preferencesProvider, profileServiceProvider);
  }

  @Override
  public void injectMembers(DiscoverJob instance) {  
    // Rejects a null instance with an explicit NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first. The subclass fields then get their values from
    // separate get calls on the same providers.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus5 = eventBusProvider.get();
    instance.profileService = profileServiceProvider.get();
    instance.preferences4 = preferencesProvider.get();
  }
}
