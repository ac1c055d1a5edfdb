/*
 * Dagger members injector that fills NotificationPoster's context and preferences fields from two
 * providers. NotificationPoster's constructor triggers it through the component's inject call, and
 * each injectMembers call takes a new value from each provider.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.SharedPreferences;

public final class NotificationPosterFactory implements dagger.MembersInjector<NotificationPoster> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public NotificationPosterFactory(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<NotificationPoster> create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new NotificationPosterFactory(contextProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(NotificationPoster instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigning the fields directly needs them to stay non-private in NotificationPoster, with
        // this class in the same package.
        instance.context = contextProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
