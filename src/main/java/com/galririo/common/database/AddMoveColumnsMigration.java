package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding two INTEGER columns to the GameState table.
 */
public class AddMoveColumnsMigration extends a_2<GameState> {

    public AddMoveColumnsMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void a() {
        // Existing rows hold NULL in both columns until they are written again.
        a(c_2.INTEGER, "moveCount");
        a(c_2.INTEGER, "replyFree");
    }

}
