package com.galririo.notification;

/**
 * Typed column references for queries on the notification table.
 */
public final class NotificationProperties {
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {

    };
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> id = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Notification.class, "id");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> category = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Notification.class, "category");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Notification.class, "userId");

    /**
     * Declared as a separate property type from the others because time holds a long.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.d_2 time = new com.raizlabs.android.dbflow.f.a.a.d_2(Notification.class, "time");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<Boolean> read = new com.raizlabs.android.dbflow.f.a.a.e_2<Boolean>(Notification.class, "read");

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<Boolean> localRead = new com.raizlabs.android.dbflow.f.a.a.e_2<Boolean>(Notification.class, "localRead");
}
