package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * DBFlow replacement: where queries start.
 */
public final class SQLite {

    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    public static <T> CaseCondition<T> caseWhen(SQLCondition condition) {
        return new Case<T>().when(condition);
    }

    public static Delete delete() {
        return new Delete();
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
