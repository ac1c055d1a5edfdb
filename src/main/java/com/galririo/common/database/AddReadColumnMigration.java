/*
 * Adds a TEXT read column to GameState; ReadDefaultUpdate sets the NULL entries it leaves on
 * existing rows to the string "1".
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddReadColumnMigration extends AlterTableMigration<GameState> {

    public AddReadColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "read");
    }

}
