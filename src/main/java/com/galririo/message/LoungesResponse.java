/*
 * Gson model of the lounges reply: users maps user ids to profiles, and lounges maps lounge ids to
 * their participant lists. Each getter returns its map exactly as parsed, which is null when the
 * key was absent.
 */
package com.galririo.message;

import java.util.Map;

import com.google.gson.annotations.SerializedName;
import com.galririo.profile.ProfileResponse;

public class LoungesResponse {

    @SerializedName("users")
    private Map<String, ProfileResponse> users;

    @SerializedName("lounges")
    private Map<String, UserIdList> lounges;

    public Map<String, ProfileResponse> getUsers() {
        return users;
    }

    public Map<String, UserIdList> getLounges() {
        return lounges;
    }
}
