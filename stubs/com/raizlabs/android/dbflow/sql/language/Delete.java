package com.raizlabs.android.dbflow.sql.language;

/**
 * DBFlow replacement: DELETE.
 */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(null, table);
    }
}
