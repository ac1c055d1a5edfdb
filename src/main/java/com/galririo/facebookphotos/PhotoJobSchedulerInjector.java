/*
 * Sets the JobManager and a lazily resolved user id on a PhotoJobScheduler; create is a static
 * factory equivalent to the constructor.
 */
package com.galririo.facebookphotos;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoJobSchedulerInjector implements MembersInjector<PhotoJobScheduler> {
    private final Provider<JobManager> jobManagerProvider;
    private final Provider<String> userIdProvider;

    @Override
    public void injectMembers(PhotoJobScheduler instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.jobManager = this.jobManagerProvider.get();
        // The Lazy caches the first id it resolves, so addPhotoForUser keeps using that id for the
        // scheduler's lifetime.
        instance.userIdProvider = dagger.internal.DoubleCheck.lazy(this.userIdProvider);
    }

    public PhotoJobSchedulerInjector(Provider<JobManager> jobManagerProvider, Provider<String> userIdProvider) {
        // These checks run only with assertions enabled; otherwise a null provider fails inside
        // injectMembers.
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
        assert userIdProvider != null;
        this.userIdProvider = userIdProvider;
    }

    public static MembersInjector<PhotoJobScheduler> create(Provider<JobManager> jobManagerProvider, Provider<String> userIdProvider) {
        return new PhotoJobSchedulerInjector(jobManagerProvider, userIdProvider);
    }
}
