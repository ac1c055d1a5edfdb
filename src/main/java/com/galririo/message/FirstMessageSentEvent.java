/*
 * Plain value object whose four fields are set once in the constructor and only read afterwards.
 * The class places no rule on which ids are filled when successful is false, so readers check
 * isSuccessful before using loungeId.
 */
package com.galririo.message;

/**
 * Posted when the first message to a user has been sent, or has failed; on success the lounge
 * created on the server replaces the temporary one.
 */
public class FirstMessageSentEvent {

    private boolean successful;
    private String userId;
    private String loungeId;
    private String oldLoungeId;

    public FirstMessageSentEvent(boolean successful, String userId, String loungeId, String oldLoungeId) {
        this.successful = successful;
        this.userId = userId;
        this.loungeId = loungeId;
        this.oldLoungeId = oldLoungeId;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getUserId() {
        return userId;
    }

    public String getLoungeId() {
        return loungeId;
    }

    public String getOldLoungeId() {
        return oldLoungeId;
    }
}
