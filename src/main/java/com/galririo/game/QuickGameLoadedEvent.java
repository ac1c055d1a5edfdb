/*
 * Immutable result event with one constructor per outcome; any field a constructor does not set
 * keeps its Java default.
 */
package com.galririo.game;

/**
 * Result of a quick game search: the game found with its opponent and type, or no game with the
 * user's quick play count.
 */
public class QuickGameLoadedEvent {

    private boolean success;
    private int quickPlayCount;
    private String gameId;
    private String otherName;
    private String gameType;

    /**
     * Leaves gameId, otherName and gameType null, so only quickPlayCount is meaningful after this
     * form.
     */
    public QuickGameLoadedEvent(boolean success, int quickPlayCount) {
        this.success = success;
        this.quickPlayCount = quickPlayCount;
    }

    /**
     * Leaves quickPlayCount at 0, so only the game fields are meaningful after this form.
     */
    public QuickGameLoadedEvent(boolean success, String gameId, String otherName, String gameType) {
        this.success = success;
        this.gameId = gameId;
        this.otherName = otherName;
        this.gameType = gameType;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getQuickPlayCount() {
        return quickPlayCount;
    }

    public String getGameId() {
        return gameId;
    }

    public String getOtherName() {
        return otherName;
    }

    public String getGameType() {
        return gameType;
    }
}
