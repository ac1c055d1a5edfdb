package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Follows, friends, privacy and photo endpoints of the REST server stand-in. The state sits in each
 * user's object: "photos" (photo_id, url, thumbnail, is_profile_photo, created_at), "fb_photos"
 * (fb_photo_id, url, created_at: what the Facebook import offers), "fb_friends" and "blocked" (user
 * ids), "reports" (reporter and type); follows and uploaded photo files are the Store's.
 */
class ProfileRoutes {

    static void register(ApiServer server) {
        server.route("GET", "user/followers/{id}", true, call -> {
            user(call, call.path("id"));
            List<String> ids = new ArrayList<>();
            for (String id : call.store.users.keySet()) {
                if (call.store.followings(id).contains(call.path("id"))) ids.add(id);
            }
            return profiles(call, ids);
        });
        server.route("GET", "user/followings/{id}", true, call -> {
            user(call, call.path("id"));
            return profiles(call, new ArrayList<>(call.store.followings(call.path("id"))));
        });
        server.route("GET", "user/fb_friends", true, call -> profiles(call, strings(array(self(call), "fb_friends"))));
        server.route("POST", "user/follow", true, call -> {
            String id = ApiServer.Call.required(call.form("user_id"));
            user(call, id);
            if (id.equals(call.userId)) throw new ApiServer.Failure(200, 400, "can't follow yourself");
            if (call.store.followings(call.userId).add(id)) NotificationRoutes.add(call.store, id, "follower", call.userId);
            return null;
        });
        server.route("POST", "user/unfollow", true, call -> {
            call.store.followings(call.userId).remove(ApiServer.Call.required(call.form("user_id")));
            return null;
        });
        server.route("POST", "user/follow_all", true, call -> {
            for (String id : strings(call.body.getAsJsonObject().getAsJsonArray("user_ids"))) {
                if (call.store.users.containsKey(id) && !id.equals(call.userId)) call.store.followings(call.userId).add(id);
            }
            return null;
        });
        server.route("POST", "user/set_gender/{gender}", true, call -> {
            String gender = call.path("gender");
            if (!gender.equals("male") && !gender.equals("female")) throw new ApiServer.Failure(200, 400, "bad gender " + gender);
            self(call).addProperty("gender", gender);
            return null;
        });
        server.route("POST", "privacy/block/{user_id}", true, call -> {
            String id = user(call, call.path("user_id")).get("user_id").getAsString();
            if (!has(self(call), "blocked", id)) array(self(call), "blocked").add(id);
            return null;
        });
        server.route("POST", "privacy/unblock/{user_id}", true, call -> {
            array(self(call), "blocked").remove(new JsonPrimitive(call.path("user_id")));
            return null;
        });
        server.route("POST", "privacy/report/{user_id}/{type}", true, call -> {
            JsonObject report = new JsonObject();
            report.addProperty("reporter", call.userId);
            report.addProperty("type", call.path("type"));
            array(user(call, call.path("user_id")), "reports").add(report);
            return null;
        });

        server.route("GET", "photo/user_photos/{user_id}", true, call -> {
            long after = call.query("after") == null ? 0 : Long.parseLong(call.query("after"));
            JsonArray list = new JsonArray();
            for (JsonElement photo : array(user(call, call.path("user_id")), "photos")) {
                if (call.store.number(photo.getAsJsonObject(), "created_at") > after) list.add(photo);
            }
            return list(list);
        });
        server.route("GET", "photo/fb_photos", true, call -> list(array(self(call), "fb_photos")));
        server.route("POST", "photo/upload", true, call -> {
            for (String fbId : strings(call.body.getAsJsonObject().getAsJsonArray("fb_photo_ids"))) {
                JsonObject fbPhoto = find(array(self(call), "fb_photos"), "fb_photo_id", fbId);
                if (fbPhoto == null) throw new ApiServer.Failure(200, 404, "no facebook photo " + fbId);
                addPhoto(call, UUID.randomUUID().toString(), fbPhoto.get("url").getAsString());
            }
            return null;
        });
        server.route("POST", "photo/upload_file", true, call -> {
            String type = call.headers.containsKey("Content-Type") ? call.headers.get("Content-Type").get(0) : "";
            int part = call.raw.indexOf("name=\"photo\"");
            if (!type.startsWith("multipart/form-data") || part < 0) {
                throw new ApiServer.Failure(400, 400, "no photo part");
            }
            // The part's bytes run from the blank line after its headers to the next boundary.
            int start = call.raw.indexOf("\r\n\r\n", part) + 4;
            int end = call.raw.indexOf("\r\n--" + type.substring(type.indexOf("boundary=") + 9), start);
            String id = UUID.randomUUID().toString();
            call.store.files.put(id, call.raw.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject data = new JsonObject();
            data.add("photo", addPhoto(call, id, "http://" + call.headers.get("Host").get(0) + "/photo/file/" + id));
            return data;
        });
        server.route("GET", "photo/file/{photo_id}", false, call -> {
            byte[] file = call.store.files.get(call.path("photo_id"));
            if (file == null) throw new ApiServer.Failure(404, 404, "no photo file " + call.path("photo_id"));
            return file;
        });
        server.route("POST", "photo/delete/{photo_id}", true, call -> {
            JsonObject photo = ownPhoto(call);
            array(self(call), "photos").remove(photo);
            return null;
        });
        server.route("POST", "photo/set_profile_photo/{photo_id}", true, call -> {
            JsonObject photo = ownPhoto(call);
            for (JsonElement other : array(self(call), "photos")) {
                other.getAsJsonObject().addProperty("is_profile_photo", other == photo);
            }
            self(call).add("pic_url", photo.get("url"));
            self(call).add("thumbnail", photo.get("thumbnail"));
            self(call).add("mid_thumbnail", photo.get("thumbnail"));
            return null;
        });
    }

    static boolean has(JsonObject user, String name, String id) {
        return user != null && user.has(name) && user.getAsJsonArray(name).contains(new JsonPrimitive(id));
    }

    private static JsonArray array(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) values.add(element.getAsString());
        }
        return values;
    }

    private static JsonObject self(ApiServer.Call call) {
        return call.store.users.get(call.userId);
    }

    private static JsonObject user(ApiServer.Call call, String id) {
        JsonObject user = call.store.users.get(id);
        if (user == null) throw new ApiServer.Failure(404, 404, "no user " + id);
        return user;
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            if (value.equals(element.getAsJsonObject().get(key).getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject ownPhoto(ApiServer.Call call) {
        JsonObject photo = find(array(self(call), "photos"), "photo_id", call.path("photo_id"));
        if (photo == null) throw new ApiServer.Failure(200, 404, "no photo " + call.path("photo_id") + " of yours");
        return photo;
    }

    /** A new photo of the caller; "profile" names its owner, as the app's Photo reads it. */
    private static JsonObject addPhoto(ApiServer.Call call, String id, String url) {
        JsonObject photo = new JsonObject();
        photo.addProperty("photo_id", id);
        photo.addProperty("url", url);
        photo.addProperty("thumbnail", url);
        photo.addProperty("is_profile_photo", false);
        photo.addProperty("moderation_control", false);
        photo.addProperty("created_at", System.currentTimeMillis());
        JsonObject owner = new JsonObject();
        owner.addProperty("user_id", call.userId);
        photo.add("profile", owner);
        array(self(call), "photos").add(photo);
        return photo;
    }

    private static JsonObject profiles(ApiServer.Call call, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            if (call.store.users.containsKey(id)) list.add(UserRoutes.profile(call.store, call.userId, id));
        }
        return list(list);
    }

    private static JsonObject list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }
}
