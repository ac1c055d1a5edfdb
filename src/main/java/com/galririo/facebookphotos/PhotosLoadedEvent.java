/*
 * Reports whether a photo load succeeded and for which user id; the gallery reloads its list on
 * success and shows an error otherwise.
 */
package com.galririo.facebookphotos;

public class PhotosLoadedEvent {
    private String userId;
    private boolean success;

    public PhotosLoadedEvent(boolean success, String userId) {
        this.success = success;
        this.userId = userId;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getUserId() {
        return this.userId;
    }
}
