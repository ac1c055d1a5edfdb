/*
 * DBFlow model for a stored photo, also filled from JSON through the Gson names, with static query
 * helpers used by the photo jobs. A photo belongs to a user through profile, and both list queries
 * skip any row whose localDeleted is non-null. findById and deleteById run on the given wrapper
 * or, when it is null, without one. deleteByUser and resetProfilePhotos always use the wrapper
 * passed in. Columns are referenced through PhotoProperties.
 */
package com.galririo.facebookphotos;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import java.util.List;

public class Photo extends BaseModel {

    public static final String TABLE_NAME = "photos";

    @SerializedName("photo_id")
    String photoId;

    User profile;

    @SerializedName("url")
    String url;

    @SerializedName("thumbnail")
    String thumbnailUrl;

    /**
     * Has no serialized name, so only local code sets it; any non-null value, true or false, hides
     * the row from findVisibleByUser and findByUser.
     */
    Boolean localDeleted;

    @SerializedName("is_profile_photo")
    Boolean isProfilePhoto;

    /**
     * In findVisibleByUser a null counts like false; only true hides the photo there.
     */
    @SerializedName("moderation_control")
    Boolean moderationControl;

    @SerializedName("created_at")
    Long createdAt;

    /**
     * Returns null when no row has this id, which callers such as ProfilePhotoJob check before
     * using the result.
     */
    public static Photo findById(DatabaseWrapper db, String photoId) {
        Where query = SQLite.select()
                .from(Photo.class)
                .where(PhotoProperties.id.is(photoId));
        // Without a wrapper the query runs outside a transaction
        if (db != null) {
            return (Photo) query.querySingle(db);
        } else {
            return (Photo) query.querySingle();
        }
    }

    public static void deleteById(DatabaseWrapper db, String photoId) {
        Where query = SQLite.delete(Photo.class)
                .where(PhotoProperties.id.is(photoId));
        if (db != null) {
            query.execute(db);
        } else {
            query.execute();
        }
    }

    /**
     * Matches the user's rows that are not locally deleted and whose moderationControl is false or
     * null. Rows are sorted descending, so the profile photo (true) comes first and the rest
     * follow by id, highest first.
     */
    public static List<Photo> findVisibleByUser(String userId) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup condition = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause()
                .and(PhotoProperties.userId.is(userId))
                .and(PhotoProperties.localDeleted.isNull())
                .and(com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause()
                        .or(PhotoProperties.moderationControl.eq(false))
                        .or(PhotoProperties.moderationControl.isNull()));
        return SQLite.select().from(Photo.class)
                .where(condition)
                .orderBy(PhotoProperties.profile_photo, false)
                .orderBy(PhotoProperties.id, false)
                .queryList();
    }

    /**
     * Unlike the by-id helpers this has no fallback for a null wrapper.
     */
    public static void deleteByUser(DatabaseWrapper db, String userId) {
        SQLite.delete(Photo.class)
                .where(PhotoProperties.userId.is(userId))
                .execute(db);
    }

    /**
     * Clears the flag on every photo in the table, across all users, not just one profile.
     */
    public static void resetProfilePhotos(DatabaseWrapper db) {
        SQLite.update(Photo.class)
                .set(PhotoProperties.profile_photo.is(false))
                .where(PhotoProperties.profile_photo.is(true))
                .execute(db);
    }

    /**
     * Unlike findVisibleByUser this keeps moderated photos and lists them first: descending order
     * puts true before false, and SQLite sorts null values last when descending.
     */
    public static List<Photo> findByUser(String userId) {
        return SQLite.select()
                .from(Photo.class)
                .where(PhotoProperties.userId.is(userId))
                .and(PhotoProperties.localDeleted.isNull())
                .orderBy(PhotoProperties.moderationControl, false)
                .orderBy(PhotoProperties.profile_photo, false)
                .orderBy(PhotoProperties.id, false)
                .queryList();
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public User getProfile() {
        return profile;
    }

    public void setProfile(User profile) {
        this.profile = profile;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setLocalDeleted(Boolean localDeleted) {
        this.localDeleted = localDeleted;
    }

    /**
     * May return null when the JSON lacked is_profile_photo.
     */
    public Boolean isProfilePhoto() {
        return isProfilePhoto;
    }

    public void setProfilePhoto(Boolean profilePhoto) {
        isProfilePhoto = profilePhoto;
    }

    public Boolean getModerationControl() {
        return moderationControl;
    }

    public void setModerationControl(Boolean moderationControl) {
        this.moderationControl = moderationControl;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

}
