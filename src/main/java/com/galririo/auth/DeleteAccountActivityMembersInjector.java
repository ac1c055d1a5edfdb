/*
 * Dagger members injector for DeleteAccountActivity. It holds providers for the event bus, the
 * account wrapper and the analytics tracker, and injectMembers assigns one value from each to the
 * activity. Passing a null activity throws a NullPointerException before any provider is called.
 */
package com.galririo.auth;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeleteAccountActivityMembersInjector implements MembersInjector<DeleteAccountActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AuthAccountManager> authManagerProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    public DeleteAccountActivityMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AuthAccountManager> authManagerProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        // Checked only when Java assertions are enabled; without them a null provider surfaces
        // later as a NullPointerException during injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<DeleteAccountActivity> create(
            Provider<EventBus> eventBusProvider,
            Provider<AuthAccountManager> authManagerProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        return new DeleteAccountActivityMembersInjector(eventBusProvider, authManagerProvider, trackerProvider);
    }

    @Override
    public void injectMembers(DeleteAccountActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
        // The AuthAccountManager is stored in the activity's authServer field.
        instance.authServer = authManagerProvider.get();
        instance.analytics = trackerProvider.get();
    }
}
