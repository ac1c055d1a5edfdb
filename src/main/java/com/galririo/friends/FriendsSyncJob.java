/*
 * Fetches the current account's friends list from the profile API and merges it into the local
 * database. The request takes no user id; userId only keys the job and fills the follower side of
 * new Following rows. onSuccess saves each user with a Friend row, links followed users, makes
 * sure a "friends" cache marker exists and posts FriendsLoadedEvent(true). Cancellation posts
 * FriendsLoadedEvent(false).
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

public class FriendsSyncJob extends FetchStatusJob<BlockedUserList> {
    transient ApiClient profileApi;
    transient EventBus eventBus14;

    private String userId;

    public FriendsSyncJob(String userId) {
        // Keyed by "friends" plus the id, so the queue holds one friends sync per account at a
        // time.
        super(new Params(4).singleInstanceBy("friends" + userId));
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

        return this.profileApi.getFacebookFriends().execute();
    }

    @Override
    public void onSuccess(BlockedUserList black) throws Throwable {
        final List<User> users = black.getBlockedUsers();
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // Unlike the follower and following jobs, nothing is deleted first, so rows stored
                // earlier stay in place.
                User follower = new User();
                follower.setUserId(userId);
                for (User user : users) {
                    user.save(databaseWrapper);
                    new Friend(user).save(databaseWrapper);
                    // The isFollowing check stops repeat syncs from saving a second Following row
                    // for the same pair; unfollowed users get no Following row here.
                    if (user.isFollowed() && !Following.isFollowing(databaseWrapper, userId, user.getUserId())) {
                        Following following = new Following(follower, user);
                        following.save(databaseWrapper);
                    }
                }

                // Created only when absent, which lets the fragment tell an empty result after a
                // sync apart from no sync at all.
                if (Cache.find(databaseWrapper, "friends") == null) {
                    new Cache("friends", 0L).save(databaseWrapper);
                }
                eventBus14.post(new FriendsLoadedEvent(true));
            }
        });
    }


    @Override
    protected void onCancel(int code, Throwable error) {
        eventBus14.post(new FriendsLoadedEvent(false));
    }
}
