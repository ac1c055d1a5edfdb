package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Notifications (notification/*) and push token registration (fcm/register) of the REST server
 * stand-in. A user's "notifications" hold {notification_id, category, relevant_id, time, is_read}
 * (time in ms, from the seed or made by {@link #add}); "fcm_tokens" the registered push tokens.
 */
public class NotificationRoutes {

    static void register(ApiServer server) {
        server.route("GET", "notification/get", true, call -> {
            long after = call.query("after") == null ? 0 : Long.parseLong(call.query("after"));
            JsonArray list = new JsonArray();
            Map<String, JsonObject> users = new HashMap<>();
            for (JsonElement element : array(call.store.users.get(call.userId), "notifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (notification.get("time").getAsLong() <= after) continue;
                list.add(notification);
                String id = notification.get("relevant_id").getAsString();
                if (call.store.users.containsKey(id)) users.put(id, UserRoutes.profile(call.store, call.userId, id));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("users", new com.google.gson.Gson().toJsonTree(users));
            return data;
        });
        server.route("POST", "notification/mark_as_read/{until}", true, call -> {
            long until = Long.parseLong(call.path("until"));
            for (JsonElement element : array(call.store.users.get(call.userId), "notifications")) {
                JsonObject notification = element.getAsJsonObject();
                if (notification.get("time").getAsLong() <= until) notification.addProperty("is_read", true);
            }
            return null;
        });
        server.route("POST", "fcm/register/{token}/{appVersion}", true, call -> {
            array(call.store.users.get(call.userId), "fcm_tokens").add(call.path("token"));
            return null;
        });
    }

    /** Adds a notification of category about relevantId to userId's list, newer than all before it. */
    public static JsonObject add(Store store, String userId, String category, String relevantId) {
        JsonArray list = array(store.users.get(userId), "notifications");
        long time = System.currentTimeMillis();
        if (list.size() > 0) time = Math.max(time, list.get(list.size() - 1).getAsJsonObject().get("time").getAsLong() + 1);
        JsonObject notification = new JsonObject();
        notification.addProperty("notification_id", userId + "-n" + (list.size() + 1));
        notification.addProperty("category", category);
        notification.addProperty("relevant_id", relevantId);
        notification.addProperty("time", time);
        notification.addProperty("is_read", false);
        list.add(notification);
        return notification;
    }

    private static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }
}
