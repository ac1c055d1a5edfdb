/*
 * Plain model for one game-player link; GameStateUserAdapter stores gameState and user only by
 * their ids.
 */
package com.galririo.game;

import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A row of the GameState_User table: links a game to one of its players.
 */
public class GameStateUser extends BaseModel {

    public static final String TABLE_NAME = "GameState_User";

    /**
     * Stays 0 until updateAutoIncrement stores the generated key; the adapter's exists treats 0 as
     * not yet stored.
     */
    long _id;

    GameState gameState;

    User user;

    public GameState getGameState() {
        return gameState;
    }

    public void setGameState(GameState gameState) {
        this.gameState = gameState;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
