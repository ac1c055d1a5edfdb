/*
 * Declares DBFlow properties for the six columns of the notification table, each bound to
 * Notification.class and a column name. NotificationDbAdapter uses their cursor keys when filling
 * ContentValues and uses id to build the primary-key condition for exists.
 */
package com.galririo.notification;

public final class NotificationProperties {
    /**
     * The anonymous converter has an empty body, so it adds nothing to the base class.
     */
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

    };
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> id = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Notification.class, "id");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> category = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Notification.class, "category");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(Notification.class, "userId");

    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty time = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(Notification.class, "time");

    /**
     * Typed as Boolean, but the adapter writes read and localRead as INTEGER 1 or 0 and reads back
     * true only for 1.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> read = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Notification.class, "read");

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<Boolean> localRead = new com.raizlabs.android.dbflow.sql.language.property.Property<Boolean>(Notification.class, "localRead");
}
