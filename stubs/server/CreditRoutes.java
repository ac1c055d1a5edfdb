package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Set;

/**
 * Credit endpoints of the REST server stand-in: products (credit/prices), the timed daily claim,
 * the rewarded video, purchase verification (credit/android_payment) and the history. Each change
 * of a user's credit is kept in the user's "credit_history" (transaction, type, amount, time).
 */
public class CreditRoutes {
    /** Time between two daily claims. */
    static final long CLAIM_INTERVAL_MS = 24L * 60 * 60 * 1000;
    /** Error code of a claim made before the next claim time. */
    static final int ALREADY_CLAIMED = 901;

    /** Purchase tokens already credited, so one purchase is credited once. */
    private static final Set<String> usedTokens = new HashSet<>();

    static void register(ApiServer server) {
        server.route("GET", "credit/prices", true, call -> {
            JsonObject data = new JsonObject();
            data.add("list", call.store.seed.getAsJsonArray("credit_products"));
            return data;
        });
        server.route("GET", "credit/next_timed_claim_date", true, call -> {
            long next = call.store.number(call.store.users.get(call.userId), "next_claim_time");
            JsonObject data = new JsonObject();
            data.addProperty("state", next <= System.currentTimeMillis() ? "ready_to_claim" : "timer_set");
            data.addProperty("next_claim_time", next);
            return data;
        });
        server.route("POST", "credit/claim_timed_credit", true, CreditRoutes::claim);
        server.route("POST", "videoad/watch", true, call -> {
            JsonObject user = call.store.users.get(call.userId);
            long remaining = user.has("remaining_video") ? call.store.number(user, "remaining_video")
                    : call.store.number(call.store.seed.getAsJsonObject("settings"), "daily_videos");
            if (remaining <= 0) throw new ApiServer.Failure(403, 403, "no videos left today");
            long prize = call.store.number(call.store.seed.getAsJsonObject("costs"), "video_ad_prize");
            user.addProperty("remaining_video", remaining - 1);
            credit(call.store, user, "video_ad", prize);
            JsonObject data = new JsonObject();
            data.addProperty("earned_amount", prize);
            return data;
        });
        server.route("POST", "credit/android_payment", true, CreditRoutes::payment);
        server.route("GET", "credit/history/{after}", true, call -> {
            long after = Long.parseLong(call.path("after"));
            JsonArray list = new JsonArray();
            for (JsonElement entry : history(call.store.users.get(call.userId))) {
                if (entry.getAsJsonObject().get("time").getAsLong() > after) list.add(entry);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("users", new JsonObject());
            return data;
        });
    }

    private static JsonObject claim(ApiServer.Call call) {
        Store store = call.store;
        JsonObject user = store.users.get(call.userId);
        long now = System.currentTimeMillis();
        if (store.number(user, "next_claim_time") > now) {
            throw new ApiServer.Failure(400, ALREADY_CLAIMED, "already claimed");
        }
        long amount = store.status(call.userId).getAsJsonObject("costs").get("claim_amount").getAsLong();
        credit(store, user, "daily_income", amount);
        user.addProperty("next_claim_time", now + CLAIM_INTERVAL_MS);
        JsonObject data = new JsonObject();
        data.addProperty("claimed_amount", amount);
        data.addProperty("next_claim_time", now + CLAIM_INTERVAL_MS);
        return data;
    }

    /** Checks the purchase (a known product, a token not credited before) and credits the product. */
    private static Object payment(ApiServer.Call call) {
        if (call.body == null) throw new ApiServer.Failure(400, 400, "missing purchase");
        JsonObject purchase = JsonParser.parseString(ApiServer.Call.required(
                call.body.getAsJsonObject().get("data").getAsString())).getAsJsonObject();
        String token = purchase.get("purchaseToken").getAsString();
        JsonObject product = null;
        for (JsonElement element : call.store.seed.getAsJsonArray("credit_products")) {
            if (element.getAsJsonObject().get("productId").getAsString().equals(purchase.get("productId").getAsString())) {
                product = element.getAsJsonObject();
            }
        }
        if (product == null || !usedTokens.add(token)) throw new ApiServer.Failure(400, 400, "purchase not valid");
        JsonObject user = call.store.users.get(call.userId);
        if ("subscription".equals(product.get("type").getAsString())) {
            user.addProperty("is_subscribed", true);
        }
        credit(call.store, user, "in_app_purchase", call.store.number(product, "credit"));
        return null;
    }

    public static void credit(Store store, JsonObject user, String transaction, long amount) {
        user.addProperty("credit", store.number(user, "credit") + amount);
        JsonObject entry = new JsonObject();
        entry.addProperty("transaction", transaction);
        entry.addProperty("type", "credit");
        entry.addProperty("amount", amount);
        entry.addProperty("time", System.currentTimeMillis());
        history(user).add(entry);
    }

    private static JsonArray history(JsonObject user) {
        if (!user.has("credit_history")) user.add("credit_history", new JsonArray());
        return user.getAsJsonArray("credit_history");
    }
}
