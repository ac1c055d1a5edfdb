/*
 * Adds two INTEGER columns, moderationControl and createdAt, to the Photo table; both are queued
 * in onPreMigrate and start as NULL on existing rows.
 */
package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddModerationColumnsMigration extends AlterTableMigration<Photo> {

    public AddModerationColumnsMigration(Class<Photo> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "moderationControl");
        addColumn(SQLiteType.INTEGER, "createdAt");
    }

}
