/*
 * Dagger MembersInjector for ProfileJobScheduler. The JobManager is taken from its provider at
 * injection time, while the current user id stays behind a lazy wrapper until it is first asked
 * for.
 */
package com.galririo.profile;

import com.birbit.android.jobqueue.JobManager;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileJobSchedulerMembersInjector implements MembersInjector<ProfileJobScheduler> {
  private final Provider<JobManager> jobManagerProvider;

  private final Provider<String> currentUserIdProvider;

  public ProfileJobSchedulerMembersInjector(
      Provider<JobManager> jobManagerProvider,
      Provider<String> currentUserIdProvider) {
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
    assert currentUserIdProvider != null;
    this.currentUserIdProvider = currentUserIdProvider;
  }

  public static MembersInjector<ProfileJobScheduler> create(
      Provider<JobManager> jobManagerProvider,
      Provider<String> currentUserIdProvider) {
    return new ProfileJobSchedulerMembersInjector(jobManagerProvider, currentUserIdProvider);
  }

  @Override
  public void injectMembers(ProfileJobScheduler instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
    // DoubleCheck.lazy caches the first value it gets, so a scheduler keeps the id it read first
    // even if the provider would later return a different one.
    instance.currentUserIdProvider = DoubleCheck.lazy(currentUserIdProvider);
  }
}
