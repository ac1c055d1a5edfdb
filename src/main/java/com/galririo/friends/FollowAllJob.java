/*
 * Follows every user in a UserIdList in one persisted job, updating the local database before the
 * server answers. onAdded() saves one Following row per stored user and marks each as followed,
 * fetchStatus() sends the batch request, and onCancel() deletes the same rows and resets the
 * flags. Each local pass posts a BoolResult, true after the write and false after the rollback;
 * FriendsFragment reloads its list or shows an error on it.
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

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class FollowAllJob extends FetchStatusJob {
  /**
   * Transient so they stay out of the persisted job; they are filled again by injection through
   * execute(AppComponent2).
   */
  transient EventBus eventBus;
  transient ApiClient apiService;
  transient AnalyticsTracker analytics;
  private String followerId;
  private UserIdList userIds;

  @Override public void onAdded() {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        User follower = new User();
        follower.setUserId(followerId);
        // Only ids that already have a stored User get a row: for ids a, b and c where only a and
        // c are stored, two Following rows are saved and b is skipped.
        for (User followee : User.findAllByUserIds(wrapper, Arrays.asList(userIds.getUserIds()))) {
          Following following = new Following(follower, followee);
          following.save(wrapper);

          followee.setFollowed("followed");
          followee.update(wrapper);
        }
        // Posted after the loop even when no user was found.
        eventBus.post(new BoolResult(true));
      }
    });
  }

  @Override public Response<ApiResponse> fetchStatus() throws Throwable {
    return apiService.followAll(userIds).execute();
  }

  @Override public void onSuccess(Object response) throws Throwable {
    analytics.trackEvent("FollowAll", "FollowSuccess");
  }

  @Override protected void onCancel(int errorCode, Throwable throwable) {
    DatabaseTransactions.execute(new ITransaction() {
      @Override public void execute(DatabaseWrapper wrapper) {
        for (User followee : User.findAllByUserIds(wrapper, Arrays.asList(userIds.getUserIds()))) {
          followee.setFollowed("not-followed");
          followee.update(wrapper);

          Following.unfollow(wrapper, followerId, followee.getUserId());
        }
        eventBus.post(new BoolResult(false));
      }
    });

    analytics.trackEventWithLabel("FollowAll", "FollowAllFail", "ErrorCode_FollowAll_" + errorCode);
  }

  @Override public void execute(AppComponent2 component) {
    component.inject(this);
  }

  protected FollowAllJob(String followerId, UserIdList userIds) {
    super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("follow"));
    this.followerId = followerId;
    this.userIds = userIds;
  }
}
