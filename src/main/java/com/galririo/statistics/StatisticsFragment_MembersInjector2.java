/*
 * Fills the three injectable fields of StatisticsFragment2 from providers; the fragment calls this
 * through its component at the start of onCreate, before it reads any of them. The poster and
 * tracker are fetched once per injection, while the user id is wrapped instead of fetched.
 */
package com.galririo.statistics;

import com.galririo.common.AnalyticsTracker;

public final class StatisticsFragment_MembersInjector2 implements dagger.MembersInjector<StatisticsFragment2> {
  private final javax.inject.Provider<StatisticsEventPoster> posterProvider;
  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;
  private final javax.inject.Provider<String> userIdProvider;

  public StatisticsFragment_MembersInjector2(javax.inject.Provider<StatisticsEventPoster> posterProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider, javax.inject.Provider<String> userIdProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, when injection calls get on it.
    assert posterProvider != null;
    this.posterProvider = posterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public void injectMembers(StatisticsFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.poster = posterProvider.get();
    instance.tracker = trackerProvider.get();
    // DoubleCheck.lazy calls the provider on the first get and returns that same value afterwards.
    instance.loggedInUserId = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }

  public static dagger.MembersInjector<StatisticsFragment2> create(javax.inject.Provider<StatisticsEventPoster> posterProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider, javax.inject.Provider<String> userIdProvider) {  
      return new StatisticsFragment_MembersInjector2(posterProvider, trackerProvider, userIdProvider);
  }
}
