/*
 * Carries a success flag and a user id; only the flag has a getter, so subscribers cannot read the
 * id.
 */
package com.galririo.facebookphotos;

public class ProfilePhotoEvent {
    private String userId;
    private boolean success;

    public ProfilePhotoEvent(boolean success, String userId) {
        this.success = success;
        this.userId = userId;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
