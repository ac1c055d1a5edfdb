/*
 * Follow and unfollow requests by user id, handed to FollowingsAdapter by FollowingsFragment.
 */
package com.galririo.friends;

public interface UserActionListener {
    void followUser(String userId);
    void unfollowUser(String userId);
}
