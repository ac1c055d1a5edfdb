/*
 * Turns profile actions into background jobs. Each method builds one job for the given id and
 * enqueues it on the injected JobManager without waiting for it. FetchProfileJob receives the
 * current user id read from a lazy provider.
 */
package com.galririo.profile;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.TagConstraint;
import com.galririo.common.di.AppComponent2;
import com.galririo.main.GenderFetchJob;

import dagger.Lazy;

public class ProfileJobScheduler {

    JobManager jobManager;
    Lazy<String> currentUserIdProvider;

  /**
   * Injection runs in the constructor, so jobManager and currentUserIdProvider are set before any
   * method can be called.
   */
  public ProfileJobScheduler(AppComponent2 component) {
    component.inject(this);
  }

  public void fetchProfile(String profileId) {
    jobManager.addJobInBackground(new FetchProfileJob(profileId, currentUserIdProvider.get(), null));
  }

  public void fetchProfileWithRefresh(String profileId, Boolean forceRefresh) {
      // A null forceRefresh counts as false. When it is true, jobs tagged "profile"+id are
      // cancelled first, the same tag FetchProfileJob sets, so the new fetch does not share its
      // single instance with an older one.
      if (forceRefresh != null && forceRefresh) {
          jobManager.cancelJobsInBackground(null, TagConstraint.ALL, "profile" + profileId);
      }
      jobManager.addJobInBackground(new FetchProfileJob(profileId, currentUserIdProvider.get(), forceRefresh));
  }

  public void requestStatus(String profileId) {
    jobManager.addJobInBackground(new BlockUserJob(profileId));
  }

  public void updateProfile(String profileId) {
    jobManager.addJobInBackground(new UnblockUserJob(profileId));
  }

  public void saveProfileField(String profileId, String report) {
    jobManager.addJobInBackground(new ReportUserJob(profileId, report));
  }

  public void clearProfileData(String userId) {
    jobManager.addJobInBackground(new ClearProfileDataJob(userId));
  }

    public void openProfile(String profileId) {
        jobManager.addJobInBackground(new GenderFetchJob(profileId));
    }
}
