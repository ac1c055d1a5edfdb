package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding an INTEGER "canceled" column to the GameState table.
 */
public class AddCanceledColumnMigration extends a_2<GameState> {

    public AddCanceledColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void a() {
        // Rows that already exist get NULL in this column.
        a(c_2.INTEGER, "canceled");
    }

}
