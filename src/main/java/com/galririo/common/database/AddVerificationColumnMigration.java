/*
 * Adds an INTEGER verification column to the User table; users stored before the migration read
 * NULL in it.
 */
package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddVerificationColumnMigration extends AlterTableMigration<User> {

    public AddVerificationColumnMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "verification");
    }

}
