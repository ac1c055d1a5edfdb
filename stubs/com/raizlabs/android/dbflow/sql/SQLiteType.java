package com.raizlabs.android.dbflow.sql;

import java.util.HashMap;
import java.util.Map;

/**
 * DBFlow replacement: the SQLite column types, and the type that stores a Java class.
 */
public enum SQLiteType {
    INTEGER, REAL, TEXT, BLOB;

    private static final Map<String, SQLiteType> TYPES = new HashMap<>();

    static {
        for (Class<?> type : new Class<?>[]{byte.class, short.class, int.class, long.class,
                boolean.class, char.class, Byte.class, Short.class, Integer.class, Long.class,
                Boolean.class, Character.class}) {
            TYPES.put(type.getName(), INTEGER);
        }
        for (Class<?> type : new Class<?>[]{float.class, double.class, Float.class, Double.class}) {
            TYPES.put(type.getName(), REAL);
        }
        TYPES.put(String.class.getName(), TEXT);
        TYPES.put(byte[].class.getName(), BLOB);
        TYPES.put(Byte[].class.getName(), BLOB);
    }

    public static SQLiteType get(String className) {
        return TYPES.get(className);
    }
}
