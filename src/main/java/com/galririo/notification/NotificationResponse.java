package com.galririo.notification;

import com.galririo.profile.ProfileResponse;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Holds a list of notifications and a map of the users they refer to.
 */
public class NotificationResponse {
    /**
     * Field names map the JSON keys "list" and "users".
     */
    @com.google.gson.annotations.SerializedName("list")
    private List<Notification> list;

    @com.google.gson.annotations.SerializedName("users")
    private Map<String, ProfileResponse> users;

    public List<Notification> getList() {
        return list;
    }

    /**
     * Returns the map's values view; a response without "users" throws here because the map is
     * null.
     */
    public Collection<ProfileResponse> getUsers() {
        return users.values();
    }
}
