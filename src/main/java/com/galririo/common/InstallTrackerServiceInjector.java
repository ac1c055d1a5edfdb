package com.galririo.common;

import android.content.SharedPreferences;

import com.galririo.common.api.AuthApi;

/**
 * Injects AuthApi and SharedPreferences into an InstallTrackerService's fields.
 */
public final class InstallTrackerServiceInjector implements b.b_2<InstallTrackerService> {

    private final javax.a.a_2<AuthApi> settingsProvider;

    private final javax.a.a_2<SharedPreferences> preferencesProvider;

    public InstallTrackerServiceInjector(javax.a.a_2<AuthApi> settingsProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider) {
        // Asserts run only when enabled, so a null provider may otherwise be caught only when
        // injection runs.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void a(InstallTrackerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.installApi = settingsProvider.b();
        instance.preferences = preferencesProvider.b();
    }

    public static b.b_2<InstallTrackerService> create(javax.a.a_2<AuthApi> settingsProvider,
            javax.a.a_2<SharedPreferences> preferencesProvider) {
        return new InstallTrackerServiceInjector(settingsProvider, preferencesProvider);
    }
}
