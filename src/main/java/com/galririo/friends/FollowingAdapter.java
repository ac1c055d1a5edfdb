/*
 * Maps the Following model to the following table for DBFlow: each row has an autoincrement id and
 * two text columns, followerId and followingId, holding ids that reference the User table. The
 * untyped Model overrides cast and delegate to the typed methods. Inserts bind the two user ids by
 * position and leave the id to the database, which is written back through setId. Reads turn each
 * stored id back into a User with its own query, and existence and primary-key lookups use the id
 * alone.
 */
package com.galririo.friends;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.FlowManager;

public final class FollowingAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {
    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        return getPrimaryCondition((Following) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        putValuesWithId(values, (Following) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (Following) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindStatement(wrapper, (Following) model, start);
    }

    @Override
    public void updateAutoIncrement(com.raizlabs.android.dbflow.structure.Model model, Number id) {
        setId((Following) model, id);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((Following) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return newModel();
    }

    public FollowingAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder,
            com.raizlabs.android.dbflow.config.DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final Class<Following> getModelClass() {
        return Following.class;
    }

    @Override
    public final String getTableName() {
        // Backticks quote the name, as in the SQL strings below.
        return "`following`";
    }

    public final void setId(Following model, Number id) {
        // Receives the id the database generated on insert; intValue truncates values beyond int
        // range.
        model.rowId = id.intValue();
    }

    /**
     * A null user and a user whose id resolves to null are both written as SQL NULL in that
     * column.
     */
    public final void putValues(ContentValues values, Following model) {
        if (model.follower != null) {
            if (UserIds.getId(model.follower) != null) {
                values.put(FollowingProperties.followerId.getCursorKey(), UserIds.getId(model.follower));
            } else {
                values.putNull(FollowingProperties.followerId.getCursorKey());
            }
        } else {
            values.putNull('`' + "followerId" + '`');
        }
        if (model.followee != null) {
            if (UserIds.getId(model.followee) != null) {
                values.put(FollowingProperties.followingId.getCursorKey(), UserIds.getId(model.followee));
            } else {
                values.putNull(FollowingProperties.followingId.getCursorKey());
            }
        } else {
            values.putNull('`' + "followingId" + '`');
        }
    }

    public final void putValuesWithId(ContentValues values, Following model) {
        // Unlike the statement binding, the content-values form also carries the current rowId.
        values.put(FollowingProperties.id.getCursorKey(), Integer.valueOf(model.rowId));
        putValues(values, model);
    }

    /**
     * Positions start + 1 and start + 2 follow the column order of the insert query, followerId
     * then followingId; with start 0 they bind indexes 1 and 2. The id has no placeholder, so
     * AUTOINCREMENT assigns it.
     */
    public final void bindStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, Following model, int start) {
        if (model.follower != null) {
            if (UserIds.getId(model.follower) != null) {
                wrapper.bindString(start + 1, UserIds.getId(model.follower));
            } else {
                wrapper.bindNull(start + 1);
            }
        } else {
            wrapper.bindNull(start + 1);
        }
        if (model.followee != null) {
            if (UserIds.getId(model.followee) != null) {
                wrapper.bindString(start + 2, UserIds.getId(model.followee));
            } else {
                wrapper.bindNull(start + 2);
            }
        } else {
            wrapper.bindNull(start + 2);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `following`(`followerId`,`followingId`) VALUES (?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // Both foreign keys reference the User table's id column, with NO ACTION on update and
        // delete.
        return "CREATE TABLE IF NOT EXISTS `following`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`followerId` TEXT,`followingId` TEXT, FOREIGN KEY(`followerId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, FOREIGN KEY(`followingId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    public final void loadFromCursor(Cursor cursor, Following model) {
        int index_id = cursor.getColumnIndex("id");
        // A missing column (-1) or SQL NULL yields rowId 0, which exists() treats as not stored.
        if (index_id == -1 || cursor.isNull(index_id)) {
            model.rowId = 0;
        } else {
            model.rowId = cursor.getInt(index_id);
        }
        int index_followerId = cursor.getColumnIndex("followerId");
        if (!(index_followerId == -1 || cursor.isNull(index_followerId))) {
            // Each present id costs a separate single-row User query; a NULL or missing column
            // leaves the field untouched, and an id with no matching User sets it to null.
            model.follower = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class).where().and(ProfileProperties.id.is(cursor.getString(index_followerId))).querySingle();
        }
        int index_followingId = cursor.getColumnIndex("followingId");
        if (index_followingId != -1 && !cursor.isNull(index_followingId)) {
            model.followee = new com.raizlabs.android.dbflow.sql.language.Select().from(User.class).where().and(ProfileProperties.id.is(cursor.getString(index_followingId))).querySingle();
        }
    }

    public final boolean exists(Following model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        boolean exists = false;
        // Ids of 0 or below skip the query and report false; otherwise a COUNT over rows matching
        // the id condition decides.
        if (model.rowId > 0) {
            exists = new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                    .from(Following.class)
                    .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{getPrimaryCondition(model)}).count(wrapper) > 0;
        }
        return exists;
    }

    /**
     * The primary key is the id column alone, so follower and followee play no part in identity.
     */
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryCondition(Following model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup condition = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        condition.and(FollowingProperties.id.eq(model.rowId));
        return condition;
    }

    public final Following newModel() {
        return new Following();
    }
}
