/*
 * Fetches the followers of one user from the profile API and replaces that user's stored follower
 * rows with the server's list. execute injects the API client and event bus, and fetchStatus makes
 * the blocking Retrofit call. onSuccess writes users, Following rows, Friend rows and a
 * "followers" cache marker inside one database transaction. Success and cancellation are both
 * reported as a FollowersLoadedEvent that carries the user id and a success flag.
 */
package com.galririo.friends;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.BlockedUserList;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class FollowersSyncJob extends FetchStatusJob<BlockedUserList> {
    transient EventBus eventBus12;
    transient ApiClient profileApi;

    private String userId;

    public FollowersSyncJob(String userId) {
        // singleInstanceBy keys the job by "follower" plus the id, so the queue holds one follower
        // sync per user rather than stacking duplicates.
        super(new Params(4).singleInstanceBy("follower" + userId));
        this.userId = userId;
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<BlockedUserList>> fetchStatus() throws Throwable {
        return this.profileApi.getFollowers(this.userId).execute();
    }

    @Override
    public void onSuccess(BlockedUserList black) throws Throwable {
        final List<User> users = black.getBlockedUsers();
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // The old rows are deleted and the new ones written in the same transaction, so
                // the stored set matches the response: someone who stopped following is simply not
                // re-added.
                Following.removeFollowers(databaseWrapper, userId);
                // Only the id is needed for the followee end of each Following(follower, followee)
                // pair.
                User followee = new User();
                followee.setUserId(userId);
                for (User user : users) {
                    user.save(databaseWrapper);
                    Following follower = new Following(user, followee);
                    follower.save(databaseWrapper);
                    if (user.isFbFriend()) {
                        new Friend(user).save(databaseWrapper);
                    }
                }
                if (Cache.find(databaseWrapper, "followers") == null) {
                    new Cache("followers", 0L).save(databaseWrapper);
                }
            }
        });
        // Posted once the transaction has committed, so listeners reload the new rows.
        eventBus12.post(new FollowersLoadedEvent(userId, true));
    }


    @Override
    protected void onCancel(int code, Throwable error) {
        eventBus12.post(new FollowersLoadedEvent(this.userId, false));
    }
}
