/*
 * Maps DiscoverItem objects to the `discover` table for DBFlow. The table has two columns, userId
 * (TEXT, primary key, foreign key to the User table's id) and priority (INTEGER). Writes go
 * through bindValues, either to a prepared statement or to ContentValues, and both take the id
 * from the item's profile with UserIds.getId. Reads go through loadFromCursor, which turns the
 * stored userId back into a User with a second query. checkExists and getPrimaryConditionClause
 * both match on that same id through primaryCondition.
 */
package com.galririo.discover;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

public final class DiscoverModelAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    public DiscoverModelAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder,
            com.raizlabs.android.dbflow.config.DatabaseDefinition database) {
        super(database);
    }

    @Override
    public final Class<DiscoverItem> getModelClass() {
        return DiscoverItem.class;
    }

    @Override
    public final String getTableName() {
        return "`discover`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here (userId, then priority) must match the offsets used in the
        // statement form of bindValues.
        return "INSERT INTO `discover`(`userId`,`priority`) VALUES (?,?)";
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        bindToContentValues(values, (DiscoverItem) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindValues(statement, (DiscoverItem) model, start);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (DiscoverItem) model);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return checkExists((DiscoverItem) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return primaryCondition((DiscoverItem) model);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newModel();
    }

    @Override
    public final String getCreationQuery() {
        // The User table name is asked from FlowManager when the DDL is built. With NO ACTION,
        // deleting or updating a User row leaves the matching discover rows in place.
        String ddl = "CREATE TABLE IF NOT EXISTS `discover`(`userId` TEXT,`priority` INTEGER, "
                + "PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager
                .getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
        return ddl;
    }

    /**
     * start is an offset added to the 1-based SQLite positions. With start 0, userId binds to 1
     * and priority to 2. A null profile, or a profile whose id is null, binds SQL NULL for userId.
     */
    public final void bindValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, DiscoverItem model, int start) {
        if (model.profile != null && UserIds.getId(model.profile) != null) {
            statement.bindString(start + 1, UserIds.getId(model.profile));
        } else {
            statement.bindNull(start + 1);
        }

        statement.bindLong(start + 2, model.priority);
    }

    /**
     * ContentValues form of the same mapping. A missing profile or a missing id both give a null
     * userId, and priority is always written.
     */
    public final void bindValues(ContentValues values, DiscoverItem model) {
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                values.put(DiscoverProperties.userId.getCursorKey(), UserIds.getId(model.profile));
            } else {
                values.putNull(DiscoverProperties.userId.getCursorKey());
            }
        } else {
            values.putNull("`userId`");
        }

        values.put(DiscoverProperties.priority.getCursorKey(), model.priority);
    }

    public final void bindToContentValues(ContentValues values, DiscoverItem model) {
        bindValues(values, model);
    }

    /**
     * Columns are looked up by name, so a cursor without a column just skips that field. Each row
     * with a userId runs its own select on the User table, so loading N rows costs N extra
     * queries. When userId is absent or null, profile is left as it was, while priority falls back
     * to 0.
     */
    public final void loadFromCursor(Cursor cursor, DiscoverItem model) {
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.profile = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class)
                    .where().and(ProfileProperties.id
                            .is(cursor
                                    .getString(index_userId))).querySingle();
        }

        int index_priority = cursor.getColumnIndex("priority");
        if (index_priority != -1 && !cursor.isNull(index_priority)) {
            model.priority = cursor.getLong(index_priority);
        } else {
            model.priority = 0L;
        }
    }

    /**
     * Builds a SELECT COUNT over `discover` filtered by the primary key condition, and reports
     * whether the count is above zero.
     */
    public final boolean checkExists(DiscoverItem model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return new com.raizlabs.android.dbflow.sql.language.Select(
                com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(DiscoverItem.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{primaryCondition(model)}).count(wrapper) > 0L;
    }

    /**
     * When there is no profile, the clause compares userId with a null string. A profile whose id
     * is null produces the same comparison through UserIds.getId.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryCondition(DiscoverItem model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        if (model.profile != null) {
            clause.and(DiscoverProperties.userId.is(UserIds.getId(model.profile)));
        } else {
            clause.and(DiscoverProperties.userId.is((String) null));
        }

        return clause;
    }

    /**
     * Returns a fresh item that holds only its constructor defaults, for the cursor loader to
     * fill.
     */
    public final DiscoverItem newModel() {
        return new DiscoverItem();
    }
}
