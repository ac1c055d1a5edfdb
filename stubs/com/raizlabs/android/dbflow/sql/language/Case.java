package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: a CASE WHEN ... THEN ... ELSE ... END column. Its THEN and ELSE values are
 * the code's own constants, written as quoted literals.
 */
public class Case<T> {

    private final StringBuilder query = new StringBuilder("CASE");

    CaseCondition<T> when(SQLCondition condition) {
        List<Object> args = new ArrayList<>();
        StringBuilder when = new StringBuilder();
        condition.appendConditionToQuery(when, args);
        // Conditions that carry values are refused here. DBFlow writes those values into the CASE
        // text instead.
        if (!args.isEmpty()) {
            throw new IllegalArgumentException("CASE conditions take no values");
        }
        query.append(" WHEN ").append(when);
        return new CaseCondition<>(this);
    }

    void then(T value) {
        query.append(" THEN ").append(literal(value));
    }

    public Case<T> _else(T value) {
        query.append(" ELSE ").append(literal(value));
        return this;
    }

    public Property<Case<T>> end(String columnName) {
        return new Property<Case<T>>(null, query + " END AS `" + columnName + "`", true) {
        };
    }

    private static String literal(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }
}
