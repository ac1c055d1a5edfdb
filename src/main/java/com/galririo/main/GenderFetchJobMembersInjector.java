/*
 * Fills a GenderFetchJob's dependencies from three providers. The event bus and preferences go
 * through the base job's injector helpers, so those fields are set the same way as for other
 * status jobs, while the api client is assigned directly to the job's package-visible field.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.job.FetchStatusJobMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class GenderFetchJobMembersInjector implements MembersInjector<GenderFetchJob> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ApiClient> apiClientProvider;

  public GenderFetchJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<GenderFetchJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider) {
    return new GenderFetchJobMembersInjector(eventBusProvider, preferencesProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(GenderFetchJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    // The provider is queried on every injection, so each job gets whatever its binding yields at
    // that moment.
    instance.apiClient = apiClientProvider.get();
  }
}
