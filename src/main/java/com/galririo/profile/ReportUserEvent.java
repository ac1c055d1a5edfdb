/*
 * Carries the result of a user report on the event bus: the reported user's id and whether the
 * report counts as successful.
 */
package com.galririo.profile;

public class ReportUserEvent {

    private String userId;
    private boolean success;

    public ReportUserEvent(String userId, boolean success) {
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
