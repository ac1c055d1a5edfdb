/*
 * Gson target for one game's status reply: its state under "status" and player profiles keyed by
 * string under "players". A field absent from the JSON stays null.
 */
package com.galririo.game;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.ProfileResponse;

import java.util.Map;

public class GameStatusResponse {

    @SerializedName("status")
    private GameState status;

    @SerializedName("players")
    private Map<String, ProfileResponse> players;

    public GameStatusResponse() {

    }

    public GameState getStatus() {
        return status;
    }

    public Map<String, ProfileResponse> getPlayers() {
        return players;
    }
}
