package com.galririo.facebookphotos;

import java.util.List;

/**
 * The selected flag has no column, adapter binding or serialized name, so it is never stored and
 * is lost on every reload from the database.
 */
public class FacebookPhoto extends com.raizlabs.android.dbflow.g.a_2 {

    public static final String TABLE_NAME = "facebookphotos";

    /**
     * The JSON name fb_photo_id maps onto the id column, which is the table's primary key.
     */
    @com.google.gson.annotations.SerializedName("fb_photo_id")
    String photoId;

    @com.google.gson.annotations.SerializedName("url")
    String url;

    @com.google.gson.annotations.SerializedName("created_at")
    String createdAt;

    private boolean selected;

    public String getPhotoId() {
        return photoId;
    }

    public String getUrl() {
        return url;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Rows come back ordered by createdDate, with the false flag passed as the ordering direction;
     * dates are TEXT, so ordering is by string comparison.
     */
    public static List<FacebookPhoto> loadAll() {
        return com.raizlabs.android.dbflow.f.a.q.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0])
                .a(FacebookPhoto.class)
                .a(FacebookPhotoProperties.createdDate, false)
                .b();
    }

    /**
     * A null wrapper takes a different call on the delete than a non-null one; SyncPhotosJob
     * always passes its transaction wrapper.
     */
    public static void deleteMatching(com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        com.raizlabs.android.dbflow.f.a.i delete = com.raizlabs.android.dbflow.f.a.q.b(FacebookPhoto.class);
        if (wrapper != null) {
            delete.e(wrapper);
        } else {
            delete.h();
        }
    }

}
