/*
 * Sets the pushSender and prefs fields of a ClaimNotifierService from a NotificationPoster
 * provider and a SharedPreferences provider. Nothing is cached: each injectMembers call asks both
 * providers again, pushSender first, then prefs.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.push.notification.NotificationPoster;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClaimNotifierServiceInjector implements MembersInjector<ClaimNotifierService> {
    private final Provider<NotificationPoster> notificationPoster;
    private final Provider<SharedPreferences> preferences;

    public ClaimNotifierServiceInjector(Provider<NotificationPoster> notificationPoster, Provider<SharedPreferences> preferences) {
        assert notificationPoster != null;
        this.notificationPoster = notificationPoster;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static MembersInjector<ClaimNotifierService> create(Provider<NotificationPoster> notificationPoster, Provider<SharedPreferences> preferences) {
        return new ClaimNotifierServiceInjector(notificationPoster, preferences);
    }

    @Override
    public void injectMembers(ClaimNotifierService instance) {
        // A null target throws NullPointerException before either provider is asked, so get() is
        // never called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.pushSender = this.notificationPoster.get();
            instance.prefs = this.preferences.get();
        }
    }
}
