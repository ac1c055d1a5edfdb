/*
 * Sets the JobManager on a PhotoJobScheduler2 from a Provider, asking the provider for an instance
 * on each injectMembers call rather than once at construction.
 */
package com.galririo.facebookphotos;

import com.birbit.android.jobqueue.JobManager;

/**
 * Sets the job manager on a PhotoJobScheduler; the NullPointerException on a null instance is
 * raised whether or not assertions are enabled.
 */
public final class PhotoJobSchedulerInjector2 implements dagger.MembersInjector<PhotoJobScheduler2>  {
  private final javax.inject.Provider<JobManager> jobManagerProvider;

  public PhotoJobSchedulerInjector2(javax.inject.Provider<JobManager> jobManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later, at get() inside injectMembers.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static dagger.MembersInjector<PhotoJobScheduler2> create(javax.inject.Provider<JobManager> jobManagerProvider) {  
    return new PhotoJobSchedulerInjector2(jobManagerProvider);
  }

  @Override
  public void injectMembers(PhotoJobScheduler2 instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }

  
}
