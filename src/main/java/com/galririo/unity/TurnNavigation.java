/*
 * A navigator item for another game. Tapping it points the activity at that game's type, its id
 * and its profile's user id, then marks the current game over.
 */
package com.galririo.unity;

import com.galririo.game.GameListItem;
import com.galririo.game.GameState;

/**
 * Another game waits for the user's turn: the tap switches the screen to it.
 */
public class TurnNavigation extends NavigationItem {
    private final GameListItem game;

    public TurnNavigation(GameListItem game) {
        this.game = game;
    }

    public GameListItem getGame() {
        return game;
    }

    @Override
    public void navigate(UnityActivity activity) {
        GameState gameState = game.getGameState();
        activity.setGameInfo(gameState.getGameType(), gameState.getGameId(), game.getProfile().getUserId());
        // State 6 loads the new game and tells Unity it is a switch.
        activity.markGameOver();
    }
}
