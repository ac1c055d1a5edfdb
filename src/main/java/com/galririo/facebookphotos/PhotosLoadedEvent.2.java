package com.galririo.facebookphotos;

/**
 * Posted when a photo sync ends; false means the request failed.
 */
public class PhotosLoadedEvent {
    private boolean success;

    public PhotosLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
