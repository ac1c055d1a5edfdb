package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

/**
 * DBFlow replacement: an INTEGER column read as long.
 */
public class LongProperty extends Property<Long> {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    LongProperty(String expression) {
        super(null, expression, true);
    }

    public Condition eq(long value) {
        return eq(Long.valueOf(value));
    }

    public Condition greaterThan(long value) {
        return greaterThan(Long.valueOf(value));
    }

    public Condition lessThanOrEq(long value) {
        return lessThanOrEq(Long.valueOf(value));
    }
}
