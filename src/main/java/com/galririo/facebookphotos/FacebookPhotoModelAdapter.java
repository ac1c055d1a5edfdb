/*
 * Maps FacebookPhoto to the facebookphotos SQLite table for DBFlow. The untyped overrides cast the
 * Model and forward to typed methods. Those methods move photoId, url and createdAt to and from
 * ContentValues, bound statements and cursors under the columns id, url and createdDate. The
 * primary key is id alone, so primaryCondition and exists identify a row only by photoId.
 */
package com.galririo.facebookphotos;

import android.content.ContentValues;
import android.database.Cursor;

public final class FacebookPhotoModelAdapter extends com.raizlabs.android.dbflow.structure.ModelAdapter {

    public FacebookPhotoModelAdapter(com.raizlabs.android.dbflow.config.DatabaseHolder databaseHolder, com.raizlabs.android.dbflow.config.DatabaseDefinition moduleDatabase) {
        super(moduleDatabase);
    }

    @Override
    public com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(com.raizlabs.android.dbflow.structure.Model model) {
        // The casts in these overrides throw ClassCastException if they are handed any Model that
        // is not a FacebookPhoto.
        return primaryCondition((FacebookPhoto) model);
    }

    @Override
    public void bindToInsertValues(ContentValues values, com.raizlabs.android.dbflow.structure.Model model) {
        storeContentValues(values, (FacebookPhoto) model);
    }

    @Override
    public void loadFromCursor(Cursor cursor, com.raizlabs.android.dbflow.structure.Model model) {
        loadFromCursor(cursor, (FacebookPhoto) model);
    }

    @Override
    public void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, com.raizlabs.android.dbflow.structure.Model model, int start) {
        bindStatementValues(wrapper, (FacebookPhoto) model, start);
    }

    @Override
    public boolean exists(com.raizlabs.android.dbflow.structure.Model model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return exists((FacebookPhoto) model, wrapper);
    }

    @Override
    public com.raizlabs.android.dbflow.structure.Model newInstance() {
        return createModel();
    }

    @Override
    public final Class<FacebookPhoto> getModelClass() {
        return FacebookPhoto.class;
    }

    @Override
    public final String getTableName() {
        // The backticks quote the table name the same way the creation and insert queries do.
        return "`facebookphotos`";
    }

    /**
     * Each field is keyed by its column from FacebookPhotoProperties. A null field gets an
     * explicit putNull, so the key is present in values either way instead of being left out.
     */
    public final void fillContentValues(ContentValues values, FacebookPhoto model) {
        if (model.photoId != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.id.getCursorKey(), model.photoId);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.id.getCursorKey());
        }
        if (model.url != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.url.getCursorKey(), model.url);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.url.getCursorKey());
        }
        if (model.createdAt != null) {
            values.put(com.galririo.facebookphotos.FacebookPhotoProperties.createdDate.getCursorKey(), model.createdAt);
        } else {
            values.putNull(com.galririo.facebookphotos.FacebookPhotoProperties.createdDate.getCursorKey());
        }
    }

    public final void storeContentValues(ContentValues values, FacebookPhoto model) {
        fillContentValues(values, model);
    }

    /**
     * Binds values in the column order of getInsertStatementQuery. SQLite statement indexes start
     * at 1, so with start 0 the id, url and createdDate go to slots 1, 2 and 3. Reordering either
     * this method or the query would store values under the wrong columns.
     */
    public final void bindStatementValues(com.raizlabs.android.dbflow.structure.database.DatabaseStatement wrapper, FacebookPhoto model, int start) {
        if (model.photoId != null) {
            wrapper.bindString(start + 1, model.photoId);
        } else {
            wrapper.bindNull(start + 1);
        }
        if (model.url != null) {
            wrapper.bindString(start + 2, model.url);
        } else {
            wrapper.bindNull(start + 2);
        }
        if (model.createdAt != null) {
            wrapper.bindString(start + 3, model.createdAt);
        } else {
            wrapper.bindNull(start + 3);
        }
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `facebookphotos`(`id`,`url`,`createdDate`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The three TEXT columns mirror the three bound fields, and PRIMARY KEY(id) is the column
        // that primaryCondition matches on.
        return "CREATE TABLE IF NOT EXISTS `facebookphotos`(`id` TEXT,`url` TEXT,`createdDate` TEXT, PRIMARY KEY(`id`));";
    }

    /**
     * getColumnIndex returns -1 when the cursor lacks a column. A missing column or an SQL NULL
     * sets the field to null, so no earlier value left in a reused model survives the load.
     */
    public final void loadFromCursor(Cursor cursor, FacebookPhoto model) {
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
        int index_createdAt = cursor.getColumnIndex("createdDate");
        if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
            model.createdAt = cursor.getString(index_createdAt);
        } else {
            model.createdAt = null;
        }
    }

    /**
     * Counts the rows whose id equals model.photoId and returns true for any count above zero. For
     * example, a stored photo counts 1 and gives true; a new one counts 0 and gives false.
     */
    public final boolean exists(FacebookPhoto model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        return new com.raizlabs.android.dbflow.sql.language.Select(com.raizlabs.android.dbflow.sql.language.Method.count(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0]))
                .from(FacebookPhoto.class)
                .where(new com.raizlabs.android.dbflow.sql.language.SQLCondition[]{primaryCondition(model)}).count(wrapper) > 0;
    }

    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup primaryCondition(FacebookPhoto model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // Only the id column takes part in the clause, matching PRIMARY KEY(id) in the creation
        // query.
        clause.and(com.galririo.facebookphotos.FacebookPhotoProperties.id.is(model.photoId));
        return clause;
    }

    public final FacebookPhoto createModel() {
        return new FacebookPhoto();
    }
}
