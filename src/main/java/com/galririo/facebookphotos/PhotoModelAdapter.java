/*
 * Maps Photo objects to rows of the photos table for DBFlow and back. Writes go through
 * bindToContentValues or bindToStatement, which both emit the same eight columns in the order of
 * the insert query. They turn nullable Booleans into integers with the registered Boolean type
 * converter, and the linked profile into its user id. loadFromCursor reads columns by name and
 * fetches the linked User with an extra query. Row identity rests on the id column alone, which
 * exists and getPrimaryConditionClause both use.
 */
package com.galririo.facebookphotos;

import android.content.ContentValues;
import android.database.Cursor;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.galririo.profile.UserIds;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final  class PhotoModelAdapter extends ModelAdapter<Photo> {

    public PhotoModelAdapter(DatabaseHolder holder, DatabaseDefinition tableDefinition) {
        super(tableDefinition);
    }

    @Override
    public final Class<Photo> getModelClass() {
        return Photo.class;
    }

    @Override
    public final String getTableName() {
        return "`photos`";
    }

    /**
     * Each of the eight columns is written, using putNull for missing values, so an update clears
     * fields the model no longer has.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, Photo model) {

        // The user id comes from the linked profile through UserIds.getId; a missing profile and a
        // profile without an id both store NULL.
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                contentValues.put(PhotoProperties.userId.getCursorKey(), UserIds.getId(model.profile));
            } else {
                contentValues.putNull(PhotoProperties.userId.getCursorKey());
            }
        } else {
            contentValues.putNull("`userId`");
        }

        if (model.photoId != null) {
            contentValues.put(PhotoProperties.id.getCursorKey(), model.photoId);
        } else {
            contentValues.putNull(PhotoProperties.id.getCursorKey());
        }

        if (model.url != null) {
            contentValues.put(PhotoProperties.url.getCursorKey(), model.url);
        } else {
            contentValues.putNull(PhotoProperties.url.getCursorKey());
        }

        if (model.thumbnailUrl != null) {
            contentValues.put(PhotoProperties.thumbnailUrl.getCursorKey(), model.thumbnailUrl);
        } else {
            contentValues.putNull(PhotoProperties.thumbnailUrl.getCursorKey());
        }

        // Boolean fields go through the registered type converter to an Integer; a null Boolean
        // stays SQL NULL instead of becoming false.
        Integer localDeleted;
        if (model.localDeleted != null) {
            localDeleted = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.localDeleted);
        } else {
            localDeleted = null;
        }
        // The converter result is cast to Integer, so the Boolean converter in use must produce
        // Integer values.
        if (localDeleted != null) {
            contentValues.put(PhotoProperties.localDeleted.getCursorKey(), localDeleted);
        } else {
            contentValues.putNull(PhotoProperties.localDeleted.getCursorKey());
        }
        Integer isProfilePhoto;
        if (model.isProfilePhoto != null) {
            isProfilePhoto = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isProfilePhoto);
        } else {
            isProfilePhoto = null;
        }
        if (isProfilePhoto != null) {
            contentValues.put(PhotoProperties.profile_photo.getCursorKey(), isProfilePhoto);
        } else {
            contentValues.putNull(PhotoProperties.profile_photo.getCursorKey());
        }

        Integer moderationControl;
        if (model.moderationControl != null) {
            moderationControl = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.moderationControl);
        } else {
            moderationControl = null;
        }
        if (moderationControl != null) {
            contentValues.put(PhotoProperties.moderationControl.getCursorKey(), moderationControl);
        } else {
            contentValues.putNull(PhotoProperties.moderationControl.getCursorKey());
        }

        // createdAt is stored as a plain integer, with no conversion.
        if (model.createdAt != null) {
            contentValues.put(PhotoProperties.createdAt.getCursorKey(), model.createdAt);
        } else {
            contentValues.putNull(PhotoProperties.createdAt.getCursorKey());
        }
    }

    /**
     * Inserts write exactly the same values as updates.
     */
    @Override
    public final void bindToInsertValues(ContentValues contentValues, Photo model) {
        bindToContentValues(contentValues, model);
    }

    /**
     * Binds the eight columns at positions start+1 to start+8, in the column order of
     * getInsertStatementQuery. With start 0, userId binds to 1 and createdAt to 8. Reordering
     * either side would put values in the wrong columns.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, Photo model, int start) {
        if (model.profile != null) {
            if (UserIds.getId(model.profile) != null) {
                statement.bindString(1 + start, UserIds.getId(model.profile));
            } else {
                statement.bindNull(1 + start);
            }
        } else {
            statement.bindNull(1 + start);
        }

        if (model.photoId != null) {
            statement.bindString(2 + start, model.photoId);
        } else {
            statement.bindNull(2 + start);
        }

        if (model.url != null) {
            statement.bindString(3 + start, model.url);
        } else {
            statement.bindNull(3 + start);
        }

        if (model.thumbnailUrl != null) {
            statement.bindString(4 + start, model.thumbnailUrl);
        } else {
            statement.bindNull(4 + start);
        }

        Integer localDeleted;
        if (model.localDeleted != null) {
            localDeleted = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.localDeleted);
        } else {
            localDeleted = null;
        }
        if (localDeleted != null) {
            // bindLong receives the converter's Integer widened to long.
            statement.bindLong(5 + start, localDeleted);
        } else {
            statement.bindNull(5 + start);
        }

        Integer isProfilePhoto;
        if (model.isProfilePhoto != null) {
            isProfilePhoto = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.isProfilePhoto);
        } else {
            isProfilePhoto = null;
        }
        if (isProfilePhoto != null) {
            statement.bindLong(6 + start, isProfilePhoto);
        } else {
            statement.bindNull(6 + start);
        }

        Integer moderationControl;
        if (model.moderationControl != null) {
            moderationControl = (Integer) FlowManager.getTypeConverterForClass(Boolean.class).getDBValue(model.moderationControl);
        } else {
            moderationControl = null;
        }
        if (moderationControl != null) {
            statement.bindLong(7 + start, moderationControl);
        } else {
            statement.bindNull(7 + start);
        }

        if (model.createdAt != null) {
            statement.bindLong(8 + start, model.createdAt);
        } else {
            statement.bindNull(8 + start);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `photos`(`userId`,`id`,`url`,`thumbnailUrl`,`localDeleted`,`profile_photo`,`moderationControl`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * id is the primary key. userId refers to the User table's id column, whose table name comes
     * from FlowManager so it follows that table's configured name.
     */
    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `photos`(`userId` TEXT," +
                "`id` TEXT," + "`url` TEXT," + "`thumbnailUrl` TEXT," +
                "`localDeleted` INTEGER," + "`profile_photo` INTEGER," +
                "`moderationControl` INTEGER," + "`createdAt` INTEGER, " +
                "PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES " + FlowManager.getTableName(User.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
    }

    /**
     * Columns are found by name, so a cursor that lacks a column (index -1) is treated like a NULL
     * value for that field.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Photo model) {
        int index_userId = cursor.getColumnIndex("userId");
        // Each non-null userId triggers a separate query for its User, so reading many rows costs
        // one lookup per row. When the column is missing or NULL, model.profile is left as it was
        // rather than set to null, unlike the other fields.
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.profile = new Select().from(User.class)
                    .where().and(ProfileProperties.id.is(cursor.getString(index_userId)))
                    .querySingle();
        }

        int index_id = cursor.getColumnIndex("id");
        if (index_id != -1 && !cursor.isNull(index_id)) {
            model.photoId = cursor.getString(index_id);
        } else {
            model.photoId = null;
        }

        int index_url = cursor.getColumnIndex("url");
        if (index_url != -1 && !cursor.isNull(index_url)) {
            model.url = cursor.getString(index_url);
        } else {
            model.url = null;
        }

        int index_thumbnailUrl = cursor.getColumnIndex("thumbnailUrl");
        if (index_thumbnailUrl != -1 && !cursor.isNull(index_thumbnailUrl)) {
            model.thumbnailUrl = cursor.getString(index_thumbnailUrl);
        } else {
            model.thumbnailUrl = null;
        }

        int index_localDeleted = cursor.getColumnIndex("localDeleted");
        if (index_localDeleted != -1 && !cursor.isNull(index_localDeleted)) {
            // getInt reads the stored integer, and the Boolean converter turns it back into a
            // Boolean.
            model.localDeleted = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_localDeleted));
        } else {
            model.localDeleted = null;
        }

        // Field isProfilePhoto lives in column profile_photo and photoId in id, so column names
        // cannot be derived from field names.
        int index_isProfilePhoto = cursor.getColumnIndex("profile_photo");
        if (index_isProfilePhoto != -1 && !cursor.isNull(index_isProfilePhoto)) {
            model.isProfilePhoto = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_isProfilePhoto));
        } else {
            model.isProfilePhoto = null;
        }

        int index_moderationControl = cursor.getColumnIndex("moderationControl");
        if (index_moderationControl != -1 && !cursor.isNull(index_moderationControl)) {
            model.moderationControl = (Boolean) FlowManager.getTypeConverterForClass(Boolean.class).getModelValue(cursor.getInt(index_moderationControl));
        } else {
            model.moderationControl = null;
        }

        int index_createdAt = cursor.getColumnIndex("createdAt");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.createdAt = cursor.getLong(index_createdAt);
        } else {
            model.createdAt = null;
        }
    }

    /**
     * Counts rows matching the primary key clause on the given connection; any count above zero
     * means the photo is stored.
     */
    @Override
    public final boolean exists(Photo model, DatabaseWrapper wrapper) {
        return new Select(Method.count(new IProperty[0])).from(Photo.class)
                .where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    /**
     * Matches on id alone, in line with the table's primary key.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(Photo model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(PhotoProperties.id.is(model.photoId));
        return clause;
    }

    /**
     * Gives an empty Photo that loadFromCursor then fills.
     */
    @Override
    public final Photo newInstance() {
        return new Photo();
    }
}
