package com.galririo.facebookphotos;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the fields of a PhotoDeleteJob from four providers; each provider is asked once per
 * injection, so any scoping is decided by the provider itself.
 */
public final class BaseScreenInjector implements b.b_2<PhotoDeleteJob>  {
  private final javax.a.a_2<EventBus> eventBusProvider;
  private final javax.a.a_2<SharedPreferences> preferencesProvider;
  private final javax.a.a_2<ApiClient> repositoryProvider;
  private final javax.a.a_2<AnalyticsTracker> trackerProvider;

  public BaseScreenInjector(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<SharedPreferences> preferencesProvider, javax.a.a_2<ApiClient> repositoryProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {  
    // These asserts only run when assertions are enabled, so a null provider otherwise fails
    // later, on first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<PhotoDeleteJob> create(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<SharedPreferences> preferencesProvider, javax.a.a_2<ApiClient> repositoryProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {  
    return new BaseScreenInjector(eventBusProvider, preferencesProvider, repositoryProvider, trackerProvider);
  }

  @Override
  public void a(PhotoDeleteJob instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then this class's own fields; eventBusProvider is
    // read again for instance.eventBus.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBusProvider);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferencesProvider);
    instance.eventBus = eventBusProvider.b();
    instance.apiClient = repositoryProvider.b();
    instance.analytics = trackerProvider.b();
  }

  
}
