/*
 * Maps NearbyRow objects to the nearby table for the DBFlow library: each row stores a user id,
 * which is its primary key and a foreign key into the user table, plus a priority. The untyped
 * Model overrides cast and delegate to typed methods. writeValues and bindToStatement write
 * profile and position into the userId and priority columns, and loadFromCursor reads them back,
 * fetching the full User with a second query. The primary key condition, built from the profile's
 * id, is shared by getPrimaryConditionClause and exists.
 */
package com.galririo.discover;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

public final class NearbyAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    /**
     * Each untyped override casts to NearbyRow, so passing any other model throws
     * ClassCastException.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return primaryKeyCondition((NearbyRow) model);
    }

    @Override
    public void bindToInsertValues(ContentValues contentValues, com.raizlabs.android.dbflow.structure.Model model) {
        bindValues(contentValues, (NearbyRow) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (NearbyRow) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindToStatement(statement, (NearbyRow) model, start);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((NearbyRow) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newModel();
    }

    /**
     * Only the database definition is passed up; holder is not kept.
     */
    public NearbyAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder,
            com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<NearbyRow> getModelClass() {
        return NearbyRow.class;
    }

    @Override
    public final String getTableName() {
        return "`nearby`";
    }

    /**
     * A missing profile and a profile without an id both store NULL for userId; position goes into
     * the priority column.
     */
    public final void writeValues(ContentValues contentValues, NearbyRow row) {
        if (row.profile != null) {
            if (UserIds.getId(row.profile) != null) {
                contentValues.put(NearbyColumns.userId.getCursorKey(), UserIds.getId(row.profile));
            } else {
                contentValues.putNull(NearbyColumns.userId.getCursorKey());
            }
        } else {
            contentValues.putNull("`userId`");
        }
        contentValues.put(NearbyColumns.priority.getCursorKey(), row.position);
    }

    public final void bindValues(ContentValues contentValues, NearbyRow model) {
        writeValues(contentValues, model);
    }

    /**
     * The parameter order must match getInsertStatementQuery, with userId at start+1 and priority
     * at start+2. With start 0, a row whose position is 7 binds the user id at index 1 and 7 at
     * index 2.
     */
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, NearbyRow model, int start) {
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                statement.bindString(start + 1, UserIds.getId(model.profile));
            } else {
                statement.bindNull(start + 1);
            }
        } else {
            statement.bindNull(start + 1);
        }
        statement.bindLong(start + 2, model.position);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `nearby`(`userId`,`priority`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Because userId is the primary key, the table holds at most one row per user.
        return "CREATE TABLE IF NOT EXISTS `nearby`(`userId` TEXT,`priority` INTEGER, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(Cursor cursor, NearbyRow model) {
        // getColumnIndex returns -1 when the cursor lacks the column; in that case, or when the
        // value is NULL, profile keeps whatever it held before.
        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            // Runs one extra query for each loaded row to fetch the matching User by id.
            model.profile = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class)
                    .where().and(ProfileProperties.id.is(cursor.getString(index_userId))).querySingle();
        }

        int index_position = cursor.getColumnIndex("priority");
        if (index_position != -1 && !cursor.isNull(index_position)) {
            model.position = cursor.getLong(index_position);
        } else {
            model.position = 0;
        }
    }

    public final boolean exists(NearbyRow model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Counts the rows matching the primary key; any count above zero means the row exists.
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(NearbyRow.class).where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{primaryKeyCondition(model)}).count(wrapper) > 0;
    }

    /**
     * Keyed on the profile's id only; a row without a profile yields a userId condition against
     * null.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryKeyCondition(NearbyRow o) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup result = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        if (o.profile != null) {
            result.and(NearbyColumns.userId.is(UserIds.getId(o.profile)));
        } else {
            result.and(NearbyColumns.userId.is((String) null));
        }
        return result;
    }

    public final NearbyRow newModel() {
        return new NearbyRow();
    }
}
