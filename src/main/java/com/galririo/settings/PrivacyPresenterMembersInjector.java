/*
 * Dagger members injector that fills PrivacyPresenter's package-private jobManager field. It calls
 * the provider on every injectMembers call and throws NullPointerException for a null target.
 */
package com.galririo.settings;

import com.birbit.android.jobqueue.JobManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrivacyPresenterMembersInjector implements MembersInjector<PrivacyPresenter> {
    private final Provider<JobManager> jobManagerProvider;

    public PrivacyPresenterMembersInjector(Provider<JobManager> jobManagerProvider) {
    // Checked only when assertions are enabled.
    assert jobManagerProvider != null;
        this.jobManagerProvider = jobManagerProvider;
    }

    public static MembersInjector<PrivacyPresenter> create(Provider<JobManager> jobManagerProvider) {
        return new PrivacyPresenterMembersInjector(jobManagerProvider);
    }

    @Override
    public void injectMembers(PrivacyPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.jobManager = jobManagerProvider.get();
    }
}
