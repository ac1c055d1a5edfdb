/*
 * Row model for the facebookphotos table, also filled from JSON through the Gson names
 * fb_photo_id, url and created_at. FacebookPhotoModelAdapter stores only photoId, url and
 * createdAt, so selected exists only in memory and is false on every object read back from the
 * database.
 */
package com.galririo.facebookphotos;

import java.util.List;

public class FacebookPhoto extends com.raizlabs.android.dbflow.structure.BaseModel {

    public static final String TABLE_NAME = "facebookphotos";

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
     * Selects every row with no filter and sorts on the createdDate text column with ascending set
     * to false. Ordering is therefore by string value, largest first.
     */
    public static List<FacebookPhoto> loadAll() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(FacebookPhoto.class)
                .orderBy(FacebookPhotoProperties.createdDate, false)
                .queryList();
    }

    /**
     * Deletes every row of the table, because no condition is added. A non-null wrapper runs the
     * delete on that database, as SyncPhotosJob does inside its transaction; null falls back to
     * the default execute().
     */
    public static void deleteMatching(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        com.raizlabs.android.dbflow.sql.language.From delete = com.raizlabs.android.dbflow.sql.language.SQLite.delete(FacebookPhoto.class);
        if (wrapper != null) {
            delete.execute(wrapper);
        } else {
            delete.execute();
        }
    }

}
