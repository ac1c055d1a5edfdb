/*
 * Dagger members injector for ProspectiveFriendsFragment. It stores four providers, then in
 * injectMembers sets the event bus, job scheduler and analytics tracker directly and wraps the
 * user id provider in a lazy value.
 */
package com.galririo.friends;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class ProspectiveFriendsFragment_MembersInjector implements MembersInjector<ProspectiveFriendsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FriendsJobScheduler> jobSchedulerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<String> userIdProvider;

  public ProspectiveFriendsFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<FriendsJobScheduler> jobSchedulerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<String> userIdProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails at its first get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobSchedulerProvider != null;
    this.jobSchedulerProvider = jobSchedulerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<ProspectiveFriendsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<FriendsJobScheduler> jobSchedulerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<String> userIdProvider) {
    return new ProspectiveFriendsFragment_MembersInjector(
        eventBusProvider, jobSchedulerProvider, analyticsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(ProspectiveFriendsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.analytics = analyticsProvider.get();
    // The user id is not read here: DoubleCheck.lazy calls the provider on the first get(), which
    // happens in onCreate when the adapter is built, and caches the value for later calls.
    instance.userIdProvider = DoubleCheck.lazy(userIdProvider);
  }
}
