package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings, feedback, verification and install tracking endpoints of the REST server stand-in.
 * Discover visibility is kept in the user's "faf_visibility" (DiscoverRoutes reads it), feedback
 * in the user's "feedback"; a verified user's "verify_level" becomes VERIFIED (the status the app
 * reads as verified). Verifying with credit takes "verification_cost" from the user's credit and is
 * refused when the credit is short. Install referrers are kept in referrers.
 */
public class SettingsRoutes {
    static final int VERIFIED = 5;
    /** Error code of a credit verification without enough credit. */
    public static final int NOT_ENOUGH_CREDIT = 402;

    /** Referrers reported by campaigntrack/init, in order. */
    public static final List<String> referrers = Collections.synchronizedList(new ArrayList<>());

    static void register(ApiServer server) {
        server.route("POST", "privacy/set_faf_visibility/{faf_privacy}", true, call -> {
            String visibility = call.path("faf_privacy");
            if (!"everyone".equals(visibility) && !"none".equals(visibility)) throw new ApiServer.Failure(400, 400, "bad visibility");
            call.store.users.get(call.userId).addProperty("faf_visibility", visibility);
            return null;
        });
        server.route("POST", "feedback/send", true, call -> {
            JsonObject user = call.store.users.get(call.userId);
            if (!user.has("feedback")) user.add("feedback", new JsonArray());
            user.getAsJsonArray("feedback").add(ApiServer.Call.required(call.form("text")));
            return null;
        });
        server.route("GET", "socialconnect/facebook_verify", true, call -> verify(call, "facebook:" + ApiServer.Call.required(call.query("access_token"))));
        server.route("GET", "socialconnect/vk_verify", true, call -> verify(call, "vk:" + ApiServer.Call.required(call.query("code"))));
        server.route("POST", "user/verify_with_credit", true, call -> {
            JsonObject user = call.store.users.get(call.userId);
            long cost = call.store.number(call.store.seed.getAsJsonObject("costs"), "verification_cost");
            if (call.store.number(user, "credit") < cost) throw new ApiServer.Failure(200, NOT_ENOUGH_CREDIT, "not enough credit");
            CreditRoutes.credit(call.store, user, "verification", -cost);
            return verify(call, null);
        });
        server.route("GET", "campaigntrack/init", false, call -> {
            referrers.add(ApiServer.Call.required(call.query("referrer")));
            return null;
        });
    }

    /** Marks the user verified; a social identity joins the user's, unless another user has it. */
    private static Object verify(ApiServer.Call call, String identity) {
        if (identity != null) {
            String owner = call.store.identities.putIfAbsent(identity, call.userId);
            if (owner != null && !owner.equals(call.userId)) throw new ApiServer.Failure(200, 400, "account used by another user");
        }
        call.store.users.get(call.userId).addProperty("verify_level", VERIFIED);
        return null;
    }
}
