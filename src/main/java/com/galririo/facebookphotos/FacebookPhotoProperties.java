package com.galririo.facebookphotos;

/**
 * The column names here must match the names used in the CREATE TABLE and INSERT statements of the
 * adapter.
 */
public final class FacebookPhotoProperties {
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {};

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> id = new com.raizlabs.android.dbflow.f.a.a.e_2<>(FacebookPhoto.class, "id");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> url = new com.raizlabs.android.dbflow.f.a.a.e_2<>(FacebookPhoto.class, "url");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> createdDate = new com.raizlabs.android.dbflow.f.a.a.e_2<>(FacebookPhoto.class, "createdDate");

}
