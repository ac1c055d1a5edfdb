/*
 * Fills the preferences field of a LocationRationaleActivity with a SharedPreferences instance
 * from the provider stored at construction; create is a static shortcut for the constructor.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LocationRationaleMembersInjector implements MembersInjector<LocationRationaleActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocationRationaleMembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LocationRationaleActivity> create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocationRationaleMembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LocationRationaleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read again on each injectMembers call, so each activity gets whatever
    // instance the provider returns at that moment.
    instance.preferences = sharedPreferencesProvider.get();
  }
}
