package com.galririo.statistics;

import com.galririo.common.AnalyticsTracker;

/**
 * Fills the fields of a StatisticsFragment from three providers.
 */
public final class StatisticsFragment_MembersInjector implements b.b_2<StatisticsFragment> {
  private final javax.a.a_2<StatisticsEventPoster>
      presenterProvider;


  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;
  private final javax.a.a_2<String> userIdProvider;


  public StatisticsFragment_MembersInjector(
              javax.a.a_2<StatisticsEventPoster> presenterProvider,
      
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<String> userIdProvider
) {  
    // Providers must be non-null; the assertions only check this when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;  
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
    
    
  }

  public static b.b_2<StatisticsFragment> create(
              javax.a.a_2<StatisticsEventPoster> presenterProvider,
      
      javax.a.a_2<AnalyticsTracker> analyticsProvider,
      javax.a.a_2<String> userIdProvider
) {
    return new StatisticsFragment_MembersInjector(
          presenterProvider,
        
        analyticsProvider,
        userIdProvider
);
  }

  @Override
  public void a(StatisticsFragment instance) {
    // A null instance is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    
    
    instance.presenter = presenterProvider.b();
    
    instance.analytics = analyticsProvider.b();
    // The user id provider is stored wrapped, not read here, so the fragment calls b() on it each
    // time it needs the id.
    instance.userIdProvider = b.a.a_2.b(userIdProvider);
    
  }
}
