/*
 * Follows one user optimistically: onAdded() marks the stored followee as followed and saves a
 * Following row, then fetchStatus() sends the follow request. If the job fails, onCancel() resets
 * the flag, deletes the row and logs the error code. Each local pass posts a FollowResult with the
 * followee id, true after the write and false after the rollback.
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

public class FollowJob extends FetchStatusJob {
  transient EventBus eventBus;
  transient ApiClient apiService;
  transient AnalyticsTracker analytics;
  private String followerId;
  private String followeeId;

  public FollowJob(String followerId, String followeeId) {
    // Priority 4, persisted so the job survives a restart, and grouped under follow so it runs one
    // at a time with the other follow, follow-all and unfollow jobs.
    super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("follow"));
    this.followerId = followerId;
    this.followeeId = followeeId;
  }

  @Override public void onAdded() {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        User follower = new User();
        follower.setUserId(followerId);
        User followee = User.findByUserIdUsing(wrapper, followeeId);
        if (followee != null) {
          followee.setFollowed("followed");
          followee.update(wrapper);
        } else {
          // A followee missing from the database still gets a row, through a User holding only the
          // id; that User itself is not saved here.
          followee = new User();
          followee.setUserId(followeeId);
        }
        Following following = new Following(follower, followee);
        following.save(wrapper);

        eventBus.post(new FollowResult(true, followeeId));
      }
    });
  }

  @Override public Response<ApiResponse> fetchStatus() throws Throwable {
    return apiService.followUser(followeeId).execute();
  }

  @Override public void onSuccess(Object response) throws Throwable {
    analytics.trackEvent("Follow", "FollowSuccess");
  }

  @Override protected void onCancel(int errorCode, Throwable throwable) {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        User followee = User.findByUserIdUsing(wrapper, followeeId);
        if (followee != null) {
          followee.setFollowed("not-followed");
          followee.update(wrapper);
        }

        // Runs even when the followee is not stored, because onAdded() saved the row in that case
        // too.
        Following.unfollow(wrapper, followerId, followeeId);
        eventBus.post(new FollowResult(false, followeeId));
      }
    });

    // The code becomes part of the label, so 5 gives ErrorCode_Follow_5.
    analytics.trackEventWithLabel("Follow", "FollowFail", "ErrorCode_Follow_" + errorCode);
  }

  @Override public void execute(AppComponent2 component) {
    component.inject(this);
  }
}
