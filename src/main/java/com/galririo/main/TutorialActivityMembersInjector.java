/*
 * Sets a TutorialActivity's preferences field from a single provider; create and the constructor
 * are equivalent ways to build it.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TutorialActivityMembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TutorialActivityMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<SharedPreferences> preferencesProvider) {
    return new TutorialActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A null activity is rejected with an explicit message before the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection call.
    instance.preferences = preferencesProvider.get();
  }
}
