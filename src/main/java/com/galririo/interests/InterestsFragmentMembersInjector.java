/*
 * Dagger members injector that sets InterestsFragment's four injectable fields from providers;
 * create is its static factory. The event bus, job starter and analytics tracker are each taken
 * with one get() call. The user id is wrapped with DoubleCheck.lazy, which calls the provider at
 * most once and returns the same string on every later get().
 */
package com.galririo.interests;

import com.galririo.common.AnalyticsTracker;

public final class InterestsFragmentMembersInjector implements dagger.MembersInjector<InterestsFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<InterestJobStarter> interestJobStarterProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  private final javax.inject.Provider<String> userIdProvider;

  public InterestsFragmentMembersInjector(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<InterestJobStarter> interestJobStarterProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<String> userIdProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails later.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert interestJobStarterProvider != null;
    this.interestJobStarterProvider = interestJobStarterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static dagger.MembersInjector<InterestsFragment> create(javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, javax.inject.Provider<InterestJobStarter> interestJobStarterProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<String> userIdProvider) {  
    return new InterestsFragmentMembersInjector(eventBusProvider, interestJobStarterProvider, analyticsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(InterestsFragment instance) {  
    // A null fragment is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment's fields are package-private, which lets this injector in the same package
    // assign them directly.
    instance.eventBus = eventBusProvider.get();
    instance.interestJobStarter = interestJobStarterProvider.get();
    instance.analytics = analyticsProvider.get();
    // Wrapped as a lazy value, so the user id is resolved the first time get() is called rather than
    // at injection. The fragment calls it both in onCreate(Bundle) and when load finishes.
    instance.userIdProvider = dagger.internal.DoubleCheck.lazy(userIdProvider);
  }

}
