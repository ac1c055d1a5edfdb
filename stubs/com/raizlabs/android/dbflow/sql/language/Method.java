package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * DBFlow replacement: an SQL function over columns, usable as a selected column.
 */
public class Method extends Property<Object> {

    Method(String expression) {
        super(null, expression, true);
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT(" + (properties.length == 0 ? "*" : join(properties)) + ")");
    }

    public static Method sum(IProperty... properties) {
        return new Method("SUM(" + join(properties) + ")");
    }

    private static String join(IProperty[] properties) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            builder.append(i > 0 ? "," : "").append(properties[i].getQuery());
        }
        return builder.toString();
    }
}
