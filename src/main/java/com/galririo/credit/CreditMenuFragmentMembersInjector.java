/*
 * Fills CreditMenuFragment's preferences field from a Provider. create or the constructor stores
 * the provider, and each injectMembers call asks it for a value and assigns that value to the
 * instance.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreditMenuFragmentMembersInjector implements MembersInjector<CreditMenuFragment> {
  private final Provider<SharedPreferences> preferences;

  public CreditMenuFragmentMembersInjector(Provider<SharedPreferences> preferencesProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert preferencesProvider != null;
    this.preferences = preferencesProvider;
  }

  public static MembersInjector<CreditMenuFragment> create(Provider<SharedPreferences> preferencesProvider) {  
    return new CreditMenuFragmentMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CreditMenuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made for every instance injected.
    instance.preferences = preferences.get();
  }
}
