package com.raizlabs.android.dbflow.sql.language;

/**
 * DBFlow replacement: UPDATE of a table.
 */
public class Update<T> {

    final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    public Set<T> set(SQLCondition... conditions) {
        return new Set<>(this, conditions);
    }
}
