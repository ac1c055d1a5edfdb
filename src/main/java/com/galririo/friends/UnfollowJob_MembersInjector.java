/*
 * Wires an UnfollowJob's dependencies: FetchStatusJobMembersInjector sets the inherited event bus
 * and preferences, then the job's eventBus, apiService and analytics are assigned from their
 * providers. Because those job fields are transient, a job restored from storage needs this
 * injection again before its callbacks use them.
 */
package com.galririo.friends;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class UnfollowJob_MembersInjector implements MembersInjector<UnfollowJob> {
  private final Provider<EventBus> eventBus;
  private final Provider<SharedPreferences> preferences;
  private final Provider<ApiClient> apiService;
  private final Provider<AnalyticsTracker> analytics;

  /**
   * Stores the four providers without calling them; the asserts fire only when assertions are
   * enabled.
   */
  public UnfollowJob_MembersInjector(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert preferences != null;
    this.preferences = preferences;
    assert apiService != null;
    this.apiService = apiService;
    assert analytics != null;
    this.analytics = analytics;
  }

  public static MembersInjector<UnfollowJob> create(Provider<EventBus> eventBus, Provider<SharedPreferences> preferences, Provider<ApiClient> apiService, Provider<AnalyticsTracker> analytics) {
    return new UnfollowJob_MembersInjector(eventBus, preferences, apiService, analytics);
  }

  @Override public void injectMembers(UnfollowJob instance) {
    if (instance == null) {
      // A null job fails at once with this message instead of inside a provider call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.galririo.common.job.FetchStatusJobMembersInjector.injectEventBus(instance, eventBus);
    com.galririo.common.job.FetchStatusJobMembersInjector.injectPreferences(instance, preferences);
    instance.eventBus = eventBus.get();
    instance.apiService = apiService.get();
    instance.analytics = analytics.get();
  }
}
