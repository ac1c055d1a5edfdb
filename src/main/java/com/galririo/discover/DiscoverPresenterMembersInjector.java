/*
 * Sets DiscoverPresenter.jobManager from a JobManager provider; create is the factory for this
 * injector.
 */
package com.galririo.discover;

import com.birbit.android.jobqueue.JobManager;

public final class DiscoverPresenterMembersInjector implements dagger.MembersInjector<DiscoverPresenter> {
    private final javax.inject.Provider<JobManager> jobManagerProvider;

    public DiscoverPresenterMembersInjector(javax.inject.Provider<JobManager> jobManagerProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider fails only
        // at injection.
        assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static dagger.MembersInjector<DiscoverPresenter> create(javax.inject.Provider<JobManager> jobManagerProvider) {
        return new DiscoverPresenterMembersInjector(jobManagerProvider);
    }

    @Override
    public void injectMembers(DiscoverPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Asks the provider on every call, so whether presenters share one JobManager depends
            // on the provider's scope.
            instance.jobManager = this.jobManagerProvider.get();
        }
    }
}
