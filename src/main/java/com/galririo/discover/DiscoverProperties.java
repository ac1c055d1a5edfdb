/*
 * DBFlow column properties for DiscoverItem, used by DiscoverModelAdapter to build conditions and
 * ContentValues keys.
 */
package com.galririo.discover;

public final class DiscoverProperties {

    public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER =
            new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {

    };

    /**
     * The column name "userId" must match the name used in the adapter's DDL, insert query and
     * cursor lookups.
     */
    public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> userId =
            new com.raizlabs.android.dbflow.sql.language.property.Property<>(DiscoverItem.class, "userId");

    public static final com.raizlabs.android.dbflow.sql.language.property.LongProperty priority =
            new com.raizlabs.android.dbflow.sql.language.property.LongProperty(DiscoverItem.class, "priority");

}
