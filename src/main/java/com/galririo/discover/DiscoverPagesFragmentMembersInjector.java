/*
 * Fills a DiscoverPagesFragment's tracker, prefs, pagesRepository and eventBus fields, each from
 * its own Provider. DiscoverPagesFragment's onCreate runs this through its component's inject
 * call, before the fields are read.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.injection.SuggestionJobs;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DiscoverPagesFragmentMembersInjector implements MembersInjector<DiscoverPagesFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<SharedPreferences> prefsProvider;
  private final Provider<SuggestionJobs> pagesRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public DiscoverPagesFragmentMembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SuggestionJobs> pagesRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    // These checks only run with JVM assertions enabled. Otherwise a null provider is kept and
    // fails at its get() in injectMembers.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert pagesRepositoryProvider != null;
    this.pagesRepositoryProvider = pagesRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equal to calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<DiscoverPagesFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<SuggestionJobs> pagesRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new DiscoverPagesFragmentMembersInjector(
        trackerProvider, prefsProvider, pagesRepositoryProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DiscoverPagesFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per field on every injection. Whether repeated injections share objects depends on
    // how each provider is bound.
    instance.tracker = trackerProvider.get();
    instance.prefs = prefsProvider.get();
    instance.pagesRepository = pagesRepositoryProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
