/*
 * Column properties for the nearby table, used by NearbyAdapter for cursor keys and query
 * conditions; priority is the column where NearbyRow's position is stored.
 */
package com.galririo.discover;

public final class NearbyColumns {
    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {};

    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId = new com.raizlabs.android.dbflow.sql.language.property.Property<>(NearbyRow.class, "userId");
    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty priority = new com.raizlabs.android.dbflow.sql.language.property.LongProperty(NearbyRow.class, "priority");
}
