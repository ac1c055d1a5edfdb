/*
 * Holds the user id, game name and thumbnail of a game offer push, all fixed at construction with
 * no setters; userId and gameName are read back through getters, and the type extends OneTimeFlag.
 */
package com.galririo.push;

import com.galririo.common.OneTimeFlag;

/**
 * A push that an old opponent returned, offering a game (FcmService posts it with the push's id, name and thumbnail).
 */
public class GameOfferPushEvent extends OneTimeFlag {

    private String userId;
    private String gameName;
    private String thumbnail;

    public GameOfferPushEvent(String userId, String gameName, String thumbnail) {
        this.userId = userId;
        this.gameName = gameName;
        this.thumbnail = thumbnail;
    }

    public String getUserId() {
        return userId;
    }

    public String getGameName() {
        return gameName;
    }
}
