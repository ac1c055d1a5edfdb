/*
 * Dagger members injector that sets StatisticsFragment's presenter, analytics tracker and user id
 * provider from three providers. create builds it from the same providers. The fragment requests
 * injection in onCreate before it reads any of these fields.
 */
package com.galririo.statistics;

import com.galririo.common.AnalyticsTracker;

public final class StatisticsFragment_MembersInjector implements dagger.MembersInjector<StatisticsFragment> {
  private final javax.inject.Provider<StatisticsEventPoster>
      presenterProvider;


  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
  private final javax.inject.Provider<String> userIdProvider;


  public StatisticsFragment_MembersInjector(
              javax.inject.Provider<StatisticsEventPoster> presenterProvider,
      
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<String> userIdProvider
) {  
    // These are Java assertions, active only when assertions are enabled; otherwise a null
    // provider fails in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    
    
  }

  public static dagger.MembersInjector<StatisticsFragment> create(
              javax.inject.Provider<StatisticsEventPoster> presenterProvider,
      
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<String> userIdProvider
) {
    return new StatisticsFragment_MembersInjector(
          presenterProvider,
        
        analyticsProvider,
        userIdProvider
);
  }

  /**
   * presenter and analytics are fetched from their providers right away. The user id provider is
   * wrapped with DoubleCheck.lazy, which calls the provider on the first get() and returns that
   * cached value afterwards, so the id stays fixed for this fragment instance.
   */
  @Override
  public void injectMembers(StatisticsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    
    instance.presenter = presenterProvider.get();
    
    instance.analytics = analyticsProvider.get();
    // The user id provider is stored wrapped, not read here, so the fragment calls get() on it each
    // time it needs the id.
    instance.userIdProvider = dagger.internal.DoubleCheck.lazy(userIdProvider);
    
  }
}
