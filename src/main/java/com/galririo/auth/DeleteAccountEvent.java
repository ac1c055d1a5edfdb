/*
 * Posted by DeleteAccountJob: true after local cleanup, false when cancelled.
 */
package com.galririo.auth;

public class DeleteAccountEvent {
    private boolean success;

    public DeleteAccountEvent(boolean success) {
        this.success = success;
    }
}
