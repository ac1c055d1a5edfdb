/*
 * Builds, on a loader's background thread, a map from game type to game state out of the finished
 * turns that GameState.findFinishedTurnsForUser returns for the filter string. The filter is fixed
 * when the loader is constructed. The result is cached by CachedLoader.
 */
package com.galririo.game;

import android.content.Context;

import com.galririo.common.CachedLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameMapLoader extends CachedLoader {
    private String filter;

    public GameMapLoader(Context context, String filter){
        super(context);
        this.filter = filter;
    }

    @Override
    public Object loadInBackground() {
        return buildGameMap();
    }

    public Map<String,GameState> buildGameMap() {
        List<GameStateUser> users = GameState.findFinishedTurnsForUser(filter);
        Map<String,GameState> histories = new HashMap<String,GameState>();
        for (GameStateUser user : users) {
            // Keyed by game type, so when several turns share a type the one met last in the list
            // wins.
            histories.put(user.getGameState().getGameType(), user.getGameState());
        }
        return histories;
    }
}
