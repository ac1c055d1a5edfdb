/*
 * Typed column handles that build conditions such as key.eq(...) in Cache and CacheAdapter, and
 * supply the cursor keys used in bindToContentValues.
 */
package com.galririo.common.db;

import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column references for sync queries. Each name must match a column created by CacheAdapter.
 */
public final class CacheProperties {

    public static final Property<String> key = new Property<String>(Cache.class, "key");

    public static final LongProperty value = new LongProperty(Cache.class, "value");
}
