/*
 * Fills a PhotoGalleryFragment's injected fields from four providers by assigning its
 * package-private fields directly. The user id provider is wrapped in a Lazy rather than resolved
 * at once. create is a static factory equivalent to the constructor.
 */
package com.galririo.facebookphotos;

import com.galririo.common.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoGalleryFragmentInjector implements MembersInjector<PhotoGalleryFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<PhotoJobScheduler> photoJobsProvider;
    private final Provider<String> userIdProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public void injectMembers(PhotoGalleryFragment instance) {
        // Null is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = this.eventBusProvider.get();
        instance.photoJobs = this.photoJobsProvider.get();
        // DoubleCheck.lazy resolves the provider on the first get() and caches that value, so
        // every later userIdProvider.get() in the fragment returns the same string.
        instance.userIdProvider = dagger.internal.DoubleCheck.lazy(this.userIdProvider);
        instance.analytics = this.analyticsProvider.get();
    }

    public PhotoGalleryFragmentInjector(Provider<EventBus> eventBusProvider, Provider<PhotoJobScheduler> photoJobsProvider,
            Provider<String> userIdProvider, Provider<AnalyticsTracker> analyticsProvider) {
        // These asserts check only when assertions are enabled.
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert photoJobsProvider != null;
        this.photoJobsProvider = photoJobsProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<PhotoGalleryFragment> create(Provider<EventBus> eventBusProvider,
            Provider<PhotoJobScheduler> photoJobsProvider, Provider<String> userIdProvider,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new PhotoGalleryFragmentInjector(eventBusProvider, photoJobsProvider, userIdProvider, analyticsProvider);
    }
}
