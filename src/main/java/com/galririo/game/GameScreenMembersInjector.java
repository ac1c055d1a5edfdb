/*
 * Injects a RecentGamesFragment from eight providers captured at construction. The provider field
 * names differ from the fragment fields they fill. repository feeds both gameListLoader and
 * gameCache, navigator feeds ratingHelper, profileStore feeds gameDeleter, and configStore feeds
 * adProvider. The String provider is wrapped lazily as titleSource. Every other dependency is
 * fetched once per injection call.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.activity.ActivityRecorder;
import com.galririo.main.RatingDialogManager;

public final class GameScreenMembersInjector implements dagger.MembersInjector<RecentGamesFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;

  private final javax.inject.Provider<GameJobManager> repository;

  private final javax.inject.Provider<RatingDialogManager> navigator;

  private final javax.inject.Provider<ActivityRecorder> profileStore;

  private final javax.inject.Provider<String> opponentId;

  private final javax.inject.Provider<AnalyticsTracker> analytics;

  private final javax.inject.Provider<SharedPreferences> preferences;

  private final javax.inject.Provider<InterstitialManager> configStore;

  public GameScreenMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<GameJobManager> repositoryProvider,
      javax.inject.Provider<RatingDialogManager> navigatorProvider,
      javax.inject.Provider<ActivityRecorder> profileStoreProvider,
      javax.inject.Provider<String> opponentIdProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<InterstitialManager> configStoreProvider) {
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert repositoryProvider != null;
    this.repository = repositoryProvider;
    assert navigatorProvider != null;
    this.navigator = navigatorProvider;
    assert profileStoreProvider != null;
    this.profileStore = profileStoreProvider;
    assert opponentIdProvider != null;
    this.opponentId = opponentIdProvider;
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
    assert configStoreProvider != null;
    this.configStore = configStoreProvider;
  }

  /**
   * Static factory that forwards the eight providers to the constructor in the same order.
   */
  public static dagger.MembersInjector<RecentGamesFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<GameJobManager> repositoryProvider,
      javax.inject.Provider<RatingDialogManager> navigatorProvider,
      javax.inject.Provider<ActivityRecorder> profileStoreProvider,
      javax.inject.Provider<String> opponentIdProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<InterstitialManager> configStoreProvider) {
    return new GameScreenMembersInjector(
       eventBusProvider,
       repositoryProvider,
       navigatorProvider,
       profileStoreProvider,
       opponentIdProvider,
       analyticsProvider,
       preferencesProvider,
       configStoreProvider);
  }

  @Override
  public void injectMembers(RecentGamesFragment instance) {
    // Null targets are rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.get();
    // repository.get() is called here and again for gameCache, so whether both fields share one
    // instance depends on how GameJobManager is bound.
    instance.gameListLoader = repository.get();
    instance.ratingHelper = navigator.get();
    instance.gameDeleter = profileStore.get();
    // DoubleCheck.lazy defers the String lookup until titleSource.get() is first called, then
    // returns that same value on every later call.
    instance.titleSource = dagger.internal.DoubleCheck.lazy(opponentId);
    instance.tracker = analytics.get();
    instance.preferences = preferences.get();
    instance.adProvider = configStore.get();
    instance.gameCache = repository.get();
  }
}
