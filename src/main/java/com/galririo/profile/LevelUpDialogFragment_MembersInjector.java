/*
 * Fills the analytics field of a LevelUpDialogFragment, calling the provider's get() once for each
 * injectMembers call.
 */
package com.galririo.profile;

import com.galririo.common.AnalyticsTracker;

public final class LevelUpDialogFragment_MembersInjector
    implements dagger.MembersInjector<LevelUpDialogFragment> {
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public LevelUpDialogFragment_MembersInjector(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    // Checked only when Java assertions are enabled; with them off, a null provider is stored and
    // fails later inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<LevelUpDialogFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
    return new LevelUpDialogFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LevelUpDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
