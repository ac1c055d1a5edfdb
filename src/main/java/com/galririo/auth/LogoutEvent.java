package com.galririo.auth;

/**
 * Posted after logout; success is false when the server call failed and nothing local was cleared.
 */
public class LogoutEvent {
    private boolean success;

    public LogoutEvent(boolean success) {
        this.success = success;
    }
}
