/*
 * Dagger MembersInjector that sets EditProfileDialog's preferences and analytics fields from two
 * providers. Each injectMembers call asks both providers for a value, so every dialog gets
 * whatever the providers return at that moment.
 */
package com.galririo.profile;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileDialogMembersInjector implements MembersInjector<EditProfileDialog> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public EditProfileDialogMembersInjector(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    // These asserts check the providers only when JVM assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditProfileDialog> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new EditProfileDialogMembersInjector(preferencesProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditProfileDialog instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
