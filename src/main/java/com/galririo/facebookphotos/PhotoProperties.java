package com.galririo.facebookphotos;

import com.raizlabs.android.dbflow.f.a.a.e_2;

/**
 * Column handles for the Photo table, one per persisted field; each pairs the Photo model class
 * with the column name string used in queries.
 */
public final class PhotoProperties {
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {

    };
    /**
     * The column names must match the field names the table is built from, or queries built with
     * these handles miss.
     */
    public static final e_2<String> userId = new e_2<>(Photo.class, "userId");
    public static final e_2<String> id = new e_2<>(Photo.class, "id");
    public static final e_2<String> url = new e_2<>(Photo.class, "url");
    public static final e_2<String> thumbnailUrl = new e_2<>(Photo.class, "thumbnailUrl");
    public static final e_2<Boolean> localDeleted = new e_2<>(Photo.class, "localDeleted");
    public static final e_2<Boolean> profile_photo = new e_2<>(Photo.class, "profile_photo");
    public static final e_2<Boolean> moderationControl = new e_2<>(Photo.class, "moderationControl");
    public static final e_2<Long> createdAt = new e_2<>(Photo.class, "createdAt");
}
