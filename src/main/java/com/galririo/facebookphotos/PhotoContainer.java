/*
 * Wraps one Photo that Gson reads from the JSON key "photo".
 */
package com.galririo.facebookphotos;

import com.google.gson.annotations.SerializedName;

public class PhotoContainer {
    /**
     * The photo.
     */
    @SerializedName("photo")
    Photo photo;

    public Photo getPhoto() {
        return photo;
    }
}
