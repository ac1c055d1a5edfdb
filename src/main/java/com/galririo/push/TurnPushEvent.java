/*
 * Bundles the game id, the other player's id and the game type of a turn or game-over push; the
 * three values are set in the constructor, never changed, and read back through plain getters.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

/**
 * A turn or game-over push for a game: its id, the other player and the game type.
 */
public class TurnPushEvent extends OneTimeFlag {

    private String gameId;
    private String matchId;
    private String gameType;

    public TurnPushEvent(String gameId, String matchId, String gameType) {
        this.gameId = gameId;
        this.matchId = matchId;
        this.gameType = gameType;
    }

    public String getGameId() {
        return gameId;
    }

    /** The other player of the game. */
    public String getMatchId() {
        return matchId;
    }

    public String getGameType() {
        return gameType;
    }
}
