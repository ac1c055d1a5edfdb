/*
 * Injects ten dependencies into a ProfileFragment, each from its own provider held since
 * construction. create(...) and the constructor take the providers in one fixed order, and
 * injectMembers(ProfileFragment) copies them into the fragment's fields. Nine providers are read
 * with get() at injection time. The string provider is handed over as a Lazy that calls get() on
 * its first use and returns that same string afterwards.
 */
package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.interests.InterestJobStarter;
import com.galririo.statistics.StatisticsEventPoster;

public final class ProfileMembersInjector implements dagger.MembersInjector<ProfileFragment> {
  /**
   * Each provider's target field is set in injectMembers, not by these names: store fills
   * userActions, userCache fills followService, settings fills interestsManager, session fills
   * statisticsManager, network fills profileViewTracker and appConfig fills interstitialAds.
   */
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBus;
  private final javax.inject.Provider<ProfileJobScheduler> store;
  private final javax.inject.Provider<FriendsJobScheduler> userCache;
  private final javax.inject.Provider<InterestJobStarter> settings;
  private final javax.inject.Provider<PhotoJobScheduler> session;
  private final javax.inject.Provider<StatisticsEventPoster> network;
  private final javax.inject.Provider<AnalyticsTracker> analytics;
  private final javax.inject.Provider<SharedPreferences> prefs;
  private final javax.inject.Provider<String> sessionToken;
  private final javax.inject.Provider<InterstitialManager> appConfig;

  public ProfileMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<ProfileJobScheduler> storeProvider,
      javax.inject.Provider<FriendsJobScheduler> userCacheProvider,
      javax.inject.Provider<InterestJobStarter> settingsProvider,
      javax.inject.Provider<PhotoJobScheduler> sessionProvider,
      javax.inject.Provider<StatisticsEventPoster> networkProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider,
      javax.inject.Provider<String> sessionTokenProvider,
      javax.inject.Provider<InterstitialManager> appConfigProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is kept
    // and the failure appears as a NullPointerException in injectMembers.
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

  public static dagger.MembersInjector<ProfileFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<ProfileJobScheduler> storeProvider,
      javax.inject.Provider<FriendsJobScheduler> userCacheProvider,
      javax.inject.Provider<InterestJobStarter> settingsProvider,
      javax.inject.Provider<PhotoJobScheduler> sessionProvider,
      javax.inject.Provider<StatisticsEventPoster> networkProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<SharedPreferences> prefsProvider,
      javax.inject.Provider<String> sessionTokenProvider,
      javax.inject.Provider<InterstitialManager> appConfigProvider) {
    // Forwards all ten providers unchanged and in the constructor's order.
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
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means each of these ProfileFragment fields must stay non-private and
    // in this package.
    instance.eventBus = eventBus.get();
    instance.userActions = store.get();
    instance.followService = userCache.get();
    instance.interestsManager = settings.get();
    instance.statisticsManager = session.get();
    instance.profileViewTracker = network.get();
    instance.analytics = analytics.get();
    instance.preferences = prefs.get();
    // The token provider goes through DoubleCheck.lazy instead of being read here, so the fragment gets a
    // wrapper around the provider rather than a fetched string.
    instance.currentUserIdProvider = dagger.internal.DoubleCheck.lazy(sessionToken);
    instance.interstitialAds = appConfig.get();
  }
}
