/*
 * Sets read to the string "1" on GameState rows where it is NULL; the column is TEXT, so the value
 * is stored as a string, not a number.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.galririo.game.GameStateProperties;
import com.raizlabs.android.dbflow.sql.migration.UpdateTableMigration;

public class ReadDefaultUpdate extends UpdateTableMigration<GameState> {

    public ReadDefaultUpdate(Class<GameState> table) {
        super(table);
        set(GameStateProperties.read.is("1"))
                .where(GameStateProperties.read.isNull());
    }

}
