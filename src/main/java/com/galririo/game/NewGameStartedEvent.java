/*
 * Immutable event holding a success flag and two game ids, all set once by the constructor.
 */
package com.galririo.game;

/**
 * A game against a user was started: first under its local id alone, then with the id the server
 * gave it, or failed.
 */
public class NewGameStartedEvent {

    private boolean successful;
    /**
     * Lets a listener match the event to the game it started locally, even after the server id is
     * known.
     */
    private String oldGameId;
    /**
     * Null in the first event. When it is present, a listener can use oldGameId to find the entry
     * to re-key.
     */
    private String gameId;

    /**
     * @param localId  the id the game was started under
     * @param serverId the server's id, null until the server answered
     */
    public NewGameStartedEvent(boolean successful, String localId, String serverId) {
        this.successful = successful;
        this.oldGameId = localId;
        this.gameId = serverId;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public String getOldGameId() {
        return oldGameId;
    }

    public String getGameId() {
        return gameId;
    }
}
