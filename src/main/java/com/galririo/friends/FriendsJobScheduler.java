/*
 * Turns friend actions into jobs on the shared JobManager; addJobInBackground queues them without
 * blocking the caller. Follower and following syncs take the user id from the caller, while
 * follow, unfollow and the friends sync use the injected current user id.
 */
package com.galririo.friends;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

import dagger.Lazy;

public class FriendsJobScheduler {
    JobManager jobManager;
    /**
     * Resolved on the first follow, unfollow or syncFriends call, not at construction.
     */
    Lazy<String> userId;

    public FriendsJobScheduler(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public void syncFollowers(String targetUser) {
        jobManager.addJobInBackground(new FollowersSyncJob(targetUser));
    }

    public void syncFollowings(String currentUser) {
        jobManager.addJobInBackground(new FollowingsSyncJob(currentUser));
    }

    public void follow(String targetUser) {
        jobManager.addJobInBackground(new FollowJob(userId.get(), targetUser));
    }

    public void unfollow(String targetUser) {
        jobManager.addJobInBackground(new UnfollowJob(userId.get(), targetUser));
    }

    public void syncFriends() {
        jobManager.addJobInBackground(new FriendsSyncJob(userId.get()));
    }
}
