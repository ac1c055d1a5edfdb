/*
 * Carries the result of unblocking a user on the event bus: that user's id and whether the unblock
 * counts as successful.
 */
package com.galririo.profile;

public class UnblockUserEvent {

    private String userId;
    private boolean success;

    public UnblockUserEvent(String userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getUserId() {
        return this.userId;
    }
}
