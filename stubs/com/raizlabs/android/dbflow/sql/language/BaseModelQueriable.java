package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.list.FlowCursorList;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * DBFlow replacement: runs a built statement. Without a wrapper it runs on the table's database.
 */
public abstract class BaseModelQueriable<T> {

    protected final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    /** Appends the statement's SQL to query and its parameter values to args. */
    abstract void appendQuery(StringBuilder query, List<Object> args);

    /** True for SELECT statements. */
    abstract boolean isSelect();

    /** True when a SELECT names no columns (SELECT *). */
    boolean selectsAll() {
        return false;
    }

    /**
     * The SQL comes back with a ? placeholder for each value, and the values are dropped. DBFlow's
     * getQuery writes the escaped values into the text itself.
     */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        appendQuery(query, new ArrayList<>());
        return query.toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public Cursor query() {
        return query(database());
    }

    /**
     * Runs a SELECT and returns its cursor; runs an UPDATE or DELETE and returns null.
     */
    public Cursor query(DatabaseWrapper wrapper) {
        if (!isSelect()) {
            executeUpdateDelete(wrapper);
            return null;
        }
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        String[] selectionArgs = new String[args.size()];
        for (int i = 0; i < selectionArgs.length; i++) {
            Object value = args.get(i);
            selectionArgs[i] = value == null ? null : String.valueOf(value);
        }
        return wrapper.rawQuery(query.toString(), selectionArgs);
    }

    public List<T> queryList() {
        return queryList(database());
    }

    public List<T> queryList(DatabaseWrapper wrapper) {
        List<T> list = new ArrayList<>();
        ModelAdapter adapter = FlowManager.getModelAdapter(table);
        Cursor cursor = query(wrapper);
        try {
            while (cursor.moveToNext()) {
                @SuppressWarnings("unchecked")
                T model = (T) adapter.newInstance();
                adapter.loadFromCursor(cursor, (Model) model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public T querySingle() {
        return querySingle(database());
    }

    public T querySingle(DatabaseWrapper wrapper) {
        ModelAdapter adapter = FlowManager.getModelAdapter(table);
        Cursor cursor = query(wrapper);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            @SuppressWarnings("unchecked")
            T model = (T) adapter.newInstance();
            adapter.loadFromCursor(cursor, (Model) model);
            return model;
        } finally {
            cursor.close();
        }
    }

    public FlowCursorList<T> cursorList() {
        return new FlowCursorList<>(FlowManager.getModelAdapter(table), query());
    }

    /**
     * For a SELECT, the first column of the first row (the number of rows when it selects *);
     * for an UPDATE or DELETE, the number of rows changed.
     */
    public long count() {
        return count(database());
    }

    public long count(DatabaseWrapper wrapper) {
        if (!isSelect()) {
            return executeUpdateDelete(wrapper);
        }
        Cursor cursor;
        if (selectsAll()) {
            StringBuilder query = new StringBuilder();
            List<Object> args = new ArrayList<>();
            appendQuery(query, args);
            cursor = new RawQuery("SELECT COUNT(*) FROM (" + query + ")", args).query(wrapper);
        } else {
            cursor = query(wrapper);
        }
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void execute() {
        execute(database());
    }

    public void execute(DatabaseWrapper wrapper) {
        if (isSelect()) {
            query(wrapper).close();
        } else {
            executeUpdateDelete(wrapper);
        }
    }

    /**
     * This stub only runs the statement and returns the number of rows changed. DBFlow also
     * reports the table change to its model-change listeners when rows were affected.
     */
    public long executeUpdateDelete(DatabaseWrapper wrapper) {
        StringBuilder query = new StringBuilder();
        List<Object> args = new ArrayList<>();
        appendQuery(query, args);
        DatabaseStatement statement = wrapper.compileStatement(query.toString());
        try {
            for (int i = 0; i < args.size(); i++) {
                Object value = args.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Float || value instanceof Double) {
                    statement.bindDouble(i + 1, ((Number) value).doubleValue());
                } else if (value instanceof Number) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else if (value instanceof byte[]) {
                    statement.bindBlob(i + 1, (byte[]) value);
                } else {
                    statement.bindString(i + 1, String.valueOf(value));
                }
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static final class RawQuery extends BaseModelQueriable<Object> {
        private final String sql;
        private final List<Object> args;

        RawQuery(String sql, List<Object> args) {
            super(Object.class);
            this.sql = sql;
            this.args = args;
        }

        @Override
        void appendQuery(StringBuilder query, List<Object> args) {
            query.append(sql);
            args.addAll(this.args);
        }

        @Override
        boolean isSelect() {
            return true;
        }
    }
}
