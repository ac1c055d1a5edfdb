package com.galririo.friends;

/**
 * Posted after a follower sync; success decides between reload and error message.
 */
public class FollowersLoadedEvent {
    private String userId;
    private boolean success;

    public FollowersLoadedEvent(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getUserId() {
        return userId;
    }
}
