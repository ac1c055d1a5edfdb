/*
 * Dagger members injector that fills GameTutorialActivity's package-visible preferences field from
 * the provider it was created with.
 */
package com.galririo.game.tutorial;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Injects GameTutorialActivity's preferences.
 */
public final class GameTutorialActivity_MembersInjector implements MembersInjector<GameTutorialActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public GameTutorialActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<GameTutorialActivity> create(Provider<SharedPreferences> preferencesProvider) {
    return new GameTutorialActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(GameTutorialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so each activity gets whatever the provider returns
    // at that moment; a null instance is rejected before the provider is touched.
    instance.preferences = preferencesProvider.get();
  }
}
