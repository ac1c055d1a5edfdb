/*
 * Fills RatingDialogManager's job queue, preferences and context fields from three providers
 * stored at construction. injectMembers throws NullPointerException on a null target before
 * reading any provider, then assigns one freshly read value to each field.
 */
package com.galririo.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RatingDialogManagerMembersInjector implements MembersInjector<RatingDialogManager> {
  /**
   * The event bus type here is JobManager, not the greenrobot EventBus used by the other injectors.
   */
  private final Provider<JobManager> eventBusProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Context> contextProvider;

  public RatingDialogManagerMembersInjector(
      Provider<JobManager> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails at injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards the three providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<RatingDialogManager> create(
      Provider<JobManager> eventBusProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new RatingDialogManagerMembersInjector(eventBusProvider, preferencesProvider, contextProvider);
  }

  @Override
  public void injectMembers(RatingDialogManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.prefs = preferencesProvider.get();
    instance.context = contextProvider.get();
  }
}
