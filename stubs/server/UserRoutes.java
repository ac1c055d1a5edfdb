package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Sign-in (socialconnect/*), log out, push token removal, account deletion, the status call
 * (settings/get) and profile reads of the REST server stand-in.
 */
public class UserRoutes {
    /** The profile fields the app's User reads from "profile". */
    private static final String[] PROFILE = {"user_id", "first_name", "last_name", "email", "gender", "birthday",
            "pic_url", "thumbnail", "mid_thumbnail", "location", "education", "work"};

    static void register(ApiServer server) {
        server.route("GET", "socialconnect/facebook/callback", false, call -> signIn(call, "facebook:" + ApiServer.Call.required(call.query("access_token"))));
        server.route("GET", "socialconnect/google_plus/callback/register", false, call -> signIn(call, "google:" + ApiServer.Call.required(call.query("access_token"))));
        server.route("GET", "socialconnect/vk", false, call -> signIn(call, "vk:" + ApiServer.Call.required(call.query("code"))));
        server.route("GET", "settings/get/{version}", true, call -> {
            JsonObject data = new JsonObject();
            data.add("online_duration_minutes", call.store.seed.getAsJsonObject("settings").get("online_duration_minutes"));
            return data;
        });
        server.route("GET", "user/profile/{id}", true, UserRoutes::profile);
        server.route("GET", "user/logout", true, call -> {
            call.store.sessions.values().removeIf(call.userId::equals);
            return null;
        });
        // The user's record stays (the reply carries its settings, as every signed-in reply does),
        // but no token signs in to it again.
        server.route("POST", "user/delete_account", true, call -> {
            call.store.sessions.values().removeIf(call.userId::equals);
            call.store.identities.values().removeIf(call.userId::equals);
            call.store.followings.remove(call.userId);
            for (java.util.Set<String> followed : call.store.followings.values()) followed.remove(call.userId);
            return null;
        });
        server.route("POST", "fcm/unregister/{token}", true, call -> {
            JsonObject user = call.store.users.get(call.userId);
            if (user.has("fcm_tokens")) user.getAsJsonArray("fcm_tokens").remove(new JsonPrimitive(call.path("token")));
            return null;
        });
    }

    private static JsonObject signIn(ApiServer.Call call, String identity) {
        boolean known = call.store.identities.containsKey(identity);
        JsonObject user = call.store.signIn(identity, call.query("referrer"));
        call.userId = user.get("user_id").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.addProperty("user_id", call.userId);
        data.addProperty("app_auth", call.store.newSession(call.userId));
        data.addProperty("bms_token", call.store.newSession(call.userId));
        data.addProperty("is_register", !known);
        return data;
    }

    private static JsonObject profile(ApiServer.Call call) {
        return profile(call.store, call.userId, call.path("id"));
    }

    /** What user/profile/{id} answers to viewerId; also the "players" of the game replies. */
    public static JsonObject profile(Store store, String viewerId, String id) {
        JsonObject user = store.users.get(id);
        if (user == null) throw new ApiServer.Failure(404, 404, "no user " + id);
        JsonObject profile = new JsonObject();
        for (String field : PROFILE) {
            if (user.has(field)) profile.add(field, user.get(field));
        }
        JsonObject viewer = store.users.get(viewerId);
        JsonObject data = new JsonObject();
        data.add("profile", profile);
        data.addProperty("count_followings", store.followings(id).size());
        data.addProperty("count_followers", store.followerCount(id));
        data.addProperty("followed", store.followings(viewerId).contains(id) ? "followed" : null);
        if (!id.equals(viewerId)) data.addProperty("lounge_id", store.findLounge(viewerId, id));
        data.addProperty("blocked", ProfileRoutes.has(viewer, "blocked", id) ? "blocked" : null);
        data.addProperty("fb_friend", ProfileRoutes.has(viewer, "fb_friends", id) ? "fb-friend" : "not-fb-friend");
        data.addProperty("level", store.number(user, "level"));
        data.addProperty("xp", store.number(user, "xp"));
        data.addProperty("next_level_xp", store.number(store.seed.getAsJsonObject("levels"), String.valueOf(store.number(user, "level") + 1)));
        data.addProperty("verify_level", store.number(user, "verify_level"));
        data.addProperty("message_cost", store.number(store.seed.getAsJsonObject("costs"), "message_cost"));
        data.add("last_seen_timestamp", user.get("last_seen_timestamp"));
        data.addProperty("is_subscribed", user.has("is_subscribed") && user.get("is_subscribed").getAsBoolean());
        if (user.has("lat") && viewer.has("lat")) {
            data.addProperty("distance", distanceKm(user, viewer));
        }
        return data;
    }

    static float distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble()), lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLon = Math.toRadians(b.get("lon").getAsDouble() - a.get("lon").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return (float) (2 * 6371 * Math.asin(Math.sqrt(h)));
    }
}
