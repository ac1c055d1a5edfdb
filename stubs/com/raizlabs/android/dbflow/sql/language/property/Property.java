package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Condition;
import com.raizlabs.android.dbflow.sql.language.NameAlias;

import java.util.Collection;

/**
 * DBFlow replacement: a column of a table, which builds the conditions of a query.
 */
public class Property<T> implements IProperty<Property<T>> {

    private final Class<?> table;
    private final String name;
    private final boolean raw;
    private final boolean withTable;

    public Property(Class<?> table, String columnName) {
        this(table, columnName, false, false);
    }

    public Property(Class<?> table, NameAlias nameAlias) {
        this(table, nameAlias.getQuery(), true, false);
    }

    protected Property(Class<?> table, String name, boolean raw) {
        this(table, name, raw, false);
    }

    private Property(Class<?> table, String name, boolean raw, boolean withTable) {
        this.table = table;
        this.name = name;
        this.raw = raw;
        this.withTable = withTable;
    }

    @Override
    public String getQuery() {
        if (raw) {
            return name;
        }
        return withTable ? FlowManager.getTableName(table) + "." + getCursorKey() : getCursorKey();
    }

    public String getCursorKey() {
        return raw ? name : "`" + name + "`";
    }

    public Property<T> withTable() {
        return new Property<>(table, name, raw, true);
    }

    public Property<T> distinct() {
        return new Property<>(table, "DISTINCT " + getQuery(), true, false);
    }

    public Property<T> plus(IProperty property) {
        return new Property<>(table, getQuery() + " + " + property.getQuery(), true, false);
    }

    public Property<T> as(String alias) {
        return new Property<>(table, getQuery() + " AS `" + alias + "`", true, false);
    }

    public Condition eq(T value) {
        return Condition.column(getQuery(), "=", value);
    }

    public Condition is(T value) {
        return eq(value);
    }

    public Condition notEq(T value) {
        return Condition.column(getQuery(), "!=", value);
    }

    public Condition isNot(T value) {
        return notEq(value);
    }

    public Condition eq(IProperty property) {
        return Condition.column(getQuery(), "=", property);
    }

    public Condition is(IProperty property) {
        return eq(property);
    }

    public Condition greaterThan(T value) {
        return Condition.column(getQuery(), ">", value);
    }

    public Condition greaterThanOrEq(T value) {
        return Condition.column(getQuery(), ">=", value);
    }

    public Condition lessThan(T value) {
        return Condition.column(getQuery(), "<", value);
    }

    public Condition lessThanOrEq(T value) {
        return Condition.column(getQuery(), "<=", value);
    }

    public Condition in(Collection<T> values) {
        return Condition.in(getQuery(), values);
    }

    public Condition isNull() {
        return Condition.operation(getQuery(), " IS NULL");
    }

    public Condition isNotNull() {
        return Condition.operation(getQuery(), " IS NOT NULL");
    }
}
