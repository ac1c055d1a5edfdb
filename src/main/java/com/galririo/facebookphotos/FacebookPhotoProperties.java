/*
 * Column handles for the facebookphotos table, used in queries and as ContentValues keys. Each
 * column string must match the creation query. The column names differ from the model fields:
 * photoId is stored as id and createdAt as createdDate.
 */
package com.galririo.facebookphotos;

public final class FacebookPhotoProperties {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> id = new com.raizlabs.android.dbflow.sql.language.property.Property<>(FacebookPhoto.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> url = new com.raizlabs.android.dbflow.sql.language.property.Property<>(FacebookPhoto.class, "url");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> createdDate = new com.raizlabs.android.dbflow.sql.language.property.Property<>(FacebookPhoto.class, "createdDate");

}
