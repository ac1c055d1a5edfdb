/*
 * Adds an INTEGER column named canceled to the GameState table; addColumn in onPreMigrate queues
 * the ALTER TABLE, and rows already stored read NULL there.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddCanceledColumnMigration extends AlterTableMigration<GameState> {

    public AddCanceledColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "canceled");
    }

}
