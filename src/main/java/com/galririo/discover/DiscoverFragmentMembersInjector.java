/*
 * Fills a DiscoverFragment's package-visible fields from five Providers when injectMembers is
 * called. The provider names do not match what they supply: pagesProvider feeds presenter,
 * commonProvider feeds analytics and accountProvider feeds adManager. Each field is set from one
 * get() call per injection.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.InterstitialManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscoverFragmentMembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DiscoverPresenter> pagesProvider;
  private final Provider<AnalyticsTracker> commonProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<InterstitialManager> accountProvider;

  public DiscoverFragmentMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DiscoverPresenter> pagesProvider,
      Provider<AnalyticsTracker> commonProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<InterstitialManager> accountProvider) {
    // The asserts only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, at its get() call inside injectMembers.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert pagesProvider != null;
    this.pagesProvider = pagesProvider;
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
  }

  /**
   * Static factory that does the same as the constructor and hands back the injector typed as the
   * interface.
   */
  public static MembersInjector<DiscoverFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<DiscoverPresenter> pagesProvider,
      Provider<AnalyticsTracker> commonProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<InterstitialManager> accountProvider) {
    return new DiscoverFragmentMembersInjector(
        eventBusProvider, pagesProvider, commonProvider, prefsProvider, accountProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // A null target is rejected before any provider is asked for a value, so no provider is called
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.presenter = pagesProvider.get();
    instance.analytics = commonProvider.get();
    instance.preferences = prefsProvider.get();
    instance.adManager = accountProvider.get();
  }
}
