package com.galririo.facebookphotos;

/**
 * Immutable result notice pairing a success flag with the photo id it concerns; neither value can
 * change after construction.
 */
public class PhotoEvent {
    private boolean success;
    private String photoId;

    public PhotoEvent(boolean success, String photoId) {
        this.success = success;
        this.photoId = photoId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPhotoId() {
        return photoId;
    }
}
