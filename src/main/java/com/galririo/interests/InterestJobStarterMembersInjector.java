/*
 * Dagger members injector that sets InterestJobStarter's jobManager field from its provider;
 * create is the static factory that builds it.
 */
package com.galririo.interests;

import com.birbit.android.jobqueue.JobManager;

public final class InterestJobStarterMembersInjector implements dagger.MembersInjector<InterestJobStarter> {
  private final javax.inject.Provider<JobManager> jobManagerProvider;

  public InterestJobStarterMembersInjector(javax.inject.Provider<JobManager> jobManagerProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static dagger.MembersInjector<InterestJobStarter> create(javax.inject.Provider<JobManager> jobManagerProvider) {  
    return new InterestJobStarterMembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(InterestJobStarter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection; whether every starter shares a JobManager depends on how the
    // provider is bound.
    instance.jobManager = jobManagerProvider.get();
  }

}
