/*
 * Injects FriendsFragment's four fields, eventBus, friendsPresenter, analytics and preferences,
 * each from its own provider, with no base-class step. FriendsFragment.onCreate() reads
 * preferences right after its inject call.
 */
package com.galririo.friends;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

import javax.inject.Provider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class FriendsFragment_MembersInjector implements MembersInjector<FriendsFragment> {
  private final Provider<EventBus> eventBus;
  private final Provider<FriendsJobScheduler> friendsPresenter;
  private final Provider<AnalyticsTracker> analytics;
  private final Provider<SharedPreferences> preferences;

  /**
   * Each provider is stored as given; the asserts check for null only when assertions are enabled.
   */
  public FriendsFragment_MembersInjector(Provider<EventBus> eventBus, Provider<FriendsJobScheduler> friendsPresenter, Provider<AnalyticsTracker> analytics, Provider<SharedPreferences> preferences) {
    assert eventBus != null;
    this.eventBus = eventBus;
    assert friendsPresenter != null;
    this.friendsPresenter = friendsPresenter;
    assert analytics != null;
    this.analytics = analytics;
    assert preferences != null;
    this.preferences = preferences;
  }

  public static MembersInjector<FriendsFragment> create(Provider<EventBus> eventBus, Provider<FriendsJobScheduler> friendsPresenter, Provider<AnalyticsTracker> analytics, Provider<SharedPreferences> preferences) {
    return new FriendsFragment_MembersInjector(eventBus, friendsPresenter, analytics, preferences);
  }

  @Override public void injectMembers(FriendsFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on every injectMembers() call.
    instance.eventBus = eventBus.get();
    instance.friendsPresenter = friendsPresenter.get();
    instance.analytics = analytics.get();
    instance.preferences = preferences.get();
  }
}
