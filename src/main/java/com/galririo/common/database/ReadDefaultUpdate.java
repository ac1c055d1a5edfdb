package com.galririo.common.database;

import com.galririo.game.GameState;
import com.galririo.game.GameStateProperties;
import com.raizlabs.android.dbflow.f.b.d_2;

/**
 * Sets read to "1" on GameState rows whose value is still NULL.
 */
public class ReadDefaultUpdate extends d_2<GameState> {

    public ReadDefaultUpdate(Class<GameState> table) {
        super(table);
        // The column is TEXT, so the default is stored as the string "1".
        a(GameStateProperties.read.b("1"))
                .b(GameStateProperties.read.e());
    }

}
