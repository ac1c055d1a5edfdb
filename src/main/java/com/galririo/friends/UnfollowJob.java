/*
 * Runs in the follow group with the follow jobs, so an unfollow queued after a follow waits for
 * that follow to finish. Each local pass posts a FollowStatusEvent for the followee, true after
 * the removal in onAdded() and false after the restore in onCancel(), and the server outcome is
 * reported to analytics.
 */
package com.galririo.friends;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Unfollows a user optimistically: the local database is changed first in onAdded(), then the request is
 * sent, and a failure puts the follow row and status back.
 */
public class UnfollowJob extends FetchStatusJob {
  transient EventBus eventBus;
  transient ApiClient apiService;
  transient AnalyticsTracker analytics;
  private String followerId;
  private String followeeId;

  public UnfollowJob(String followerId, String followeeId) {
    // Priority 4 and persisted, like the follow jobs.
    super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("follow"));
    this.followerId = followerId;
    this.followeeId = followeeId;
  }

  @Override public void onAdded() {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        User followee = User.findByUserIdUsing(wrapper, followeeId);
        // A followee that is not in the database is skipped, but its Following row is still
        // deleted below.
        if (followee != null) {
          followee.setFollowed("not-followed");
          followee.save(wrapper);
        }
        Following.unfollow(wrapper, followerId, followeeId);
        eventBus.post(new FollowStatusEvent(true, followeeId));
      }
    });
  }

  @Override public Response<ApiResponse> fetchStatus() throws Throwable {
    // Retrofit's execute() blocks until the request finishes, and the Response is passed back to
    // the caller.
    return apiService.unfollowUser(followeeId).execute();
  }

  @Override public void onSuccess(Object response) throws Throwable {
    analytics.trackEvent("Unfollow", "UnfollowSuccess");
  }

  @Override protected void onCancel(int errorCode, Throwable throwable) {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        User followee = User.findByUserIdUsing(wrapper, followeeId);
        User follower = User.findByUserIdUsing(wrapper, followerId);

        // Both users must be stored for the row to be rebuilt; if either is missing, nothing is
        // restored, though the false event is still posted.
        if (followee != null && follower != null) {
          Following following = new Following(follower, followee);
          following.save(wrapper);
          followee.setFollowed("followed");
          followee.save(wrapper);
        }
        eventBus.post(new FollowStatusEvent(false, followeeId));
      }
    });

    // The code ends the label, so 2 gives ErrorCode_Unfollow_2.
    analytics.trackEventWithLabel("Unfollow", "UnfollowFail", "ErrorCode_Unfollow_" + errorCode);
  }

  @Override public void execute(AppComponent2 component) {
    component.inject(this);
  }
}
