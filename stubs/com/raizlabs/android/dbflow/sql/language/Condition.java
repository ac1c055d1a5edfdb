package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * DBFlow replacement: one comparison of a column with a value (a parameter), another column or
 * expression, or NULL.
 */
public class Condition implements SQLCondition {

    private final String column;
    private final String operation;
    private final Object value;
    private final boolean hasValue;

    Condition(String column, String operation, Object value, boolean hasValue) {
        this.column = column;
        this.operation = operation;
        this.value = value;
        this.hasValue = hasValue;
    }

    /**
     * A null value is written as NULL, so col=NULL matches no row (use isNull for IS NULL).
     */
    public static Condition column(String column, String operation, Object value) {
        return new Condition(column, operation, value, true);
    }

    public static Condition in(String column, Collection<?> values) {
        return new Condition(column, " IN ", values, true);
    }

    public static Condition operation(String column, String operation) {
        return new Condition(column, operation, null, false);
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation);
        if (!hasValue) {
            return;
        }
        if (value == null) {
            query.append("NULL");
        } else if (value instanceof Collection) {
            query.append('(');
            int i = 0;
            for (Object item : (Collection<?>) value) {
                query.append(i++ > 0 ? ",?" : "?");
                args.add(toDatabaseValue(item));
            }
            query.append(')');
        } else if (value instanceof IProperty) {
            query.append(((IProperty) value).getQuery());
        } else {
            query.append('?');
            args.add(toDatabaseValue(value));
        }
    }

    /**
     * Only Boolean, Date and Enum values are converted here. DBFlow looks up the type converter
     * registered for the value's class, so a value whose type has a custom converter reaches the
     * database unconverted in this stub.
     */
    static Object toDatabaseValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }
}
