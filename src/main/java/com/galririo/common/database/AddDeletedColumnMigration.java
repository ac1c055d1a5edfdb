/*
 * Adds an INTEGER deleted column to GameState; rows stored before it hold NULL until
 * DeletedDefaultUpdate sets them to 0.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddDeletedColumnMigration extends AlterTableMigration<GameState> {

    public AddDeletedColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "deleted");
    }

}
