/*
 * Dagger members injector created from one SharedPreferences provider; injectMembers sets
 * GamesFragment.preferences from that provider.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects GamesFragment's preferences.
 */
public final class GamesFragmentMembersInjector implements MembersInjector<GamesFragment> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GamesFragmentMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<GamesFragment> create(Provider<SharedPreferences> preferencesProvider) {
    return new GamesFragmentMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh get on each call; GamesFragment calls inject in onCreate, so each fragment
    // instance is filled once per creation.
    instance.preferences = preferencesProvider.get();
  }
}
