package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The REST server stand-in's state, in memory, seeded from the data file: users (their profile
 * fields, credit, level and sign-in identities "provider:token"), follows, the app settings and
 * credit costs. The whole seed stays in {@link #seed} for areas that read more of it.
 */
public class Store {
    public final JsonObject seed;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** "facebook:token", "google:token", "vk:code" to user id. */
    public final Map<String, String> identities = new HashMap<>();
    /** APP-AUTH token to user id. */
    public final Map<String, String> sessions = new HashMap<>();
    /** user id to the ids the user follows. */
    public final Map<String, Set<String>> followings = new HashMap<>();
    /** photo id to the bytes uploaded through photo/upload_file, served at photo/file/{photo_id}. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** lounge id to its members' user ids, made by the BMS server stand-in. */
    public final Map<String, Set<String>> lounges = new ConcurrentHashMap<>();
    private int nextId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            users.put(user.get("user_id").getAsString(), user);
            for (JsonElement identity : user.getAsJsonArray("identities")) {
                identities.put(identity.getAsString(), user.get("user_id").getAsString());
            }
        }
        for (JsonElement follow : seed.getAsJsonArray("follows")) {
            followings(follow.getAsJsonArray().get(0).getAsString()).add(follow.getAsJsonArray().get(1).getAsString());
        }
    }

    public Set<String> followings(String userId) {
        return followings.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    public int followerCount(String userId) {
        int count = 0;
        for (Set<String> followed : followings.values()) {
            if (followed.contains(userId)) count++;
        }
        return count;
    }

    /** The lounge of these two users, or null while they have none. */
    public String findLounge(String userId, String otherUserId) {
        for (Map.Entry<String, Set<String>> lounge : lounges.entrySet()) {
            if (lounge.getValue().contains(userId) && lounge.getValue().contains(otherUserId)) return lounge.getKey();
        }
        return null;
    }

    /** The user signed in with this provider token, made from the seed's "new_user" when unknown. */
    public JsonObject signIn(String identity, String referrer) {
        String userId = identities.get(identity);
        if (userId != null) return users.get(userId);
        JsonObject user = seed.getAsJsonObject("new_user").deepCopy();
        do {
            userId = "new" + nextId++;
        } while (users.containsKey(userId));
        user.addProperty("user_id", userId);
        user.addProperty("referrer", referrer);
        JsonArray ids = new JsonArray();
        ids.add(identity);
        user.add("identities", ids);
        users.put(userId, user);
        identities.put(identity, userId);
        return user;
    }

    /** A new APP-AUTH token for the user. */
    public String newSession(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    public long number(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? 0 : value.getAsLong();
    }

    /** The "settings" of every reply to a signed-in user: force update, videos left, credit and costs. */
    public JsonObject status(String userId) {
        JsonObject user = users.get(userId);
        JsonObject settings = seed.getAsJsonObject("settings");
        JsonObject costs = seed.getAsJsonObject("costs").deepCopy();
        boolean subscribed = user.has("is_subscribed") && user.get("is_subscribed").getAsBoolean();
        costs.addProperty("current_balance", number(user, "credit"));
        costs.addProperty("claim_amount", number(costs, subscribed ? "subscribed_claim_amount" : "normal_claim_amount"));
        JsonObject status = new JsonObject();
        status.add("force_update", settings.get("force_update"));
        status.addProperty("remaining_video", user.has("remaining_video") ? number(user, "remaining_video") : number(settings, "daily_videos"));
        status.addProperty("is_subscribed", subscribed);
        status.add("costs", costs);
        return status;
    }
}
