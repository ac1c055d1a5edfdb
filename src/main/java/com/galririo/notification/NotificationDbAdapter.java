package com.galririo.notification;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * Maps {@link Notification} models to and from rows of the `notification` table.
 */
public final class NotificationDbAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    /**
     * Rows are matched on the id column alone.
     */
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return getPrimaryConditionClause((Notification) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        bindToInsertValues(values, (Notification) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (Notification) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindToInsertStatement(statement, (Notification) model, start);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((Notification) model, wrapper);
    }


    /**
     * @param databaseDefinition The database that this adapter is associated with
     */
    public NotificationDbAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder globalTypeConverters, com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    /**
     * @return The {@link Class} that this adapter provides for.
     */
    @Override
    public final Class<Notification> getModelClass() {
        return Notification.class;
    }

    /**
     * @return The name of the main table.
     */
    @Override
    public final String getTableName() {
        return "`notification`";
    }

    /**
     * Binds the content values to the model.
     *
     * @param contentValues The content values that are given from the object
     * @param model         The model to get the data from.
     */
    public final void bindToContentValues(ContentValues contentValues,
            Notification model) {
        // Null fields are written as SQL NULL so insert values always carry all six columns.
        if (model.notificationId != null) {
            contentValues.put(NotificationProperties.id.getCursorKey(), model.notificationId);
        } else {
            contentValues.putNull(NotificationProperties.id.getCursorKey());
        }
        if (model.category != null) {
            contentValues.put(NotificationProperties.category.getCursorKey(), model.category);
        } else {
            contentValues.putNull(NotificationProperties.category.getCursorKey());
        }
        // A profile without an id, or no profile at all, stores a NULL userId.
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                contentValues.put(NotificationProperties.userId.getCursorKey(), UserIds.getId(model.profile));
            } else {
                contentValues.putNull(NotificationProperties.userId.getCursorKey());
            }
        } else {
            contentValues.putNull("`userId`");
        }
        contentValues.put(NotificationProperties.time.getCursorKey(), (Long) model.time);
        // Booleans are stored as 1 or 0; loadFromCursor reads back only 1 as true.
        contentValues.put(NotificationProperties.read.getCursorKey(), (Integer) (model.read ? 1 : 0));
        contentValues.put(NotificationProperties.localRead.getCursorKey(), (Integer) (model.localRead ? 1 : 0));
    }

    /**
     * Binds the content values to the model for insertion.
     *
     * @param values The content values that are given from the object
     * @param model  The model to get the data from.
     */
    public final void bindToInsertValues(ContentValues values,
            Notification model) {
        bindToContentValues(values, model);
    }

    /**
     * Binds the model to the INSERT statement, starting after the given index.
     *
     * @param statement The statement to bind the values to
     * @param model     The model to get the data from.
     */
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement,
            Notification model, int start) {
        // Index order must match the column order of the INSERT string: id, category, userId,
        // time, read, localRead.
        if (model.notificationId != null) {
            statement.bindString(start + 1, model.notificationId);
        } else {
            statement.bindNull(start + 1);
        }
        if (model.category != null) {
            statement.bindString(start + 2, model.category);
        } else {
            statement.bindNull(start + 2);
        }
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                statement.bindString(start + 3, UserIds.getId(model.profile));
            } else {
                statement.bindNull(start + 3);
            }
        } else {
            statement.bindNull(start + 3);
        }
        statement.bindLong(start + 4, model.time);
        statement.bindLong(start + 5, model.read ? 1L : 0L);
        statement.bindLong(start + 6, model.localRead ? 1L : 0L);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `notification`(`id`,`category`,`userId`,`time`,`read`,`localRead`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The id column is the primary key; userId refers to the user table's id, with no action
        // on update or delete.
        return "CREATE TABLE IF NOT EXISTS `notification`(`id` TEXT,`category` TEXT,`userId` TEXT,`time` INTEGER,`read` INTEGER,`localRead` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES "
                + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Loads the model from the Cursor.
     *
     * @param cursor The DB cursor
     * @param model  The specified model to use.
     */
    public final void loadFromCursor(Cursor cursor,
            Notification model) {
        int index_id = cursor.getColumnIndex("id");
        // A missing or NULL column resets the field, so a reused model never keeps an old value.
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.notificationId =
                    cursor.getString(index_id);
        } else {
            model.notificationId = null;
        }
        int index_category = cursor.getColumnIndex("category");
        if (index_category != -1 && !cursor.isNull(index_category)) {
            model.category =
                    cursor.getString(index_category);
        } else {
            model.category = null;
        }
        int index_userId = cursor.getColumnIndex("userId");
        // Loads the User row with that id; a missing user leaves profile null.
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            com.galririo.profile.User userId =
                    new com.raizlabs.android.dbflow.sql.language.Select()
                            .from(User.class).where()
                            .and(ProfileProperties.id.is(cursor.getString(index_userId))).querySingle();
            if (userId != null) {
                model.profile =
                        userId;
            } else {
                model.profile = null;
            }
        }
        int index_time = cursor.getColumnIndex("time");
        if (index_time != -1 && !cursor.isNull(index_time)) {
            model.time =
                    cursor.getLong(index_time);
        } else {
            // A missing or NULL time reads as 0.
            model.time = 0;
        }
        int index_read = cursor.getColumnIndex("read");
        if (index_read != -1 && !cursor.isNull(index_read)) {
            model.read =
                    cursor.getInt(index_read) == 1;
        } else {
            model.read = false;
        }
        int index_localRead = cursor.getColumnIndex("localRead");
        if (index_localRead != -1 && !cursor.isNull(index_localRead)) {
            model.localRead =
                    cursor.getInt(index_localRead) == 1;
        } else {
            model.localRead = false;
        }
    }

    /**
     * Returns true if the model exists in DB.
     *
     * @param model The model
     * @return true if model exists in database
     */
    public final boolean exists(Notification model,
            com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // Counts rows with the model's id; any count above zero means it exists.
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count())
                .from(Notification.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Returns the where statement to get a model.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.galririo.notification.Notification model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(NotificationProperties.id.is(model.notificationId));
        return clause;
    }

    public final Notification newInstance() {
        return new Notification();
    }
}
