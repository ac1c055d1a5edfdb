package com.galririo.statistics;

import com.galririo.common.AnalyticsTracker;

/**
 * Injects the poster, the tracker and a lazily resolved logged-in user id into
 * StatisticsFragment2.
 */
public final class StatisticsFragment_MembersInjector2 implements b.b_2<StatisticsFragment2> {
  private final javax.a.a_2<StatisticsEventPoster> posterProvider;
  private final javax.a.a_2<AnalyticsTracker> trackerProvider;
  private final javax.a.a_2<String> userIdProvider;

  public StatisticsFragment_MembersInjector2(javax.a.a_2<StatisticsEventPoster> posterProvider, javax.a.a_2<AnalyticsTracker> trackerProvider, javax.a.a_2<String> userIdProvider) {  
    assert posterProvider != null;
    this.posterProvider = posterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public void a(StatisticsFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.poster = posterProvider.b();
    instance.tracker = trackerProvider.b();
    // Wraps the provider so the id is fetched on first use rather than now.
    instance.loggedInUserId = b.a.a_2.b(userIdProvider);
  }

  public static b.b_2<StatisticsFragment2> create(javax.a.a_2<StatisticsEventPoster> posterProvider, javax.a.a_2<AnalyticsTracker> trackerProvider, javax.a.a_2<String> userIdProvider) {  
      return new StatisticsFragment_MembersInjector2(posterProvider, trackerProvider, userIdProvider);
  }
}
