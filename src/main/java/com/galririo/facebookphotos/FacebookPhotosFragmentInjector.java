package com.galririo.facebookphotos;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the fragment's bus, scheduler and tracker; the fragment calls this from its create
 * callback.
 */
public final class FacebookPhotosFragmentInjector implements b.b_2<FacebookPhotosFragment>  {
  private final javax.a.a_2<EventBus> eventBusProvider;
  private final javax.a.a_2<PhotoJobScheduler> jobSchedulerProvider;
  private final javax.a.a_2<AnalyticsTracker> trackerProvider;

  public FacebookPhotosFragmentInjector(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<PhotoJobScheduler> jobSchedulerProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobSchedulerProvider != null;
    this.jobSchedulerProvider = jobSchedulerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static b.b_2<FacebookPhotosFragment> create(javax.a.a_2<EventBus> eventBusProvider, javax.a.a_2<PhotoJobScheduler> jobSchedulerProvider, javax.a.a_2<AnalyticsTracker> trackerProvider) {  
    return new FacebookPhotosFragmentInjector(eventBusProvider, jobSchedulerProvider, trackerProvider);
  }

  @Override
  public void a(FacebookPhotosFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.b();
    instance.jobScheduler = jobSchedulerProvider.b();
    instance.tracker = trackerProvider.b();
  }

  
}
