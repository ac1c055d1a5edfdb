package com.galririo.profile;

import com.galririo.common.AnalyticsTracker;

public final class LevelUpDialogFragment_MembersInjector
    implements b.b_2<LevelUpDialogFragment> {
  private final javax.a.a_2<AnalyticsTracker> analyticsProvider;

  public LevelUpDialogFragment_MembersInjector(
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    // The assert is checked only when assertions are enabled. A null provider otherwise fails at
    // injection time.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static b.b_2<LevelUpDialogFragment> create(
      javax.a.a_2<AnalyticsTracker> analyticsProvider) {
    return new LevelUpDialogFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void a(LevelUpDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh value is pulled from the provider on each injection.
    instance.analytics = analyticsProvider.b();
  }
}
