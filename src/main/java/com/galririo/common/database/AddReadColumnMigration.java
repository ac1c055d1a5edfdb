package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding a TEXT "read" column to the GameState table.
 */
public class AddReadColumnMigration extends a_2<GameState> {

    public AddReadColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void a() {
        // Existing rows start as NULL; ReadDefaultUpdate fills them.
        a(c_2.TEXT, "read");
    }

}
