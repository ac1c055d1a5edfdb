/*
 * Typed column references for notification_count, used to build the queries in NotificationCount
 * and NotificationCountAdapter. type is the primary key, and count is a LongProperty, so it
 * supports arithmetic such as plus.
 */
package com.galririo.notification;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class NotificationCountProperties {

    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER =
        new BaseContentProvider.PropertyConverter() {};

    public static final Property<String> type = new Property<String>(NotificationCount.class, "type");

    public static final LongProperty count = new LongProperty(NotificationCount.class, "count");

}
