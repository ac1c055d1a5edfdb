/*
 * Fills a FollowAllJob's dependencies from four providers: the inherited FetchStatusJob fields
 * first, through FetchStatusJobMembersInjector, then the job's own eventBus, apiService and
 * analytics. create() and the constructor only store the providers, and nothing is fetched until
 * injectMembers() runs.
 */
package com.galririo.friends;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class FollowAllJob_MembersInjector implements MembersInjector<FollowAllJob> {
  private final Provider<EventBus> eventBus;
  private final Provider<SharedPreferences> preferences;
  private final Provider<ApiClient> apiService;
  private final Provider<AnalyticsTracker> analytics;

  public FollowAllJob_MembersInjector(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException at injection time.
    assert eventBus != null;
    this.eventBus = eventBus;
    assert preferences != null;
    this.preferences = preferences;
    assert apiService != null;
    this.apiService = apiService;
    assert analytics != null;
    this.analytics = analytics;
  }

  public static MembersInjector<FollowAllJob> create(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    return new FollowAllJob_MembersInjector(eventBus, preferences, apiService, analytics);
  }

  @Override public void injectMembers(FollowAllJob instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    // The preferences provider is used only for the base class, since the job itself has no
    // preferences field.
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    // The eventBus provider feeds both the base field and this subclass field.
    instance.eventBus = eventBus.get();
    instance.apiService = apiService.get();
    instance.analytics = analytics.get();
  }
}
