package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.activity.ActivityRecorder;
import com.galririo.main.RatingDialogManager;

/**
 * Fills the injectable fields of a RecentGamesFragment from the providers passed in; one instance
 * serves every fragment it is applied to.
 */
public final class GameScreenMembersInjector implements b.b_2<RecentGamesFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBus;

  private final javax.a.a_2<GameJobManager> repository;

  private final javax.a.a_2<RatingDialogManager> navigator;

  private final javax.a.a_2<ActivityRecorder> profileStore;

  private final javax.a.a_2<String> opponentId;

  private final javax.a.a_2<AnalyticsTracker> analytics;

  private final javax.a.a_2<SharedPreferences> preferences;

  private final javax.a.a_2<InterstitialManager> configStore;

  public GameScreenMembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<GameJobManager> repositoryProvider,
      javax.a.a_2<RatingDialogManager> navigatorProvider,
      javax.a.a_2<ActivityRecorder> profileStoreProvider,
      javax.a.a_2<String> opponentIdProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<InterstitialManager> configStoreProvider) {
    // Every provider must be non-null; these checks only run when assertions are enabled, so a
    // null otherwise surfaces later at injection time.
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

  public static b.b_2<RecentGamesFragment> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<GameJobManager> repositoryProvider,
      javax.a.a_2<RatingDialogManager> navigatorProvider,
      javax.a.a_2<ActivityRecorder> profileStoreProvider,
      javax.a.a_2<String> opponentIdProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<SharedPreferences> preferencesProvider,
      javax.a.a_2<InterstitialManager> configStoreProvider) {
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
  public void a(RecentGamesFragment instance) {
    // Injecting into null is rejected up front instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.b();
    instance.gameListLoader = repository.b();
    instance.ratingHelper = navigator.b();
    instance.gameDeleter = profileStore.b();
    // The title source is wrapped rather than resolved here, so the fragment reads the String only
    // when it asks for it.
    instance.titleSource = b.a.a_2.b(opponentId);
    instance.tracker = analytics.b();
    instance.preferences = preferences.b();
    instance.adProvider = configStore.b();
    // The same repository provider also feeds gameCache, so gameListLoader and gameCache both come
    // from it.
    instance.gameCache = repository.b();
  }
}
