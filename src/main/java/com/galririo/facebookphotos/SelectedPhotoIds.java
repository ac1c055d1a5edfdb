/*
 * Holds the picked photo ids, which Gson writes under the name fb_photo_ids. The constructor keeps
 * the given array itself, not a copy.
 */
package com.galririo.facebookphotos;

import java.io.Serializable;

public class SelectedPhotoIds implements Serializable {
    @com.google.gson.annotations.SerializedName("fb_photo_ids")
    private String[] photoIds;

    public SelectedPhotoIds(String[] photoIds) {
        this.photoIds = photoIds;
    }

    public String[] getPhotoIds() {
        return photoIds;
    }
}
