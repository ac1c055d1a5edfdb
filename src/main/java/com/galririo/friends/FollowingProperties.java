/*
 * Declares the columns of the following table, id as an integer and followerId and followingId as
 * strings, which FollowingAdapter uses for cursor keys and its primary-key condition;
 * PROPERTY_CONVERTER is an empty anonymous subclass.
 */
package com.galririo.friends;

public final class FollowingProperties {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
    };
    public static final com.raizlabs.android.dbflow.sql.language.property.IntProperty id = new com.raizlabs.android.dbflow.sql.language.property.IntProperty(Following.class, "id");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> followerId = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Following.class, "followerId");
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> followingId = new com.raizlabs.android.dbflow.sql.language.property.Property<>(Following.class, "followingId");
}
