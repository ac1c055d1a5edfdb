package com.galririo.facebookphotos;

import android.content.SharedPreferences;
import com.galririo.common.api.ApiClient;
import org.greenrobot.eventbus.EventBus;

/**
 * Fills a ProfilePhotoJob's transient fields, which must be set again before the job runs.
 */
public final class ProfilePhotoJobInjector implements b.b_2<ProfilePhotoJob> {
  private final javax.a.a_2<EventBus> eventBusProvider;

  private final javax.a.a_2<SharedPreferences> preferencesProvider;

  private final javax.a.a_2<ApiClient> photoApiProvider;

  public ProfilePhotoJobInjector(
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> photoApiProvider) {
    // These checks only run with assertions enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert photoApiProvider != null;
    this.photoApiProvider = photoApiProvider;
  }

  public static b.b_2<ProfilePhotoJob> create(
      javax.a.a_2<EventBus> eventBusProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<ApiClient> photoApiProvider) {
    return new ProfilePhotoJobInjector(eventBusProvider, preferencesProvider, photoApiProvider);
  }

  @Override
  public void a(ProfilePhotoJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected before this job's own fields.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(
        instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(
        instance, preferencesProvider);
    instance.eventBus = eventBusProvider.b();
    instance.photoApi = photoApiProvider.b();
  }
}
