/*
 * Injects a LoadPhotoJob: first the fields FetchStatusJob declares (event bus and preferences)
 * through FetchStatusJobMembersInjector, then the job's own event bus, API client and current user
 * id. The event bus provider is queried twice, once for the base class and once for the subclass
 * field. These values must be set before fetchStatus, onSuccess or onCancel touch them.
 */
package com.galririo.facebookphotos;

import android.content.SharedPreferences;
import com.galririo.common.api.ApiClient;
import org.greenrobot.eventbus.EventBus;

public final class LoadPhotoJobInjector implements dagger.MembersInjector<LoadPhotoJob> {
  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<ApiClient> photoApiProvider;

  /**
   * Supplies the id LoadPhotoJob compares with its userId to choose between the incremental
   * request with cache update and the full replacement.
   */
  private final javax.inject.Provider<String> currentUserIdProvider;

  public LoadPhotoJobInjector(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> photoApiProvider,
      javax.inject.Provider<String> currentUserIdProvider) {
    // These assertions only run with assertions enabled; without them a null provider surfaces as
    // a NullPointerException in injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert photoApiProvider != null;
    this.photoApiProvider = photoApiProvider;
    assert currentUserIdProvider != null;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  public static dagger.MembersInjector<LoadPhotoJob> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<ApiClient> photoApiProvider,
      javax.inject.Provider<String> currentUserIdProvider) {
    return new LoadPhotoJobInjector(
        eventBusProvider, preferencesProvider, photoApiProvider, currentUserIdProvider);
  }

  @Override
  public void injectMembers(LoadPhotoJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled first, then the subclass fields below.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(
        instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(
        instance, preferencesProvider);
    instance.eventBus = eventBusProvider.get();
    instance.photoApi = photoApiProvider.get();
    // Read once at injection time, so the job keeps this value even if the provider would later
    // return a different id.
    instance.currentUserId = currentUserIdProvider.get();
  }
}
