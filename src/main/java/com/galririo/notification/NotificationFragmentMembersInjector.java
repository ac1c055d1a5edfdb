package com.galririo.notification;

import com.galririo.common.AnalyticsTracker;

/**
 * Fills the injected fields of NotificationFragment from one provider per field.
 */
public final class NotificationFragmentMembersInjector implements b.b_2<NotificationFragment> {
  private final javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider;

  private final javax.a.a_2<NotificationJobScheduler> presenterProvider;

  private final javax.a.a_2<AnalyticsTracker> trackerProvider;

  public NotificationFragmentMembersInjector(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<NotificationJobScheduler> presenterProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider) {
    // Providers must be non-null; these checks run only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<NotificationFragment> create(
      javax.a.a_2<org.greenrobot.eventbus.c_2> eventBusProvider,
      javax.a.a_2<NotificationJobScheduler> presenterProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider) {
    return new NotificationFragmentMembersInjector(eventBusProvider, presenterProvider, trackerProvider);
  }

  @Override
  public void a(NotificationFragment instance) {
    // A null target fails at once rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads fresh values from the providers, so a re-injected fragment gets whatever
    // they supply now.
    instance.eventBus = eventBusProvider.b();
    instance.presenter = presenterProvider.b();
    instance.tracker = trackerProvider.b();
  }
}
