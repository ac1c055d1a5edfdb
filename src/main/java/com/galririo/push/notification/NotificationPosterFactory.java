package com.galririo.push.notification;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Injector that fills NotificationPoster's context and preferences fields from providers.
 */
public final class NotificationPosterFactory implements b.b_2<NotificationPoster> {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;

    public NotificationPosterFactory(javax.a.a_2<Context> contextProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static b.b_2<NotificationPoster> create(javax.a.a_2<Context> contextProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider) {
        return new NotificationPosterFactory(contextProvider, preferencesProvider);
    }

    @Override
    public void a(NotificationPoster instance) {
        // Injecting into null is rejected explicitly rather than failing on field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.b();
        instance.preferences = preferencesProvider.b();
    }
}
