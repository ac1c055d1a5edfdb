/*
 * Dagger members injector for DeauthActivity. It keeps providers for the event bus, the account
 * wrapper and the analytics tracker, and injectMembers copies one value from each into the
 * activity's fields. A null activity is rejected with a NullPointerException before any provider
 * is used.
 */
package com.galririo.auth;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeauthActivityMembersInjector implements MembersInjector<DeauthActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<AuthAccountManager> authManagerProvider;

    private final Provider<AnalyticsTracker> trackerProvider;

    public DeauthActivityMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<AuthAccountManager> authManagerProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        // These checks only run with Java assertions enabled; otherwise a null provider is kept
        // and fails at the first injection.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<DeauthActivity> create(
            Provider<EventBus> eventBusProvider,
            Provider<AuthAccountManager> authManagerProvider,
            Provider<AnalyticsTracker> trackerProvider) {
        return new DeauthActivityMembersInjector(eventBusProvider, authManagerProvider, trackerProvider);
    }

    @Override
    public void injectMembers(DeauthActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
        // The AuthAccountManager goes into the field named authServer.
        instance.authServer = authManagerProvider.get();
        instance.analytics = trackerProvider.get();
    }
}
