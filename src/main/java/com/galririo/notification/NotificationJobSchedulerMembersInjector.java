/*
 * Dagger members injector that sets NotificationJobScheduler.jobManager by calling its provider
 * each time injectMembers runs.
 */
package com.galririo.notification;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationJobSchedulerMembersInjector
    implements MembersInjector<NotificationJobScheduler> {
  private final Provider<JobManager> jobManagerProvider;

  public NotificationJobSchedulerMembersInjector(Provider<JobManager> jobManagerProvider) {
    // Checked only when Java assertions are enabled.
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<NotificationJobScheduler> create(
      Provider<JobManager> jobManagerProvider) {
    return new NotificationJobSchedulerMembersInjector(jobManagerProvider);
  }

  @Override
  public void injectMembers(NotificationJobScheduler instance) {
    // A null target fails at once with a NullPointerException instead of later, inside the
    // scheduler.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.jobManager = jobManagerProvider.get();
  }
}
