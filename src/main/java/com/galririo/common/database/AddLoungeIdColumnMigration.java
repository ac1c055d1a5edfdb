/*
 * Adds a TEXT loungeId column to the GameState table; game rows stored before the migration hold
 * NULL in it.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddLoungeIdColumnMigration extends AlterTableMigration<GameState> {

    public AddLoungeIdColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.TEXT, "loungeId");
    }

}
