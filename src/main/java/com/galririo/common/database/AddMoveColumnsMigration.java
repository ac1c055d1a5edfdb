/*
 * Adds INTEGER moveCount and replyFree columns to the GameState table, queued together in
 * onPreMigrate; rows already stored hold NULL in both.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

public class AddMoveColumnsMigration extends AlterTableMigration<GameState> {

    public AddMoveColumnsMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void onPreMigrate() {
        addColumn(SQLiteType.INTEGER, "moveCount");
        addColumn(SQLiteType.INTEGER, "replyFree");
    }

}
