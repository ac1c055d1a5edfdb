/*
 * Adds a premium column to the User table, its SQLite type being whatever DBFlow maps the Boolean
 * class name to; existing rows read NULL.
 */
package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddPremiumColumnMigration extends AlterTableMigration<User> {

    public AddPremiumColumnMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.get(Boolean.class.getName()), "premium");
    }

}
