package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Discover (faf/*), nearby, suggestion, position, statistics and likes endpoints of the REST server
 * stand-in. A user's "faf_visibility" "none" hides the user from others' lists and answers the
 * user's own faf/* calls with 403; "country" is the key the discover filter sends, "lat"/"lon" the
 * last reported position, "suggestions_visited" the suggestions seen, "fb_likes" the Facebook likes.
 * Overall statistics are the user's "game_stats" (GameRoutes counts them); head to head is counted
 * from the finished games of the two players.
 */
class DiscoverRoutes {
    /** Users within this distance of the position are nearby. */
    static final double NEARBY_KM = 500;

    static void register(ApiServer server) {
        server.route("GET", "faf/list", true, call -> {
            List<String> ids = new ArrayList<>();
            for (String id : visible(call)) {
                JsonObject user = call.store.users.get(id);
                if (matches(user, "gender", call.query("gender")) && matches(user, "country", call.query("country"))) ids.add(id);
            }
            return list(call, ids, null);
        });
        server.route("GET", "faf/nearby/{lat}/{lon}", true, call -> {
            JsonObject here = new JsonObject();
            here.addProperty("lat", Double.parseDouble(call.path("lat")));
            here.addProperty("lon", Double.parseDouble(call.path("lon")));
            List<String> ids = new ArrayList<>();
            for (String id : visible(call)) {
                JsonObject user = call.store.users.get(id);
                if (user.has("lat") && UserRoutes.distanceKm(user, here) <= NEARBY_KM && matches(user, "gender", call.query("gender"))) ids.add(id);
            }
            ids.sort(Comparator.comparingDouble(id -> UserRoutes.distanceKm(call.store.users.get(id), here)));
            return list(call, ids, here);
        });
        server.route("POST", "user/set_gps/{lat}/{lon}", true, call -> {
            self(call).addProperty("lat", Double.parseDouble(call.path("lat")));
            self(call).addProperty("lon", Double.parseDouble(call.path("lon")));
            return null;
        });
        server.route("GET", "faf/suggestion", true, call -> {
            List<String> ids = new ArrayList<>();
            for (String id : visible(call)) {
                if (!call.store.followings(call.userId).contains(id) && !ProfileRoutes.has(self(call), "suggestions_visited", id)) ids.add(id);
            }
            return list(call, ids, null);
        });
        server.route("POST", "faf/suggestion_visited/{user_id}", true, call -> {
            if (!self(call).has("suggestions_visited")) self(call).add("suggestions_visited", new JsonArray());
            if (!ProfileRoutes.has(self(call), "suggestions_visited", call.path("user_id"))) {
                self(call).getAsJsonArray("suggestions_visited").add(call.path("user_id"));
            }
            return null;
        });
        server.route("GET", "statistics/get", true, call -> {
            JsonObject user = user(call, ApiServer.Call.required(call.query("user_id")));
            JsonArray rows = new JsonArray();
            JsonObject stats = user.has("game_stats") ? user.getAsJsonObject("game_stats") : new JsonObject();
            for (String type : stats.keySet()) {
                if (call.query("game_type") == null || call.query("game_type").equals(type)) rows.add(row(call.store, type, stats.getAsJsonObject(type)));
            }
            return wrap(rows);
        });
        server.route("GET", "statistics/get_with_opponent", true, call -> {
            String opponent = user(call, ApiServer.Call.required(call.query("opponent"))).get("user_id").getAsString();
            JsonObject stats = new JsonObject();
            for (JsonElement element : call.store.seed.getAsJsonArray("games")) {
                JsonObject game = element.getAsJsonObject();
                JsonArray players = game.getAsJsonArray("players");
                if (!game.has("finish_cause") || players.size() != 2 || !players.contains(new com.google.gson.JsonPrimitive(call.userId))
                        || !players.contains(new com.google.gson.JsonPrimitive(opponent)) || call.userId.equals(opponent)) continue;
                String type = game.get("game_type").getAsString();
                if (!stats.has(type)) stats.add(type, new JsonObject());
                JsonElement winner = game.get("winner");
                String field = winner == null || winner.isJsonNull() ? "draw_count" : winner.getAsString().equals(call.userId) ? "win_count" : "lose_count";
                stats.getAsJsonObject(type).addProperty(field, call.store.number(stats.getAsJsonObject(type), field) + 1);
            }
            JsonArray rows = new JsonArray();
            for (String type : stats.keySet()) rows.add(row(call.store, type, stats.getAsJsonObject(type)));
            return wrap(rows);
        });
        server.route("GET", "user/fb_likes/{id}", true, call -> {
            JsonObject user = user(call, call.path("id"));
            return wrap(user.has("fb_likes") ? user.getAsJsonArray("fb_likes") : new JsonArray());
        });
    }

    /** The other users that may be listed to the caller; 403 when the caller hides from discover. */
    private static List<String> visible(ApiServer.Call call) {
        if (hidden(self(call))) throw new ApiServer.Failure(403, 403, "discover is off for you");
        List<String> ids = new ArrayList<>();
        for (String id : call.store.users.keySet()) {
            JsonObject user = call.store.users.get(id);
            if (!id.equals(call.userId) && !hidden(user) && !ProfileRoutes.has(self(call), "blocked", id) && !ProfileRoutes.has(user, "blocked", call.userId)) ids.add(id);
        }
        return ids;
    }

    private static boolean hidden(JsonObject user) {
        return user.has("faf_visibility") && "none".equals(user.get("faf_visibility").getAsString());
    }

    /** A filter that is absent matches every user. */
    private static boolean matches(JsonObject user, String field, String wanted) {
        return wanted == null || wanted.isEmpty() || (user.has(field) && wanted.equalsIgnoreCase(user.get(field).getAsString()));
    }

    /** The users' profiles in order; with a position, each carries its distance from it. */
    private static JsonObject list(ApiServer.Call call, List<String> ids, JsonObject here) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject profile = UserRoutes.profile(call.store, call.userId, id);
            if (here != null) profile.addProperty("distance", UserRoutes.distanceKm(call.store.users.get(id), here));
            list.add(profile);
        }
        return wrap(list);
    }

    private static JsonObject row(Store store, String type, JsonObject counts) {
        JsonObject row = new JsonObject();
        row.addProperty("game_type", type);
        row.addProperty("win_count", store.number(counts, "win_count"));
        row.addProperty("lose_count", store.number(counts, "lose_count"));
        row.addProperty("draw_count", store.number(counts, "draw_count"));
        return row;
    }

    private static JsonObject self(ApiServer.Call call) {
        return call.store.users.get(call.userId);
    }

    private static JsonObject user(ApiServer.Call call, String id) {
        JsonObject user = call.store.users.get(id);
        if (user == null) throw new ApiServer.Failure(404, 404, "no user " + id);
        return user;
    }

    private static JsonObject wrap(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
