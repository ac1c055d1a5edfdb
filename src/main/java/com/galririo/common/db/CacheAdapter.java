/*
 * Maps Cache's two fields to DBFlow's storage paths: content values for inserts and updates,
 * positional binding for compiled statements, cursor loading for reads, and existence checks by
 * the key column alone. Every path uses the same column order, key then value, which the insert
 * and create statements also fix.
 */
package com.galririo.common.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Maps Cache to the sync table: key (the primary key), then value.
 */
public final class CacheAdapter extends ModelAdapter<Cache> {

    public CacheAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Cache> getModelClass() {
        return Cache.class;
    }

    @Override
    public final String getTableName() {
        return "`sync`";
    }

    @Override
    public final void bindToContentValues(ContentValues values, Cache model) {
        // A null key is written as SQL NULL rather than skipped, so the column is always present
        // in the values.
        if (model.key != null) {
            values.put(CacheProperties.key.getCursorKey(), model.key);
        } else {
            values.putNull(CacheProperties.key.getCursorKey());
        }
        values.put(CacheProperties.value.getCursorKey(), model.value);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, Cache model) {
        bindToContentValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Cache model, int start) {
        // Statement indexes are 1-based, so with start 0 the key binds to the first placeholder
        // and value to the second, matching the INSERT column order.
        if (model.key != null) {
            statement.bindString(start + 1, model.key);
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindLong(start + 2, model.value);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Placeholder order here must match the binding order in bindToStatement.
        return "INSERT INTO `sync`(`key`,`value`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `sync`(`key` TEXT,`value` INTEGER, PRIMARY KEY(`key`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Cache model) {
        // getColumnIndex gives -1 when the column is absent from the query. A query selecting only
        // value therefore leaves key null, and a missing or NULL value becomes 0.
        int index_key = cursor.getColumnIndex("key");
        model.key = index_key != -1 && !cursor.isNull(index_key) ? cursor.getString(index_key) : null;
        int index_value = cursor.getColumnIndex("value");
        model.value = index_value != -1 && !cursor.isNull(index_value) ? cursor.getLong(index_value) : 0;
    }

    @Override
    public final boolean exists(Cache model, DatabaseWrapper wrapper) {
        // Counts rows whose key equals the model's; any count above zero means the row exists.
        return new Select(Method.count()).from(Cache.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Cache model) {
        // The key alone identifies a row, matching the primary key declared in the creation query.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(CacheProperties.key.eq(model.key));
        return clause;
    }

    @Override
    public final Cache newInstance() {
        return new Cache();
    }
}
