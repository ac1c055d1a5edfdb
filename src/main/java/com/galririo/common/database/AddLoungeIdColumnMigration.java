package com.galririo.common.database;

import com.galririo.game.GameState;
import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.c_2;

/**
 * Schema migration adding a TEXT "loungeId" column to the GameState table.
 */
public class AddLoungeIdColumnMigration extends a_2<GameState> {

    public AddLoungeIdColumnMigration(Class<GameState> table) {
        super(table);
    }

    @Override
    public void a() {
        // Rows that already exist get NULL in this column.
        a(c_2.TEXT, "loungeId");
    }

}
