/*
 * Dagger members injector for QuickGameSuggestionJob. It holds providers for the bus, the
 * preferences and the API client. Injection first fills the FetchStatusJob base fields through
 * FetchStatusJobMembersInjector, then the job's own bus and api.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class QuickGameSuggestionJobMembersInjector implements MembersInjector<QuickGameSuggestionJob> {
  private final Provider<EventBus> busProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<ApiClient> apiProvider;

  public QuickGameSuggestionJobMembersInjector(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider) {  
    assert busProvider != null;
    this.busProvider = busProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<QuickGameSuggestionJob> create(Provider<EventBus> busProvider, Provider<SharedPreferences> prefsProvider, Provider<ApiClient> apiProvider) {  
    return new QuickGameSuggestionJobMembersInjector(busProvider, prefsProvider, apiProvider);
  }

  @Override
  public void injectMembers(QuickGameSuggestionJob instance) {  
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, through the parent job's injector.
    FetchStatusJobMembersInjector.injectEventBus(instance, busProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, prefsProvider);
    // The bus provider is asked again here, separately from the base-class injection above.
    instance.bus = busProvider.get();
    instance.api = apiProvider.get();
  }
}
