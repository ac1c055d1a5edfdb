/*
 * Carries the user id and success flag of one followings sync to
 * FollowingsFragment.onFollowingsLoaded.
 */
package com.galririo.friends;

public class FollowingsLoadEvent {
    private String userId;
    private boolean success;

    public FollowingsLoadEvent(String userId,
        boolean success) {
        this.userId = userId;
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getUserId() {
        return userId;
    }
}
