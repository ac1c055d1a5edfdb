/*
 * Event that FcmService posts on the event bus for an "active_opponent_returned" push, carrying
 * the push's id, opponent id, name and game type unchanged.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

public class ActiveOpponentPush extends OneTimeFlag {

    private String id;
    private String opponentId;
    private String name;
    private String gameType;

    public ActiveOpponentPush(String id, String opponentId, String name, String gameType) {
        this.id = id;
        this.opponentId = opponentId;
        this.name = name;
        this.gameType = gameType;
    }

    public String getId() {
        return id;
    }

    public String getOpponentId() {
        return opponentId;
    }

    public String getName() {
        return name;
    }

    public String getGameType() {
        return gameType;
    }
}
