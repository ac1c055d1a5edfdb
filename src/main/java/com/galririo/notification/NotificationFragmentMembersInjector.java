/*
 * Dagger members injector that assigns the eventBus, presenter and tracker fields of
 * NotificationFragment from the providers given to create or to the constructor. injectMembers
 * rejects a null fragment with NullPointerException and then takes one value from each provider
 * per call.
 */
package com.galririo.notification;

import com.galririo.common.AnalyticsTracker;

public final class NotificationFragmentMembersInjector implements dagger.MembersInjector<NotificationFragment> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<NotificationJobScheduler> presenterProvider;

  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  public NotificationFragmentMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<NotificationJobScheduler> presenterProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<NotificationFragment> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<NotificationJobScheduler> presenterProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    return new NotificationFragmentMembersInjector(eventBusProvider, presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks each provider for a value, so whether fragments share an instance depends on
    // that provider's scope.
    instance.eventBus = eventBusProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
