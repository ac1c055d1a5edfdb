/*
 * Injects a ProfilePhotoJob: first the FetchStatusJob fields (event bus and preferences) through
 * FetchStatusJobMembersInjector, then the job's own event bus and API client. Unlike the
 * LoadPhotoJob injector it supplies no current user id, because the job carries its profile id
 * itself. The event bus provider is queried twice.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;
import com.galririo.common.api.ApiClient;
import org.greenrobot.eventbus.EventBus;

public final class ProfilePhotoJobInjector implements dagger.MembersInjector<ProfilePhotoJob> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<ApiClient> photoApiProvider;

  public ProfilePhotoJobInjector(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> photoApiProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails later in
    // injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert photoApiProvider != null;
    this.photoApiProvider = photoApiProvider;
  }

  public static dagger.MembersInjector<ProfilePhotoJob> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> photoApiProvider) {
    return new ProfilePhotoJobInjector(eventBusProvider, preferencesProvider, photoApiProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(
        instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(
        instance, preferencesProvider);
    // The subclass has its own eventBus field beside the base class one, so both receive a value
    // here.
    instance.eventBus = eventBusProvider.get();
    instance.photoApi = photoApiProvider.get();
  }
}
