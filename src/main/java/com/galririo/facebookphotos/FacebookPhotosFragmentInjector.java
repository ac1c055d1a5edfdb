/*
 * Fills FacebookPhotosFragment's eventBus, jobScheduler and tracker fields. The constructor and
 * create only keep the three providers. injectMembers rejects a null fragment, then calls get()
 * once on each provider and writes the result straight into the fragment's package-private fields.
 */
package com.galririo.facebookphotos;

import com.galririo.common.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public final class FacebookPhotosFragmentInjector implements dagger.MembersInjector<FacebookPhotosFragment>  {
  private final javax.inject.Provider<EventBus> eventBusProvider;
  private final javax.inject.Provider<PhotoJobScheduler2> jobSchedulerProvider;
  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  /**
   * The asserts check for null only when assertions are enabled in the JVM. Otherwise a null
   * provider fails at its first get().
   */
  public FacebookPhotosFragmentInjector(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<PhotoJobScheduler2> jobSchedulerProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert jobSchedulerProvider != null;
    this.jobSchedulerProvider = jobSchedulerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static dagger.MembersInjector<FacebookPhotosFragment> create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<PhotoJobScheduler2> jobSchedulerProvider, javax.inject.Provider<AnalyticsTracker> trackerProvider) {  
    return new FacebookPhotosFragmentInjector(eventBusProvider, jobSchedulerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FacebookPhotosFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.jobScheduler = jobSchedulerProvider.get();
    instance.tracker = trackerProvider.get();
  }

  
}
