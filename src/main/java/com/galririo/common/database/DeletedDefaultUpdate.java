/*
 * Builds, in the constructor, an UPDATE that sets deleted to 0 on GameState rows where it is NULL,
 * such as rows present when AddDeletedColumnMigration ran.
 */
package com.galririo.common.database;

import com.galririo.game.GameState;
import com.galririo.game.GameStateProperties;
import com.raizlabs.android.dbflow.sql.migration.UpdateTableMigration;

public class DeletedDefaultUpdate extends UpdateTableMigration<GameState> {

    public DeletedDefaultUpdate(Class<GameState> table) {
        super(table);
        set(GameStateProperties.deleted.eq(0))
                .where(GameStateProperties.deleted.isNull());
    }

}
