/*
 * Dagger members injector that fills an InstallTrackerService's installApi field with the AuthApi
 * from settingsProvider, and its preferences field with the SharedPreferences from
 * preferencesProvider. create is the factory entry point, and injectMembers has to run before the
 * service reads either field, or both are still null.
 */
package com.galririo.common;

import android.content.SharedPreferences;

import com.galririo.common.api.AuthApi;

public final class InstallTrackerServiceInjector implements dagger.MembersInjector<InstallTrackerService> {

    private final javax.inject.Provider<AuthApi> settingsProvider;

    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public InstallTrackerServiceInjector(javax.inject.Provider<AuthApi> settingsProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider) {
        // Java assertions are off by default on Android, so these checks usually do nothing and a
        // null provider only fails when injectMembers calls get.
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(InstallTrackerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.installApi = settingsProvider.get();
        instance.preferences = preferencesProvider.get();
    }

    public static dagger.MembersInjector<InstallTrackerService> create(javax.inject.Provider<AuthApi> settingsProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new InstallTrackerServiceInjector(settingsProvider, preferencesProvider);
    }
}
