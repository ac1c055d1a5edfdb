/*
 * Queues a FetchInterestsJob for a given user on the injected JobManager without blocking the
 * caller.
 */
package com.galririo.interests;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

public class InterestJobStarter {
  JobManager jobManager;

  public InterestJobStarter(AppComponent2 appComponent) {
    // Fills jobManager; fetchInterests depends on this having happened.
    appComponent.inject(this);
  }

  public void fetchInterests(String userId) {
    jobManager.addJobInBackground(new FetchInterestsJob(userId));
  }
}
