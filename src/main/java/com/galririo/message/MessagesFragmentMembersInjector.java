/*
 * Sets all of MessagesFragment's @Inject fields from providers in Dagger's MembersInjector form,
 * so the fragment gets its dependencies in a single call from onCreate's component injection. Each
 * injectMembers call asks every provider again, so whether instances are shared between fragments
 * is decided by the providers, not here.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import com.galririo.common.AnalyticsTracker;
import com.galririo.profile.ProfileJobScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MessagesFragmentMembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<MessageManager> messageSenderProvider;
  private final Provider<ProfileJobScheduler> profileManagerProvider;
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public MessagesFragmentMembersInjector(
      Provider<EventBus> eventBusProvider, 
      Provider<MessageManager> messageSenderProvider, 
      Provider<ProfileJobScheduler> profileManagerProvider, 
      Provider<AnalyticsTracker> analyticsProvider, 
      Provider<SharedPreferences> preferencesProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails with
    // a NullPointerException on the first injection.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert messageSenderProvider != null;
    this.messageSenderProvider = messageSenderProvider;
    assert profileManagerProvider != null;
    this.profileManagerProvider = profileManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must keep the same order as the
   * constructor's parameters.
   */
  public static MembersInjector<MessagesFragment> create(
      Provider<EventBus> eventBusProvider, 
      Provider<MessageManager> messageSenderProvider, 
      Provider<ProfileJobScheduler> profileManagerProvider, 
      Provider<AnalyticsTracker> analyticsProvider, 
      Provider<SharedPreferences> preferencesProvider) {
    return new MessagesFragmentMembersInjector(
        eventBusProvider, 
        messageSenderProvider, 
        profileManagerProvider, 
        analyticsProvider, 
        preferencesProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, which works because they are package-private and this
    // class shares the fragment's package.
    instance.eventBus = eventBusProvider.get();
    instance.messageSender = messageSenderProvider.get();
    instance.profileManager = profileManagerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
