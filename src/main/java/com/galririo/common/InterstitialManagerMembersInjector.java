package com.galririo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sets the injected fields of an InterstitialManager from the two providers given at creation.
 */
public final class InterstitialManagerMembersInjector implements b.b_2<InterstitialManager> {
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<SharedPreferences> preferencesProvider;

    public InterstitialManagerMembersInjector(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<SharedPreferences> preferencesProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails later,
        // at injection time.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static b.b_2<InterstitialManager> create(
            javax.a.a_2<Context> contextProvider, javax.a.a_2<SharedPreferences> preferencesProvider) {
        return new InterstitialManagerMembersInjector(contextProvider, preferencesProvider);
    }

    /**
     * Must run before the manager uses its context or preferences, as the InterstitialManager
     * constructor does.
     */
    @Override
    public void a(InterstitialManager instance) {
        if (instance == null) {
            // A null target fails at once instead of leaving the fields unset.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection fetches fresh values from the providers into the package-private fields.
        instance.context = contextProvider.b();
        instance.preferences = preferencesProvider.b();
    }
}
