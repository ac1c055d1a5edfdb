package com.galririo.common.database;

import com.galririo.game.GameState;
import com.galririo.game.GameStateProperties;
import com.raizlabs.android.dbflow.f.b.d_2;

/**
 * Sets deleted to 0 on GameState rows whose value is still NULL.
 */
public class DeletedDefaultUpdate extends d_2<GameState> {

    public DeletedDefaultUpdate(Class<GameState> table) {
        super(table);
        // Only NULL rows are changed, so values already present are kept.
        a(GameStateProperties.deleted.a(0))
                .b(GameStateProperties.deleted.e());
    }

}
