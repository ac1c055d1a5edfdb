package com.raizlabs.android.dbflow.sql.language.property;

/**
 * DBFlow replacement: an INTEGER column read as int.
 */
public class IntProperty extends Property<Integer> {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
