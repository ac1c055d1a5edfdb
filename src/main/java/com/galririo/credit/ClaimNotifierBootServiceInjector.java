/*
 * Fills the context and prefs fields of a ClaimNotifierBootService from two providers. create is
 * only a static shorthand for the constructor. injectMembers calls get() on each provider once per
 * call, so the target receives whatever the providers return at that moment.
 */
package com.galririo.credit;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ClaimNotifierBootServiceInjector implements MembersInjector<ClaimNotifierBootService> {
    private final Provider<Context> context;
    private final Provider<SharedPreferences> preferences;

    /**
     * The assert checks run only when Java assertions are enabled. Without them a null provider is
     * stored as is and fails only when injectMembers calls get() on it.
     */
    public ClaimNotifierBootServiceInjector(Provider<Context> context, Provider<SharedPreferences> preferences) {
        assert context != null;
        this.context = context;
        assert preferences != null;
        this.preferences = preferences;
    }

    public static MembersInjector<ClaimNotifierBootService> create(Provider<Context> context, Provider<SharedPreferences> preferences) {
        return new ClaimNotifierBootServiceInjector(context, preferences);
    }

    @Override
    public void injectMembers(ClaimNotifierBootService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.context = this.context.get();
            instance.prefs = this.preferences.get();
        }
    }
}
