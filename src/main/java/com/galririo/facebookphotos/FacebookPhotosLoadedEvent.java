/*
 * Carries one flag telling subscribers whether the sync succeeded. It is set once in the
 * constructor and has no setter, so every subscriber sees the same result.
 */
package com.galririo.facebookphotos;

/**
 * Posted when a photo sync ends; false means the request failed.
 */
public class FacebookPhotosLoadedEvent {
    private boolean success;

    public FacebookPhotosLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
