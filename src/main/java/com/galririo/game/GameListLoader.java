/*
 * Loads the recent game rows from the database in loadInBackground and turns each row into a
 * GameListItem for the given opponent id.
 */
package com.galririo.game;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.ArrayList;
import java.util.List;

public class GameListLoader extends CachedLoader {
    private String opponentId;

    @Override
    public Object loadInBackground() {
        return loadGames();
    }

    public GameListLoader(Context context, String opponentId) {
        super(context);
        this.opponentId = opponentId;
    }

    /**
     * Returns an empty list when the query yields null. The finally block closes the cursor even
     * if building an item throws.
     */
    public List<GameListItem> loadGames() {
        com.raizlabs.android.dbflow.list.FlowCursorList<GameStateUser> games = null;
        List<GameListItem> list = new ArrayList<>();
        try {
            games = GameState.queryRecentTurns();
            if(games != null) {
                for(GameStateUser game : games)
                    list.add(new GameListItem(game, opponentId, null));
            }
        } finally {
            if(games != null)
                games.close();
        }
        return list;
    }

}
