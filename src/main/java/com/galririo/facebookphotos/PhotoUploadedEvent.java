/*
 * Tells subscribers whether an upload step succeeded; PhotoUploadJob posts false only on cancel.
 */
package com.galririo.facebookphotos;

public class PhotoUploadedEvent {
    private boolean success;

    public PhotoUploadedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
