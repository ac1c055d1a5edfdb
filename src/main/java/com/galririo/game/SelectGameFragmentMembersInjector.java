/*
 * Fills a SelectGameFragment's event bus, analytics, preferences and user id from four providers
 * held since construction. The String provider is not read at injection time. It is wrapped as a
 * Lazy and first queried when the fragment's casual-play loader is created.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

public final class SelectGameFragmentMembersInjector implements dagger.MembersInjector<SelectGameFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final javax.inject.Provider<AnalyticsTracker> analytics;

  private final javax.inject.Provider<String> opponentId;

  private final javax.inject.Provider<SharedPreferences> preferences;

  public SelectGameFragmentMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<String> opponentIdProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert opponentIdProvider != null;
    this.opponentId = opponentIdProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
  }

  /**
   * Forwards the four providers to the constructor in order.
   */
  public static dagger.MembersInjector<SelectGameFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<String> opponentIdProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SelectGameFragmentMembersInjector(
       eventBusProvider,
       analyticsProvider,
       opponentIdProvider,
       preferencesProvider);
  }

  @Override
  public void injectMembers(SelectGameFragment instance) {
    // A null fragment fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.get();
    instance.analytics = analytics.get();
    // DoubleCheck.lazy caches the first value it returns, so every later get() on userIdProvider
    // yields the same String.
    instance.userIdProvider = dagger.internal.DoubleCheck.lazy(opponentId);
    instance.preferences = preferences.get();
  }
}
