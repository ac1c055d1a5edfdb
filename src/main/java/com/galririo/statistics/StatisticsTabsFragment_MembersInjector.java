/*
 * Sets the logged-in user id on a StatisticsTabsFragment from a provider; the fragment calls this
 * through its component in onCreate, before onCreateView compares the ids.
 */
package com.galririo.statistics;

public final class StatisticsTabsFragment_MembersInjector implements dagger.MembersInjector<StatisticsTabsFragment> {
  private final javax.inject.Provider<String> userIdProvider;

  public StatisticsTabsFragment_MembersInjector(javax.inject.Provider<String> userIdProvider) {  
    assert userIdProvider != null;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public void injectMembers(StatisticsTabsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetched eagerly here, unlike the lazy wrapper used for StatisticsFragment2, so the provider
    // runs on every injection.
    instance.loggedInUserId = userIdProvider.get();
  }

  public static dagger.MembersInjector<StatisticsTabsFragment> create(javax.inject.Provider<String> userIdProvider) {  
      return new StatisticsTabsFragment_MembersInjector(userIdProvider);
  }
}
