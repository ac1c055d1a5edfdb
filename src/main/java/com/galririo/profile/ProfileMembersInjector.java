package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.interests.InterestJobStarter;
import com.galririo.statistics.StatisticsEventPoster;

/**
 * Copies one value from each provider into the fragment's fields when a fragment is injected. Each
 * provider is read once per call, so every injected fragment gets whatever its provider hands out
 * at that moment.
 */
public final class ProfileMembersInjector implements b.b_2<ProfileFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBus;
  private final javax.a.a_2<ProfileJobScheduler> store;
  private final javax.a.a_2<FriendsJobScheduler> userCache;
  private final javax.a.a_2<InterestJobStarter> settings;
  private final javax.a.a_2<PhotoJobScheduler> session;
  private final javax.a.a_2<StatisticsEventPoster> network;
  private final javax.a.a_2<AnalyticsTracker> analytics;
  private final javax.a.a_2<SharedPreferences> prefs;
  private final javax.a.a_2<String> sessionToken;
  private final javax.a.a_2<InterstitialManager> appConfig;

  public ProfileMembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<ProfileJobScheduler> storeProvider,
      javax.a.a_2<FriendsJobScheduler> userCacheProvider,
      javax.a.a_2<InterestJobStarter> settingsProvider,
      javax.a.a_2<PhotoJobScheduler> sessionProvider,
      javax.a.a_2<StatisticsEventPoster> networkProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<String> sessionTokenProvider,
      javax.a.a_2<InterstitialManager> appConfigProvider) {
    // The asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when a fragment is injected.
    assert eventBusProvider != null;
    this.eventBus = eventBusProvider;
    assert storeProvider != null;
    this.store = storeProvider;
    assert userCacheProvider != null;
    this.userCache = userCacheProvider;
    assert settingsProvider != null;
    this.settings = settingsProvider;
    assert sessionProvider != null;
    this.session = sessionProvider;
    assert networkProvider != null;
    this.network = networkProvider;
    assert analyticsProvider != null;
    this.analytics = analyticsProvider;
    assert prefsProvider != null;
    this.prefs = prefsProvider;
    assert sessionTokenProvider != null;
    this.sessionToken = sessionTokenProvider;
    assert appConfigProvider != null;
    this.appConfig = appConfigProvider;
  }

  public static b.b_2<ProfileFragment> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<ProfileJobScheduler> storeProvider,
      javax.a.a_2<FriendsJobScheduler> userCacheProvider,
      javax.a.a_2<InterestJobStarter> settingsProvider,
      javax.a.a_2<PhotoJobScheduler> sessionProvider,
      javax.a.a_2<StatisticsEventPoster> networkProvider,
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<SharedPreferences> prefsProvider,
      javax.a.a_2<String> sessionTokenProvider,
      javax.a.a_2<InterstitialManager> appConfigProvider) {
    return new ProfileMembersInjector(
        eventBusProvider,
        storeProvider,
        userCacheProvider,
        settingsProvider,
        sessionProvider,
        networkProvider,
        analyticsProvider,
        prefsProvider,
        sessionTokenProvider,
        appConfigProvider);
  }

  @Override
  public void a(ProfileFragment instance) {
    // A null fragment is rejected up front, so no provider is read for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBus.b();
    instance.userActions = store.b();
    instance.followService = userCache.b();
    instance.interestsManager = settings.b();
    instance.statisticsManager = session.b();
    instance.profileViewTracker = network.b();
    instance.analytics = analytics.b();
    instance.preferences = prefs.b();
    // The token provider goes through b.a.a_2.b instead of being read here, so the fragment gets a
    // wrapper around the provider rather than a fetched string.
    instance.currentUserIdProvider = b.a.a_2.b(sessionToken);
    // Field names differ from the provider names: for example, the provider held in "session"
    // fills statisticsManager. Keep this mapping when adding or reordering providers.
    instance.interstitialAds = appConfig.b();
  }
}
