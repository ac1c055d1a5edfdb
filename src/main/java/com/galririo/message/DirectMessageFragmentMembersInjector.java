/*
 * Fills DirectMessageFragment's two @Inject fields from the providers it was built with, in
 * Dagger's MembersInjector form. Every injectMembers call asks each provider again.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectMessageFragmentMembersInjector
    implements MembersInjector<DirectMessageFragment> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<String> currencyNameProvider;

  public DirectMessageFragmentMembersInjector(
      Provider<SharedPreferences> preferencesProvider, Provider<String> currencyNameProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, inside injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert currencyNameProvider != null;
    this.currencyNameProvider = currencyNameProvider;
  }

  public static MembersInjector<DirectMessageFragment> create(
      Provider<SharedPreferences> preferencesProvider, Provider<String> currencyNameProvider) {
    return new DirectMessageFragmentMembersInjector(preferencesProvider, currencyNameProvider);
  }

  @Override
  public void injectMembers(DirectMessageFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.currencyName = currencyNameProvider.get();
  }
}
