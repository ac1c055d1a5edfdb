/*
 * Immutable event describing one game's turn state, carried on the event bus. All seven values are
 * set once in the constructor and are only read through getters.
 */
package com.galririo.game;

import com.galririo.common.OneTimeFlag;

public class TurnUpdateEvent extends OneTimeFlag {

    private boolean myTurn;
    private String gameId;
    private String playerName;
    private String opponentName;
    private String status;
    private String lastMove;
    private boolean notify;

    /**
     * The argument order differs from the field order: lastMove comes before status, so positional
     * callers must pass the last move fifth and the status sixth.
     */
    public TurnUpdateEvent(boolean myTurn, String gameId, String playerName, String opponentName,
                           String lastMove, String status, boolean notify) {
        this.myTurn = myTurn;
        this.gameId = gameId;
        this.playerName = playerName;
        this.opponentName = opponentName;
        this.lastMove = lastMove;
        this.status = status;
        this.notify = notify;
    }

    public boolean isMyTurn() {
        return myTurn;
    }

    public String getGameId() {
        return gameId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getOpponentName() {
        return opponentName;
    }

    public String getStatus() {
        return status;
    }

    public String getLastMove() {
        return lastMove;
    }

    public boolean isNotify() {
        return notify;
    }
}
