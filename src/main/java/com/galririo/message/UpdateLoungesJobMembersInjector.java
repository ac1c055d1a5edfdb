/*
 * Dagger members injector for UpdateLoungesJob. It fills the FetchStatusJob base fields through
 * FetchStatusJobMembersInjector, then the job's own eventBus and apiClient. The preferences
 * provider is used only for the base class, because UpdateLoungesJob declares no preferences field
 * of its own.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class UpdateLoungesJobMembersInjector implements MembersInjector<UpdateLoungesJob> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ApiClient> apiClientProvider;

  public UpdateLoungesJobMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider) {
    // These assert statements take effect only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<UpdateLoungesJob> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ApiClient> apiClientProvider) {
    return new UpdateLoungesJobMembersInjector(
        eventBusProvider, preferencesProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(UpdateLoungesJob instance) {
    // A null target is rejected before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, then the subclass's own fields, each with a separate
    // get() call.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.apiClient = apiClientProvider.get();
  }
}
