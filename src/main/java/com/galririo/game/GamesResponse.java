/*
 * Gson target for a reply that carries several game states under "statuses" and a keyed map of
 * player profiles under "players".
 */
package com.galririo.game;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.ProfileResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class GamesResponse {

    @SerializedName("statuses")
    private List<GameState> statuses;

    @SerializedName("players")
    private Map<String, ProfileResponse> players;

    public GamesResponse() {

    }

    public List<GameState> getStatuses() {
        return statuses;
    }

    public Collection<ProfileResponse> getPlayers() {
        // Returns the map's values without their keys. If "players" is absent, the map is null and
        // this call throws.
        return players.values();
    }
}
