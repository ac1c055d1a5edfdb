/*
 * Fills the context and preferences fields of an InterstitialManager from two Dagger providers.
 * create is a static factory that matches the constructor. injectMembers calls get on both
 * providers every time, so the providers' scoping decides whether managers share the same objects.
 */
package com.galririo.common;

import android.content.Context;
import android.content.SharedPreferences;

public final class InterstitialManagerMembersInjector implements dagger.MembersInjector<InterstitialManager> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public InterstitialManagerMembersInjector(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        // These asserts check only when Java assertions are enabled; otherwise a null provider is
        // accepted here and fails later inside injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static dagger.MembersInjector<InterstitialManager> create(
            javax.inject.Provider<Context> contextProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new InterstitialManagerMembersInjector(contextProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(InterstitialManager instance) {
        // A null target fails at once, before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
        instance.preferences = preferencesProvider.get();
    }
}
