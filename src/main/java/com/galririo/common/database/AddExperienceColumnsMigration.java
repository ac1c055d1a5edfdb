/*
 * Adds three INTEGER columns to the User table, xp, level and next_level_xp, each queued in
 * onPreMigrate and NULL on existing rows.
 */
package com.galririo.common.database;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddExperienceColumnsMigration extends AlterTableMigration<User> {

    public AddExperienceColumnsMigration(Class<User> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "xp");
        addColumn(SQLiteType.INTEGER, "level");
        addColumn(SQLiteType.INTEGER, "next_level_xp");
    }

}
