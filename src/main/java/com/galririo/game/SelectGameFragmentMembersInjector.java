package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

/**
 * Fills the injectable fields of SelectGameFragment from the four providers passed in.
 */
public final class SelectGameFragmentMembersInjector implements b.b_2<SelectGameFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBus;

  private final javax.a.a_2<AnalyticsTracker> analytics;

  private final javax.a.a_2<String> opponentId;

  private final javax.a.a_2<SharedPreferences> preferences;

  public SelectGameFragmentMembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<String> opponentIdProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider) {
    // Provider checks run only with assertions enabled; the providers are stored as given.
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert opponentIdProvider != null;
    this.opponentId = opponentIdProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
  }

  public static b.b_2<SelectGameFragment> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<String> opponentIdProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider) {
    return new SelectGameFragmentMembersInjector(
       eventBusProvider,
       analyticsProvider,
       opponentIdProvider,
       preferencesProvider);
  }

  @Override
  public void a(SelectGameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.b();
    instance.analytics = analytics.b();
    // Wraps the String provider so the fragment resolves the id only when it asks for it, through
    // its userIdProvider.
    instance.userIdProvider = b.a.a_2.b(opponentId);
    instance.preferences = preferences.b();
  }
}
