package com.galririo.friends;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent2;

import dagger.Lazy;

/**
 * Queues friend-related background jobs. The follow, unfollow and friend-sync jobs use the current
 * user id from the Lazy.
 */
public class FriendsJobScheduler {
    k_2 jobManager;
    Lazy<String> userId;

    public FriendsJobScheduler(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public void syncFollowers(String targetUser) {
        jobManager.a(new FollowersSyncJob(targetUser));
    }

    public void syncFollowings(String currentUser) {
        jobManager.a(new FollowingsSyncJob(currentUser));
    }

    public void follow(String targetUser) {
        // The current user id is read at enqueue time and goes in as the acting user.
        jobManager.a(new FollowJob(userId.get(), targetUser));
    }

    public void unfollow(String targetUser) {
        jobManager.a(new UnfollowJob(userId.get(), targetUser));
    }

    public void syncFriends() {
        jobManager.a(new FriendsSyncJob(userId.get()));
    }
}
