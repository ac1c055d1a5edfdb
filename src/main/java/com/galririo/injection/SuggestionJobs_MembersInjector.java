/*
 * Sets the JobManager field of a SuggestionJobs from a provider, calling get once per
 * injectMembers call. A null instance is rejected with a NullPointerException.
 */
package com.galririo.injection;

import com.birbit.android.jobqueue.JobManager;

public final class SuggestionJobs_MembersInjector implements dagger.MembersInjector<SuggestionJobs> {
  private final javax.inject.Provider<JobManager> jobManagerProvider;

  public SuggestionJobs_MembersInjector(javax.inject.Provider<JobManager> jobManagerProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public void injectMembers(SuggestionJobs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Relies on the jobManager field in SuggestionJobs being package-private.
    instance.jobManager = jobManagerProvider.get();
  }

  public static dagger.MembersInjector<SuggestionJobs> create(javax.inject.Provider<JobManager> jobManagerProvider) {
    return new SuggestionJobs_MembersInjector(jobManagerProvider);
  }
}
