package com.galririo.facebookphotos;

/**
 * Posted when a photo sync ends; false means the request failed.
 */
public class PhotosLoadedEvent2 {
    private boolean success;

    public PhotosLoadedEvent2(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
