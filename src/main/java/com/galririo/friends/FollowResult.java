/*
 * Pairs a success flag with a message; FollowersFragment.onUserFollowed receives it from the event
 * bus and reloads the list on success.
 */
package com.galririo.friends;

public class FollowResult {
    private boolean success;
    private String message;

    public FollowResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
