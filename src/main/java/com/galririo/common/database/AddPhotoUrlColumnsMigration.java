/*
 * Adds TEXT photoMediumUrl and localPhotoMediumUrl columns to the User table;
 * PhotoMediumUrlDefaultUpdate can fill photoMediumUrl from photoThumbnailUrl.
 */
package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddPhotoUrlColumnsMigration extends AlterTableMigration<User> {

    public AddPhotoUrlColumnsMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "photoMediumUrl");
        addColumn(SQLiteType.TEXT, "localPhotoMediumUrl");
    }

}
