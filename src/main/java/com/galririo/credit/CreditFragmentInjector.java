/*
 * Supplies CreditFragment2 with its single SharedPreferences field, read again from the provider
 * on each injectMembers call.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditFragmentInjector implements MembersInjector<CreditFragment2> {
    private final Provider<SharedPreferences> preferences;

    public CreditFragmentInjector(Provider<SharedPreferences> preferences) {
        assert preferences != null;
        this.preferences = preferences;
    }

    public static MembersInjector<CreditFragment2> create(Provider<SharedPreferences> preferences) {
        return new CreditFragmentInjector(preferences);
    }

    @Override
    public void injectMembers(CreditFragment2 instance) {
        // A null input throws NullPointerException rather than being ignored, so the provider is
        // never asked on its behalf.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferences = this.preferences.get();
        }
    }
}
