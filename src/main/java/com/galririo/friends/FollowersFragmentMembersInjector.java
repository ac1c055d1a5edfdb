package com.galririo.friends;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

/**
 * Copies dependencies into the fragment's package-visible fields; must run before any of them are
 * used.
 */
public final class FollowersFragmentMembersInjector implements b.b_2<FollowersFragment> {
    private final javax.a.a_2<EventBus> eventBusProvider;
    private final javax.a.a_2<FriendsJobScheduler> presenterProvider;
    private final javax.a.a_2<AnalyticsTracker> analyticsProvider;
    private final javax.a.a_2<String> userIdProvider;

    public FollowersFragmentMembersInjector(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<FriendsJobScheduler> presenterProvider, javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<String> userIdProvider) {
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
    }

    public static b.b_2<FollowersFragment> create(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<FriendsJobScheduler> presenterProvider, javax.a.a_2<AnalyticsTracker> analyticsProvider, javax.a.a_2<String> userIdProvider) {
        return new FollowersFragmentMembersInjector(eventBusProvider, presenterProvider, analyticsProvider, userIdProvider);
    }

    @Override
    public void a(FollowersFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = this.eventBusProvider.b();
        instance.presenter = this.presenterProvider.b();
        instance.analytics = this.analyticsProvider.b();
        // Wraps the provider so the current user id is produced lazily on first call.
        instance.userIdProvider = b.a.a_2.b(this.userIdProvider);
    }
}
