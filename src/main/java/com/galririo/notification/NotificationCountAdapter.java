/*
 * DBFlow model adapter that maps NotificationCount to the notification_count table, whose primary
 * key is type. It turns a model into ContentValues or into bound arguments for the insert query,
 * rebuilds a model from a cursor, and tests existence by counting rows that share the model's
 * type. The column order, type then count, must agree between getInsertStatementQuery,
 * bindToStatement and the creation query.
 */
package com.galririo.notification;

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

public final class NotificationCountAdapter extends ModelAdapter<NotificationCount> {

    public NotificationCountAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NotificationCount> getModelClass() {
        return NotificationCount.class;
    }

    @Override
    public final String getTableName() {
        return "`notification_count`";
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, NotificationCount model) {
        // A null type is stored as SQL NULL rather than skipped, so the column is always present
        // in the values.
        if (model.type != null) {
            contentValues.put(NotificationCountProperties.type.getCursorKey(), model.type);
        } else {
            contentValues.putNull(NotificationCountProperties.type.getCursorKey());
        }
        contentValues.put(NotificationCountProperties.count.getCursorKey(), model.count);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NotificationCount model) {
        bindToContentValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NotificationCount model,
        int start) {
        // Arguments are numbered from 1 after start: with start 0, type binds to 1 and count to 2,
        // matching the two placeholders of the insert query.
        if (model.type != null) {
            statement.bindString(start + 1, model.type);
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindLong(start + 2, model.count);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `notification_count`(`type`,`count`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `notification_count`(`type` TEXT,`count` INTEGER, PRIMARY KEY(`type`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NotificationCount model) {
        // A column missing from the cursor (index -1) or holding NULL gives a null type or a count
        // of 0, so partial projections load without errors.
        int index_type = cursor.getColumnIndex("type");
        if (index_type != -1 && !cursor.isNull(index_type)) {
            model.type = cursor.getString(index_type);
        } else {
            model.type = null;
        }
        int index_count = cursor.getColumnIndex("count");
        if (index_count != -1 && !cursor.isNull(index_count)) {
            model.count = cursor.getLong(index_count);
        } else {
            model.count = 0L;
        }
    }

    @Override
    public final boolean exists(NotificationCount model, DatabaseWrapper wrapper) {
        // Counts the rows that match the primary-key clause through the given wrapper; any count
        // above 0 means the row exists.
        return new Select(Method.count()).from(NotificationCount.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(NotificationCount model) {
        // The clause uses only type, the single primary-key column.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(NotificationCountProperties.type.eq(model.type));
        return clause;
    }

    @Override
    public final NotificationCount newInstance() {
        return new NotificationCount();
    }
}
