/*
 * Dagger members injector for LoginJob that sets only the event bus; the job's component field is
 * assigned in execute instead.
 */
package com.galririo.auth;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LoginJobMembersInjector implements MembersInjector<LoginJob> {
    private final Provider<EventBus> eventBusProvider;

    public LoginJobMembersInjector(
            Provider<EventBus> eventBusProvider) {
        // Checked only when Java assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<LoginJob> create(
            Provider<EventBus> eventBusProvider) {
        return new LoginJobMembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(LoginJob instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
    }
}
