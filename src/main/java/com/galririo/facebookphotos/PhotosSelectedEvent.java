/*
 * Carries whether a photo selection succeeded; FacebookPhotosFragment shows the matching snackbar
 * when it receives one.
 */
package com.galririo.facebookphotos;

public class PhotosSelectedEvent {
    private boolean success;

    public PhotosSelectedEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
