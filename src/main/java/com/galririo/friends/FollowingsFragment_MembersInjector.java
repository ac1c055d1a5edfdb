/*
 * Fills the package-private injected fields of FollowingsFragment from four providers. The
 * constructor asserts only check for null providers when JVM assertions are enabled. Each
 * injectMembers call takes one value from each of the first three providers. The user id is
 * wrapped rather than read, so resolving it waits until the fragment first calls get().
 */
package com.galririo.friends;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FollowingsFragment_MembersInjector implements MembersInjector<FollowingsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<FriendsJobScheduler> presenterProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<String> userIdProvider;

  public FollowingsFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<FriendsJobScheduler> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<String> userIdProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  public static MembersInjector<FollowingsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<FriendsJobScheduler> presenterProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<String> userIdProvider) {
    return new FollowingsFragment_MembersInjector(
        eventBusProvider, presenterProvider, analyticsProvider, userIdProvider);
  }

  @Override
  public void injectMembers(FollowingsFragment instance) {
    // A null fragment fails fast with a message instead of throwing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    // DoubleCheck.lazy asks userIdProvider once, on the first get(), and then returns the cached
    // value.
    instance.defaultUserId = DoubleCheck.lazy(userIdProvider);
  }
}
