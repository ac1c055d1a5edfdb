/*
 * Fills a PhotoFragment's injectable fields from five providers. The eager fields get a value at
 * injection time. The two Lazy fields wrap their providers, so get() on the provider is called
 * only on first use.
 */
package com.galririo.facebookphotos;

import com.galririo.common.AnalyticsTracker;
import com.galririo.profile.ProfileJobScheduler;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class PhotoFragment_MembersInjector implements MembersInjector<PhotoFragment> {
    private final Provider<EventBus> eventBus;
    private final Provider<PhotoJobScheduler> photoJobScheduler;
    private final Provider<ProfileJobScheduler> profileJobScheduler;
    private final Provider<String> currentUserId;
    private final Provider<AnalyticsTracker> analyticsTracker;

    public PhotoFragment_MembersInjector(
            Provider<EventBus> eventBus,
            Provider<PhotoJobScheduler> photoJobScheduler,
            Provider<ProfileJobScheduler> profileJobScheduler,
            Provider<String> currentUserId,
            Provider<AnalyticsTracker> analyticsTracker) {
        // These checks run only when Java assertions are enabled; otherwise a null provider is
        // stored as is.
        assert eventBus != null;
        this.eventBus = eventBus;
        assert photoJobScheduler != null;
        this.photoJobScheduler = photoJobScheduler;
        assert profileJobScheduler != null;
        this.profileJobScheduler = profileJobScheduler;
        assert currentUserId != null;
        this.currentUserId = currentUserId;
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
    }

    public static MembersInjector<PhotoFragment> create(
            Provider<EventBus> eventBus,
            Provider<PhotoJobScheduler> photoJobScheduler,
            Provider<ProfileJobScheduler> profileJobScheduler,
            Provider<String> currentUserId,
            Provider<AnalyticsTracker> analyticsTracker) {
        return new PhotoFragment_MembersInjector(
                eventBus, photoJobScheduler, profileJobScheduler, currentUserId, analyticsTracker);
    }

    @Override
    public void injectMembers(PhotoFragment instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBus.get();
        instance.photoJobScheduler = photoJobScheduler.get();
        // DoubleCheck.lazy caches the first result, so every get() on this Lazy returns the same
        // ProfileJobScheduler; currentUserId likewise resolves once.
        instance.profileJobScheduler = dagger.internal.DoubleCheck.lazy(profileJobScheduler);
        instance.currentUserId = dagger.internal.DoubleCheck.lazy(currentUserId);
        instance.analyticsTracker = analyticsTracker.get();
    }
}
