package com.galririo.interests;

import com.galririo.common.AnalyticsTracker;

/**
 * Fills the four injected fields of InterestsFragment from their providers.
 */
public final class InterestsFragmentMembersInjector implements b.b_2<InterestsFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<InterestJobStarter> interestJobStarterProvider;

  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  private final javax.a.a_2<String> userIdProvider;

  public InterestsFragmentMembersInjector(javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider, javax.a.a_2<InterestJobStarter> interestJobStarterProvider, javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<String> userIdProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert interestJobStarterProvider != null;
    this.interestJobStarterProvider = interestJobStarterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static b.b_2<InterestsFragment> create(javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider, javax.a.a_2<InterestJobStarter> interestJobStarterProvider, javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<String> userIdProvider) {  
    return new InterestsFragmentMembersInjector(eventBusProvider, interestJobStarterProvider, analyticsProvider, userIdProvider);
  }

  @Override
  public void a(InterestsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.b();
    instance.interestJobStarter = interestJobStarterProvider.b();
    instance.analytics = analyticsProvider.b();
    // Wrapped as a lazy value, so the user id is resolved the first time b() is called rather than
    // at injection. The fragment calls it both in a(Bundle) and when load finishes.
    instance.userIdProvider = b.a.a_2.b(userIdProvider);
  }

}
