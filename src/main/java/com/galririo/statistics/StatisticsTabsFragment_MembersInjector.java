package com.galririo.statistics;

/**
 * Injects the logged-in user id into StatisticsTabsFragment, reading it from the provider at once
 * during injection.
 */
public final class StatisticsTabsFragment_MembersInjector implements b.b_2<StatisticsTabsFragment> {
  private final javax.a.a_2<String> userIdProvider;

  public StatisticsTabsFragment_MembersInjector(javax.a.a_2<String> userIdProvider) {  
    // Checked only when assertions are enabled.
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public void a(StatisticsTabsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loggedInUserId = userIdProvider.b();
  }

  public static b.b_2<StatisticsTabsFragment> create(javax.a.a_2<String> userIdProvider) {  
      return new StatisticsTabsFragment_MembersInjector(userIdProvider);
  }
}
