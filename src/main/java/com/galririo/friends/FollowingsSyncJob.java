/*
 * Fetches the users one account follows from the profile API and replaces that account's stored
 * following rows with them. execute injects the API client and event bus, and fetchStatus runs the
 * blocking request. onSuccess rewrites users, Following rows, Friend rows and a "followings" cache
 * marker in one database transaction. A FollowingsLoadEvent with the user id and a success flag is
 * posted on success and on cancellation.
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

public class FollowingsSyncJob extends FetchStatusJob<BlockedUserList> {
    transient ApiClient profileApi;
    transient EventBus eventBus13;

    private String userId;

    public FollowingsSyncJob(String userId) {
        // The job is keyed by "following" plus the id, which is separate from the follower sync
        // key, so both syncs for the same user can be queued together.
        super(new Params(4).singleInstanceBy("following" + userId));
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
        return this.profileApi.getFollowings(this.userId).execute();
    }

    @Override
    public void onSuccess(BlockedUserList black) throws Throwable {
        final List<User> users = black.getBlockedUsers();

        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // Old rows are deleted inside the same transaction before the fresh list is saved,
                // so accounts no longer followed drop out.
                Following.removeFollowing(databaseWrapper, userId);
                User follower = new User();
                follower.setUserId(userId);
                for (User user : users) {
                    user.save(databaseWrapper);
                    // Here the stored account is the follower and each returned user is the
                    // followee, the reverse of the pairing in the follower job.
                    Following following = new Following(follower, user);
                    following.save(databaseWrapper);
                    if (user.isFbFriend()) {
                        new Friend(user).save(databaseWrapper);
                    }
                }
                if (Cache.find(databaseWrapper, "followings") == null) {
                    new Cache("followings", 0L).save(databaseWrapper);
                }

                // Posted from inside the transaction callback, after every row and the cache
                // marker have been saved.
                eventBus13.post(new FollowingsLoadEvent(userId, true));
            }
        });
    }


    @Override
    protected void onCancel(int code, Throwable error) {
        eventBus13.post(new FollowingsLoadEvent(userId, false));
    }
}
