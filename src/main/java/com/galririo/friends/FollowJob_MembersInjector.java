/*
 * Injects a FollowJob by passing the event bus and preferences providers to
 * FetchStatusJobMembersInjector for the inherited fields, then setting the job's own eventBus,
 * apiService and analytics from their providers. The providers are kept as given, and get() is
 * called on them again on every injectMembers() call.
 */
package com.galririo.friends;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class FollowJob_MembersInjector implements MembersInjector<FollowJob> {
  private final Provider<EventBus> eventBus;
  private final Provider<SharedPreferences> preferences;
  private final Provider<ApiClient> apiService;
  private final Provider<AnalyticsTracker> analytics;

  public FollowJob_MembersInjector(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert preferences != null;
    this.preferences = preferences;
    assert apiService != null;
    this.apiService = apiService;
    assert analytics != null;
    this.analytics = analytics;
  }

  public static MembersInjector<FollowJob> create(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    return new FollowJob_MembersInjector(eventBus, preferences, apiService, analytics);
  }

  @Override public void injectMembers(FollowJob instance) {
    // A null job is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    // Assigned after the base injection, so both levels get their event bus from the same
    // provider.
    instance.eventBus = eventBus.get();
    instance.apiService = apiService.get();
    instance.analytics = analytics.get();
  }
}
