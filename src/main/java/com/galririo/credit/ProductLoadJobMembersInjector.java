/*
 * Fills ProductLoadJob's injected fields from three Providers. The event bus and preferences of
 * the FetchStatusJob base class are set through FetchStatusJobMembersInjector's static helpers,
 * and then the job's own api and bus. The one EventBus provider feeds both the base class and the
 * bus field, with its own get() for each.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ProductLoadJobMembersInjector implements MembersInjector<ProductLoadJob> {
  private final Provider<EventBus> eventBus;

  private final Provider<SharedPreferences> preferences;

  private final Provider<ApiClient> api;

  public ProductLoadJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiProvider) {  
    // These asserts only run when assertions are enabled; without that, a null provider is stored
    // and fails on first use in injectMembers.
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
    assert apiProvider != null;
    this.api = apiProvider;
  }

  public static MembersInjector<ProductLoadJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiProvider) {  
    return new ProductLoadJobMembersInjector(eventBusProvider, preferencesProvider, apiProvider);
  }

  @Override
  public void injectMembers(ProductLoadJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of the base class are injected first, then the subclass's own fields.
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    instance.api = api.get();
    instance.bus = eventBus.get();
  }
}
