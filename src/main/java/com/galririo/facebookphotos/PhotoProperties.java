/*
 * Names the columns of the Photo table as typed DBFlow properties, so queries can build conditions
 * on them with the matching Java type.
 */
package com.galririo.facebookphotos;

import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PhotoProperties {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

    };
    public static final Property<String> userId = new Property<>(Photo.class, "userId");
    public static final Property<String> id = new Property<>(Photo.class, "id");
    public static final Property<String> url = new Property<>(Photo.class, "url");
    public static final Property<String> thumbnailUrl = new Property<>(Photo.class, "thumbnailUrl");
    public static final Property<Boolean> localDeleted = new Property<>(Photo.class, "localDeleted");
    /**
     * Column names must be used exactly as spelled; this one is profile_photo with an underscore,
     * unlike the camelCase names around it.
     */
    public static final Property<Boolean> profile_photo = new Property<>(Photo.class, "profile_photo");
    public static final Property<Boolean> moderationControl = new Property<>(Photo.class, "moderationControl");
    public static final Property<Long> createdAt = new Property<>(Photo.class, "createdAt");
}
