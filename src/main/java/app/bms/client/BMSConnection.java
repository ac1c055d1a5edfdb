/*
 * Keeps one WebSocket session to a messaging server and turns its text frames into BMSListener
 * callbacks. connect builds the URL, creates the socket, and registers a connectivity receiver.
 * Every socket callback is reposted to a dedicated worker thread, where eventHandler updates the
 * connection flags, parses frames by their "type" field, and hands the last activity time to the
 * listener. A Timer-driven heartbeat calls sendPing each interval; a missing pong or a lost
 * connection leads to reconnect, which is disconnect followed by connect. The stopped flag is set
 * by disconnect and cleared only by reconnect, and while it is set, pings and network events do
 * not reopen the socket.
 */
package app.bms.client;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;
import app.websocket.WebSocketClient;

import java.net.URI;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BMSConnection {


    private final Context context;
    private final String baseUrl;
    private final String token;
    private final String userId;
    private final String domain;
    private final String deviceId;
    /**
     * Together with lastActivity being 0, chooses the URL form without a resume point in buildUrl.
     */
    private final boolean coldStart;

    private final BMSListener listener;

    /**
     * Set from connect until disconnect clears it; connect does nothing while it is non-null.
     */
    private WebSocketClient socket;

    /**
     * connected is set by onConnect and cleared by a server close, by disconnect, or when the
     * network receiver sees connectivity drop.
     */
    private boolean connected;
    /**
     * Set just before the socket starts connecting and cleared by onConnect, onError or
     * onDisconnect.
     */
    private boolean connecting;
    private boolean disconnected;
    /**
     * awaitingPong stops overlapping pings, and pongReceived is what the one-second timeout
     * checks.
     */
    private boolean awaitingPong;
    private boolean pongReceived;
    private boolean stopped;
    /**
     * Server time of the last handled frame, starting from the stored value. buildUrl reads it on
     * every connect, so a reconnect on the same instance resumes from the latest frame.
     */
    private long lastActivity;
    /**
     * Start of the current connect attempt; sendPing gives a connecting socket 5000 ms before
     * treating it as failed.
     */
    private long lastConnectTime;
    private NetworkReceiver networkReceiver;

    private Timer heartbeatTimer;

    /**
     * Bound to the looper of the constructing thread; it runs the pong timeout.
     */
    private final Handler mainHandler;
    /**
     * Backed by a thread owned by this connection, so parsing and listener calls run one at a time
     * in the order the socket delivered them.
     */
    private final Handler workerHandler;
    private final long heartbeatIntervalMs;

    /**
     * Becomes true only on an "S" frame whose status is "OK"; reset on connect, disconnect, error
     * and close.
     */
    private boolean authenticated;

    public BMSConnection(Context context, String baseUrl, String token, String userId,
            String domain, String deviceId, long lastActivity, boolean coldStart,
            long heartbeatIntervalMs, BMSListener listener) {
        super();

        this.context = context;
        this.baseUrl = baseUrl;
        this.token = token;
        this.userId = userId;
        this.domain = domain;
        this.deviceId = deviceId;
        this.coldStart = coldStart;
        this.lastActivity = lastActivity;
        this.listener = listener;

        networkReceiver = new NetworkReceiver();

        mainHandler = new Handler(Looper.myLooper());
        this.heartbeatIntervalMs = heartbeatIntervalMs;

        // Each connection starts its own worker thread here.
        HandlerThread broadcastWorker = new HandlerThread("BMSBroadcastReceiver");
        broadcastWorker.start();

        final Looper looper = broadcastWorker.getLooper();
        workerHandler = new Handler(looper);
    }

    /**
     * Cancels any previous timer so that only one heartbeat runs. The first ping fires one full
     * interval after start and then every interval; with 30000 that is at 30 s, 60 s, and so on,
     * on the Timer's own thread, which is why sendPing is synchronized.
     */
    private void startHeartbeat() {
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }

        heartbeatTimer = new Timer();
        heartbeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Skips the ping once disconnect has cleared the socket.
                if (socket != null) {
                    sendPing();
                }
            }
        }, heartbeatIntervalMs, heartbeatIntervalMs);
    }

    /**
     * Repeated calls while a socket exists open nothing new. authenticated is reset so that "T"
     * and "D" frames are marked seen until the new session authenticates.
     */
    public synchronized void connect() {
        if (socket == null) {
            authenticated = false;
            final URI serverUrl = URI.create(buildUrl());

            // Socket callbacks are handed over to the worker thread.
            socket = new WebSocketClient(serverUrl, new WebSocketClient.Listener() {
                @Override
                public void onMessage(final String payload) {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onMessage(payload);

                        }
                    });
                }

                @Override
                public void onMessage(final byte[] payload) {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onMessage(payload);
                        }
                    });
                }

                @Override
                public void onConnect() {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onConnect();
                        }
                    });
                }

                @Override
                public void onError(final Exception ex) {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onError(ex);
                        }
                    });
                }

                @Override
                public void onDisconnect(final int code, final String reason) {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onDisconnect(code, reason);
                        }
                    });
                }

                @Override
                public void onPong(final String payload) {
                    workerHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            eventHandler.onPong(payload);
                        }
                    });
                }
            }, null);

            // Taken before connecting so that the 5000 ms grace in sendPing is measured from this
            // attempt.
            lastConnectTime = System.currentTimeMillis();

            // Set before socket.connect so that a ping or connectivity broadcast in the meantime
            // sees a connect in progress and does not start another one.
            connecting = true;
            socket.connect();
            // Registered on each connect and unregistered by disconnect, which keeps every
            // registration paired with a removal.
            context.registerReceiver(networkReceiver,
                    new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Runs only on the worker thread, because the listener given to the socket posts each callback
     * there.
     */
    private WebSocketClient.Listener eventHandler = new WebSocketClient.Listener() {

        @Override
        public void onConnect() {
            connected = true;
            connecting = false;
            disconnected = false;

            listener.onOpen();

            // The heartbeat starts only once the socket is open.
            startHeartbeat();
        }

        @Override
        public void onMessage(String payload) {
            try {
                JSONObject json = new JSONObject(payload);

                // optLong gives 0 when "time" is absent. For an "S" frame carrying a relayed
                // message, the time is replaced by the inner message's time.
                long remoteTime = json.optLong("time");
                long time = remoteTime;

                // The seen flag passed to the parsers is true while the session is not yet
                // authenticated. An unknown type calls no handler but still updates lastActivity,
                // so a frame {"type":"X","time":500} stores 500.
                switch (json.optString("type")) {
                case "T":
                    handlePush(json, !authenticated);

                    break;

                case "D":
                    handleDirect(json, !authenticated);

                    break;

                case "R":
                    handleAck(json);

                    break;

                case "S":
                    // getJSONObject throws when "message" is missing; the catch below routes that
                    // to onError.
                    JSONObject message = json.getJSONObject("message");

                    // An "S" frame takes one of three forms. A relayed message with a "source" is
                    // parsed as direct when the source equals this connection's domain and as a
                    // push otherwise, always with seen=true. A status of "OK" marks the session
                    // authenticated. Anything else reaches the listener as a raw payload.
                    if (message.has("source")) {
                        if (message.optString("source").equals(domain)) {
                            handleDirect(message, true);
                        } else {
                            handlePush(message, true);
                        }

                        time = message.optLong("time");
                    } else if ("OK".equals(message.optString("status"))) {
                        authenticated = true;

                        // Passes the outer frame's time, not one from the inner message.
                        listener.onAuthenticated(json.optLong("time"));

                    } else {
                        JsonPayload remotePayload = new JsonPayload();

                        // Unlike the optLong above, getLong throws when "time" is missing.
                        remotePayload.setTimestamp(json.getLong("time"));
                        remotePayload.setPayload(message);
                        listener.onServerMessage(remotePayload);
                    }

                    break;
                }

                // Stored only after a frame is handled without an exception, and persisted through
                // the listener so that a later service start can resume from it.
                lastActivity = time;

                listener.saveLastActivity(lastActivity);
            } catch (Exception e) {
                // Any failure, including malformed JSON, is reported to the listener, and
                // lastActivity stays unchanged for that frame.
                onError(e);
            }
        }

        // The socket field is left set, so a later reconnect, from sendPing or the network
        // receiver, clears it before connecting again.
        @Override
        public void onDisconnect(int code, String reason) {
            connected = false;
            connecting = false;
            disconnected = true;
            authenticated = false;

            // Stops the heartbeat, so no further timed pings run until the next onConnect.
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
                heartbeatTimer = null;
            }

            listener.onClose(code, reason);
        }

        @Override
        public void onPong(String arg0) {
            // pongReceived is read by the timeout runnable on the main handler.
            pongReceived = true;
            awaitingPong = false;
        }

        @Override
        public void onError(Exception e) {
            // connected is left as it is, so the heartbeat keeps running after an error.
            connecting = false;
            authenticated = false;
            listener.onError(e);
        }

        @Override
        public void onMessage(byte[] payload) {

        }

        private void handleDirect(JSONObject json, boolean confirm) throws JSONException {
            MessageRecord dm = MessageParser.parseDirect(json, confirm);

            listener.onMessage(dm);
        }

        private void handlePush(JSONObject json, boolean confirm) throws JSONException {
            RemoteMessage rm = MessageParser.parsePush(json, confirm);

            listener.onPush(rm);
        }

        private void handleAck(JSONObject json) throws JSONException {
            MessageEntry e = MessageParser.parseAck(json);

            listener.onAck(e);
        }
    };

    /**
     * The token parameter shadows the connection's own token and is sent as the frame's "target".
     * The method returns false without queueing when not connected; true only means the frame was
     * handed to the socket.
     */
    public boolean sendMessage(String token, String messageId, String message,
            boolean confirmReceive, boolean persist) {

        boolean result = false;

        if (isConnected()) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "T");
                json.put("localId", messageId);
                json.put("confirmReceive", confirmReceive);
                json.put("target", token);
                json.put("message", message);
                json.put("persist", persist);

                socket.send(json.toString());

                result = true;
            } catch (JSONException ex) {
                // A JSON error is only logged, and the result stays false.
                ex.printStackTrace();
            }
        }

        return result;
    }

    // Without a stored last activity on a cold start, no resume point is sent.
    private String buildUrl() {
        String url;

        // For example, lastActivity 1000 gives "&from=1002". A non-cold start with lastActivity 0
        // still sends "from=2".
        if (lastActivity == 0 && coldStart) {
            // The token is URL-encoded twice, so "a b" becomes "a+b" and then "a%2Bb".
            url = String.format(Locale.ENGLISH, "%s/%s/%s/%s?token=%s", baseUrl, domain, deviceId,
                    userId, URLEncoder.encode(URLEncoder.encode(token)));
        } else {
            url = String.format(Locale.ENGLISH, "%s/%s/%s/%s?token=%s&from=%s", baseUrl, domain,
                    deviceId, userId, URLEncoder.encode(URLEncoder.encode(token)),
                    lastActivity + 2);
        }

        return url;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return connecting;
    }

    /**
     * Does nothing when there is no socket. Setting stopped keeps sendPing and the network
     * receiver from reconnecting until reconnect clears it.
     */
    public synchronized void disconnect() {
        if (socket != null) {
            authenticated = false;

            connecting = false;
            connected = false;
            disconnected = true;
            stopped = true;
            if (heartbeatTimer != null) {
                heartbeatTimer.cancel();
            }
            heartbeatTimer = null;

            // Unregistering a receiver that is not registered throws, so this is caught and the
            // socket is still closed.
            try {
                context.unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                socket.disconnect();
                // Clearing the socket lets the next connect create a fresh one.
                socket = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * stopped must be cleared after disconnect sets it, or later pings and network events would
     * never reconnect.
     */
    public void reconnect() {
        disconnect();
        stopped = false;
        connect();
    }

    // Sends an empty binary frame and reconnects if no pong arrives within a second.
    public synchronized void sendPing() {
        // Returns when stopped, while an earlier ping still awaits its pong, or while a connect
        // begun within the last 5000 ms is in progress. For a connect at t=10000, a ping at 13000
        // returns; at 16000, with the socket still connecting, it falls through to reconnect.
        if (stopped || (awaitingPong || (connecting && System.currentTimeMillis() <= lastConnectTime
                + 5000))) {
            return;
        }

        if (connected) {
            pongReceived = false;
            awaitingPong = true;
            socket.send(new byte[0]);
            // After 1000 ms on the main handler, a missing pong clears awaitingPong and forces a
            // reconnect, unless disconnect ran in the meantime.
            mainHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!pongReceived) {
                        awaitingPong = false;
                        if (!stopped) {
                            reconnect();
                        }
                    }
                }
            }, 1000);
        } else {
            // The socket is neither connected nor within the connect grace period, so a new
            // session is started immediately.
            reconnect();
        }
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /**
     * On a connectivity broadcast for a connected network, it reconnects only when idle and not
     * stopped. On loss it marks the connection down so that the next ping reconnects.
     */
    private class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            final NetworkInfo networkInfo = intent.getParcelableExtra(
                    ConnectivityManager.EXTRA_NETWORK_INFO);

            if (networkInfo != null && networkInfo.isConnected()) {
                if (!isConnected() && !isConnecting() && !stopped) {
                    reconnect();
                }
            } else {
                connected = false;
            }
        }
    }
}
