/*
 * Assigns MainFragment's four injectable fields from providers held since construction.
 * injectMembers throws NullPointerException on a null fragment, then reads each provider once, in
 * field order. Unlike MainActivity's lazily wrapped String, the String provider here resolves
 * directly into selectedTab at injection time.
 */
package com.galririo.main;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class MainFragmentMembersInjector implements MembersInjector<MainFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AnalyticsTracker> appStateProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<String> selectedTabProvider;

  public MainFragmentMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> appStateProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> selectedTabProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails at injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert appStateProvider != null;
    this.appStateProvider = appStateProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert selectedTabProvider != null;
    this.selectedTabProvider = selectedTabProvider;
  }

  /**
   * Forwards the four providers unchanged to the constructor.
   */
  public static MembersInjector<MainFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> appStateProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> selectedTabProvider) {
    return new MainFragmentMembersInjector(
        eventBusProvider, appStateProvider, preferencesProvider, selectedTabProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads every provider anew; the fragment keeps whatever objects these calls return.
    instance.eventBus = eventBusProvider.get();
    instance.appStateManager = appStateProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.selectedTab = selectedTabProvider.get();
  }
}
