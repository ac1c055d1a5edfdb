package com.raizlabs.android.dbflow.sql.language.property;

/**
 * DBFlow replacement: literal values that stand as a column in an expression.
 */
public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static LongProperty from(long value) {
        return new LongProperty(String.valueOf(value));
    }
}
