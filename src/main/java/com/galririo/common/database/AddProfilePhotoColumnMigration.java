/*
 * Adds an INTEGER profile_photo column to the Photo table; ProfilePhotoDefaultUpdate replaces the
 * NULLs it leaves on existing rows with false.
 */
package com.galririo.common.database;

import com.galririo.facebookphotos.Photo;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddProfilePhotoColumnMigration extends AlterTableMigration<Photo> {

    public AddProfilePhotoColumnMigration(Class<Photo> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "profile_photo");
    }

}
