package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding an INTEGER "deleted" column to the GameState table.
 */
public class AddDeletedColumnMigration extends a_2<GameState> {

    public AddDeletedColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void a() {
        // Rows that already exist start as NULL; DeletedDefaultUpdate fills them.
        a(c_2.INTEGER, "deleted");
    }

}
