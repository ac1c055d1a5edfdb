/*
 * Fills the four injectable fields of a FollowersFragment from providers: the event bus, the
 * FriendsJobScheduler used as presenter, the analytics tracker and the user id. create only wraps
 * the constructor. injectMembers must run before the fragment's onCreate reads userIdProvider and
 * before onStart uses the event bus and presenter.
 */
package com.galririo.friends;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public final class FollowersFragmentMembersInjector implements dagger.MembersInjector<FollowersFragment> {
    private final javax.inject.Provider<EventBus> eventBusProvider;
    private final javax.inject.Provider<FriendsJobScheduler> presenterProvider;
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final javax.inject.Provider<String> userIdProvider;

    public FollowersFragmentMembersInjector(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<FriendsJobScheduler> presenterProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<String> userIdProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
    }

    public static dagger.MembersInjector<FollowersFragment> create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<FriendsJobScheduler> presenterProvider, javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<String> userIdProvider) {
        return new FollowersFragmentMembersInjector(eventBusProvider, presenterProvider, analyticsProvider, userIdProvider);
    }

    @Override
    public void injectMembers(FollowersFragment instance) {
        // A null fragment is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = this.eventBusProvider.get();
        instance.presenter = this.presenterProvider.get();
        instance.analytics = this.analyticsProvider.get();
        // DoubleCheck.lazy makes the fragment's repeated userIdProvider.get() calls query the
        // underlying provider once and reuse that value, while the other three fields are fetched
        // eagerly here.
        instance.userIdProvider = dagger.internal.DoubleCheck.lazy(this.userIdProvider);
    }
}
