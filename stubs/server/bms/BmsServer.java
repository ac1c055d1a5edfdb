package server.bms;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.FileReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import server.ApiServer;
import server.CreditRoutes;
import server.SettingsRoutes;
import server.UserRoutes;

/**
 * Stand-in for the BMS messaging server (the app's app.bms.client.BMSConnection; protocol in
 * ../shared/survey/messaging.md §8): a Java-WebSocket server on loopback at the REST stand-in's port
 * + 1 (where Constants.serverUrl points the socket). It accepts /ws/{domain}/{device}/{user} with any
 * token, replays the frames kept for the user from `from` on (wrapped in S), answers with S OK, acks
 * each T with R and relays it to the lounge's other members, keeping it for their replay. Lounges are
 * made by the REST routes it adds: message/get_lounge/{other_user_id} (a new lounge takes the message
 * cost from the sender's credit) and message/get_user_lounges. They are kept in the REST stand-in's
 * store, whose profiles report the viewer's lounge with the user as lounge_id.
 * Times are nanoseconds since the epoch.
 *
 * Run: java server.bms.BmsServer data/server.json 8080 (REST on 8080, socket on 8081).
 */
public class BmsServer extends WebSocketServer {

    private final ApiServer api;
    private final CountDownLatch started = new CountDownLatch(1);
    /** user id to the frames relayed to the user, kept for replay. */
    private final Map<String, List<JsonObject>> kept = new HashMap<>();
    private final Map<String, WebSocket> sockets = new HashMap<>();
    private long lastTime;

    /** Starts the socket server at the REST server's port + 1 and adds the lounge routes to it. */
    public static BmsServer start(ApiServer api) throws InterruptedException {
        BmsServer server = new BmsServer(api, URI.create(api.url()).getPort() + 1);
        server.setReuseAddr(true);
        server.start();
        server.started.await();
        return server;
    }

    public static void main(String[] args) throws Exception {
        try (Reader data = new FileReader(args[0])) {
            BmsServer server = start(ApiServer.start(data, Integer.parseInt(args[1])));
            System.out.println("BMS server stand-in at ws://127.0.0.1:" + server.getPort() + "/ws");
        }
    }

    private BmsServer(ApiServer api, int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.api = api;
        api.route("POST", "message/get_lounge/{other_user_id}", true, call -> {
            JsonObject data = new JsonObject();
            synchronized (this) {
                if (api.store.findLounge(call.userId, call.path("other_user_id")) == null) charge(call.userId, call.path("other_user_id"));
                data.addProperty("loungeId", lounge(call.userId, call.path("other_user_id")));
            }
            return data;
        });
        api.route("POST", "message/get_user_lounges", true, call -> {
            JsonObject users = new JsonObject();
            JsonObject found = new JsonObject();
            for (com.google.gson.JsonElement id : call.body.getAsJsonObject().getAsJsonArray("lounge_ids")) {
                Set<String> members = api.store.lounges.get(id.getAsString());
                if (members == null) continue;
                JsonObject lounge = new JsonObject();
                JsonArray ids = new JsonArray();
                for (String member : members) {
                    ids.add(member);
                    users.add(member, UserRoutes.profile(api.store, call.userId, member));
                }
                lounge.add("users", ids);
                found.add(id.getAsString(), lounge);
            }
            JsonObject data = new JsonObject();
            data.add("users", users);
            data.add("lounges", found);
            return data;
        });
    }

    /** The lounge of these two users, made when they have none. */
    public synchronized String lounge(String userId, String otherUserId) {
        String id = api.store.findLounge(userId, otherUserId);
        if (id != null) return id;
        id = UUID.randomUUID().toString();
        api.store.lounges.put(id, new LinkedHashSet<>(List.of(userId, otherUserId)));
        return id;
    }

    /**
     * Opening a lounge costs the sender the message cost that user/profile reports for the pair
     * (none when it reports none), refused when the credit is short.
     */
    private void charge(String userId, String otherUserId) {
        long cost = api.store.number(UserRoutes.profile(api.store, userId, otherUserId), "message_cost");
        JsonObject user = api.store.users.get(userId);
        if (api.store.number(user, "credit") < cost) throw new ApiServer.Failure(200, SettingsRoutes.NOT_ENOUGH_CREDIT, "not enough credit");
        CreditRoutes.credit(api.store, user, "chat_start", -cost);
    }

    /** Closes the user's socket from the server side, as a dropped connection. */
    public synchronized void drop(String userId) {
        WebSocket socket = sockets.remove(userId);
        if (socket != null) socket.close(1001, "dropped");
    }

    private synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis() * 1000000, lastTime + 1000);
        return lastTime;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public synchronized void onOpen(WebSocket conn, ClientHandshake handshake) {
        URI uri = URI.create(handshake.getResourceDescriptor());
        String[] path = uri.getPath().split("/");
        if (path.length != 5 || !"ws".equals(path[1])) {
            conn.close(1008, "expected /ws/{domain}/{device}/{user}");
            return;
        }
        String userId = path[4];
        conn.setAttachment(userId);
        sockets.put(userId, conn);
        String from = null;
        for (String pair : uri.getQuery() == null ? new String[0] : uri.getQuery().split("&")) {
            if (pair.startsWith("from=")) from = pair.substring(5);
        }
        if (from != null) {
            for (JsonObject frame : kept.getOrDefault(userId, new ArrayList<>())) {
                if (frame.get("time").getAsLong() >= Long.parseLong(from)) {
                    JsonObject replay = new JsonObject();
                    replay.addProperty("type", "S");
                    replay.addProperty("time", now());
                    replay.add("message", frame);
                    conn.send(replay.toString());
                }
            }
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("type", "S");
        ok.addProperty("time", now());
        JsonObject status = new JsonObject();
        status.addProperty("status", "OK");
        ok.add("message", status);
        conn.send(ok.toString());
    }

    @Override
    public synchronized void onMessage(WebSocket conn, String message) {
        JsonObject frame = JsonParser.parseString(message).getAsJsonObject();
        if (!"T".equals(frame.get("type").getAsString())) return;
        String sender = conn.getAttachment();
        String loungeId = frame.get("target").getAsString();
        long time = now();
        JsonObject ack = new JsonObject();
        ack.addProperty("type", "R");
        ack.addProperty("time", time);
        ack.add("localId", frame.get("localId"));
        ack.addProperty("target", loungeId);
        conn.send(ack.toString());
        JsonObject relay = new JsonObject();
        relay.addProperty("type", "T");
        relay.addProperty("time", time);
        relay.addProperty("target", loungeId);
        relay.addProperty("source", sender);
        relay.add("localId", frame.get("localId"));
        relay.add("message", frame.get("message"));
        for (String member : api.store.lounges.getOrDefault(loungeId, Set.of())) {
            if (member.equals(sender)) continue;
            if (!frame.has("persist") || frame.get("persist").getAsBoolean()) {
                kept.computeIfAbsent(member, id -> new ArrayList<>()).add(relay);
            }
            WebSocket socket = sockets.get(member);
            if (socket != null && socket.isOpen()) socket.send(relay.toString());
        }
    }

    @Override
    public synchronized void onClose(WebSocket conn, int code, String reason, boolean remote) {
        sockets.remove(conn.getAttachment(), conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        ex.printStackTrace();
    }
}
