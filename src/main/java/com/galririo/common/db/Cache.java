/*
 * Rows are read and written by key through DBFlow. Each lookup comes in two forms: one on the
 * default database, and one on a given wrapper so it can run inside an open transaction.
 */
package com.galririo.common.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * A row of the sync table: the time of the last sync of one list (its key), fed back to the
 * server as "after" on the next sync. A missing row means the list was never synced.
 */
public class Cache extends BaseModel {

    public static final String TABLE_NAME = "sync";

    /**
     * Package-private so CacheAdapter can read and write both fields directly.
     */
    String key;

    long value;

    /**
     * Needed by CacheAdapter.newInstance when rows are loaded from a cursor.
     */
    public Cache() {
    }

    public Cache(String key, long value) {
        this.key = key;
        this.value = value;
    }

    public static Cache find(String key) {
        return SQLite.select().from(Cache.class).where(CacheProperties.key.eq(key)).querySingle();
    }

    public static Cache find(DatabaseWrapper wrapper, String key) {
        return SQLite.select().from(Cache.class).where(CacheProperties.key.eq(key)).querySingle(wrapper);
    }

    /**
     * The stored time of the key, or null when it was never synced.
     */
    public static Long getTimestamp(String key) {
        Cache cache = find(key);
        // Unboxes the stored long into a Long; only a missing row yields null, never a zero value.
        return cache == null ? null : cache.value;
    }

    public static void clear(DatabaseWrapper wrapper, String key) {
        // Removing the row makes the next getTimestamp return null, so that list counts as never
        // synced.
        SQLite.delete(Cache.class).where(CacheProperties.key.eq(key)).execute(wrapper);
    }

    public long getValue() {
        return value;
    }

    public void setTimestamp(long value) {
        // Changes only the field in memory; the row changes when the model is saved.
        this.value = value;
    }
}
