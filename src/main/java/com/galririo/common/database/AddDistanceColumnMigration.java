/*
 * Adds a REAL (floating point) distance column to the User table, so rows already stored start
 * with a NULL distance.
 */
package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddDistanceColumnMigration extends AlterTableMigration<User> {

    public AddDistanceColumnMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.REAL, "distance");
    }

}
