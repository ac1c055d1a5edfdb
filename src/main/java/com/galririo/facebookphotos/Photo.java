package com.galririo.facebookphotos;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.a.q;
import com.raizlabs.android.dbflow.f.a.u;
import com.raizlabs.android.dbflow.g.a_2;
import com.raizlabs.android.dbflow.g.b.g_2;
import java.util.List;

/**
 * Stored photo of a user; fields marked with the JSON name annotation map to API keys, the others
 * stay local.
 */
public class Photo extends a_2 {

    public static final String TABLE_NAME = "photos";

    @SerializedName("photo_id")
    String photoId;

    User profile;

    @SerializedName("url")
    String url;

    @SerializedName("thumbnail")
    String thumbnailUrl;

    Boolean localDeleted;

    @SerializedName("is_profile_photo")
    Boolean isProfilePhoto;

    @SerializedName("moderation_control")
    Boolean moderationControl;

    @SerializedName("created_at")
    Long createdAt;

    /**
     * A null db runs the query on its own instead of inside the caller's transaction.
     */
    public static Photo findById(g_2 db, String photoId) {
        u query = q.a()
                .a(Photo.class)
                .a(PhotoProperties.id.b(photoId));
        // Without a wrapper the query runs outside a transaction
        if (db != null) {
            return (Photo) query.a(db);
        } else {
            return (Photo) query.c();
        }
    }

    public static void deleteById(g_2 db, String photoId) {
        u query = q.b(Photo.class)
                .a(PhotoProperties.id.b(photoId));
        if (db != null) {
            query.e(db);
        } else {
            query.h();
        }
    }

    /**
     * Lists a user's photos not marked deleted locally whose moderation flag is false or null,
     * profile photo first, then by id descending.
     */
    public static List<Photo> findVisibleByUser(String userId) {
        com.raizlabs.android.dbflow.f.a.g_2 condition = com.raizlabs.android.dbflow.f.a.g_2.i()
                .b(PhotoProperties.userId.b(userId))
                .b(PhotoProperties.localDeleted.e())
                .b(com.raizlabs.android.dbflow.f.a.g_2.i()
                        .b(PhotoProperties.moderationControl.a(false))
                        .a(PhotoProperties.moderationControl.e()));
        return q.a().a(Photo.class)
                .a(condition)
                .a(PhotoProperties.profile_photo, false)
                .a(PhotoProperties.id, false)
                .b();
    }

    /**
     * Needs a db, so it always runs inside a transaction.
     */
    public static void deleteByUser(g_2 db, String userId) {
        q.b(Photo.class)
                .a(PhotoProperties.userId.b(userId))
                .e(db);
    }

    /**
     * Only rows flagged true are updated.
     */
    public static void resetProfilePhotos(g_2 db) {
        q.a(Photo.class)
                .a(PhotoProperties.profile_photo.b(false))
                .b(PhotoProperties.profile_photo.b(true))
                .e(db);
    }

    /**
     * Unlike findVisibleByUser, moderated photos are included but sorted by their moderation flag.
     */
    public static List<Photo> findByUser(String userId) {
        return q.a()
                .a(Photo.class)
                .a(PhotoProperties.userId.b(userId))
                .a(PhotoProperties.localDeleted.e())
                .a(PhotoProperties.moderationControl, false)
                .a(PhotoProperties.profile_photo, false)
                .a(PhotoProperties.id, false)
                .b();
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
