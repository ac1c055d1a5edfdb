/*
 * Runs a BMSConnection inside an Android Service and exposes it to clients through a BMSBinder
 * stub. start and bindToService pack the connection settings into intent extras. onStartCommand
 * reads them and creates and connects a client only when none exists, seeding it with the last
 * activity time stored in SharedPreferences. The service itself is the listener, so
 * saveLastActivity writes each frame time back to those preferences, while the other callbacks are
 * left to subclasses. Binding alone does not run onStartCommand, so the connection exists only
 * once a start command has been delivered; the binder then forwards calls to whichever client is
 * current.
 */
package app.bms.client;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

public abstract class BMSService extends Service implements BMSListener {

    private SharedPreferences prefs;

    protected BMSConnection client;

    protected LocalBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        return getBinder(intent);
    }

    public static void start(Context context, Class<? extends BMSService> clazz, String baseUrl,
            String token,
            String userId, String domain, String deviceId, boolean coldStart,
            long heartbeatIntervalMs) {

        Intent intent = createIntent(context, clazz, baseUrl, token, userId, domain, deviceId,
                coldStart, heartbeatIntervalMs);

        context.startService(intent);
    }

    public static void bindToService(Context context, Class<? extends BMSService> clazz,
            ServiceConnection connection, int flags, String baseUrl, String token, String userId,
            String domain, String deviceId, boolean coldStart, long heartbeatIntervalMs) {
        Intent intent = createIntent(context, clazz, baseUrl, token, userId, domain, deviceId,
                coldStart, heartbeatIntervalMs);

        context.bindService(intent, connection, flags);
    }

    private static Intent createIntent(Context context, Class<? extends BMSService> clazz,
            String baseUrl, String token, String userId, String domain, String deviceId,
            boolean coldStart, long heartbeatIntervalMs) {
        return new Intent(context, clazz).putExtra("baseUrl", baseUrl).putExtra("token", token)
                .putExtra("userId", userId).putExtra("domain", domain)
                .putExtra("deviceId", deviceId).putExtra("coldStart", coldStart).putExtra(
                        "heartbeatIntervalMs", heartbeatIntervalMs);
    }

    @Override
    public void onCreate() {
        String TAG = "BMSService";
        Log.d(TAG, "onCreate" + this);
        super.onCreate();

        binder = createBinder();
        // Private preferences file holding "lastActivity"; clearStoredState wipes it.
        prefs = getSharedPreferences("vlmedia.core.bmsconnector", MODE_PRIVATE);
    }

    protected LocalBinder createBinder() {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String TAG = "BMSService";
        Log.d(TAG, "onStartCommand " + intent + this);

        // Later start commands, including redelivered ones, reuse the existing connection and
        // ignore their extras.
        if (client == null) {
            String baseUrl = intent.getStringExtra("baseUrl");
            String token = intent.getStringExtra("token");
            String userId = intent.getStringExtra("userId");
            String domain = intent.getStringExtra("domain");
            String deviceId = intent.getStringExtra("deviceId");
            // A missing coldStart extra counts as a cold start.
            boolean coldStart = intent.getBooleanExtra("coldStart", true);
            long heartbeatIntervalMs = intent.getLongExtra("heartbeatIntervalMs", 30000);

            // Zero is treated like a missing value, giving a 30000 ms heartbeat.
            if (heartbeatIntervalMs == 0) {
                heartbeatIntervalMs = 30000;
            }

            // Is 0 when nothing has been saved yet; together with a cold start, that makes the
            // connection omit the resume point.
            long lastActivity = prefs.getLong("lastActivity", 0);

            client = new BMSConnection(this, baseUrl, token, userId, domain, deviceId, lastActivity,
                    coldStart, heartbeatIntervalMs, this);

            client.connect();
        }

        // The OR of these two constants equals START_REDELIVER_INTENT, so after the process is
        // killed the last intent is redelivered and the client is rebuilt from its extras.
        return START_REDELIVER_INTENT | START_STICKY;
    }

    public LocalBinder getBinder(final Intent intent) {
        String TAG = "BMSService";
        Log.d(TAG, "onBind " + intent + this);

        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        String TAG = "BMSService";
        Log.d(TAG, "onUnbind " + intent + this);
        return super.onUnbind(intent);
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void saveLastActivity(long val) {
        // commit writes synchronously; it runs on the connection's worker thread, not the main
        // thread.
        prefs.edit().putLong("lastActivity", val).commit();
    }

    @Override
    public void onDestroy() {
        String TAG = "BMSService";
        Log.d(TAG, "onDestroy" + this);
    }

    /**
     * Forwards each call to whatever client the service holds at that moment.
     */
    private class LocalBinder extends BMSBinder.Stub {

        @Override
        public boolean sendMessage(String token, String messageId, String message,
                boolean confirmReceive, boolean persist) {
            return client.sendMessage(token, messageId, message, confirmReceive, persist);
        }

        @Override
        public void disconnect() {
            client.disconnect();
        }

        @Override
        public void clearStoredState() {
            // Clearing resets the stored lastActivity to 0 for the next connection created; a
            // running connection keeps its in-memory value.
            prefs.edit().clear().apply();
        }

        @Override
        public void ping() {
            client.sendPing();
        }

        @Override
        public void stop() {
            // Disconnects first, then drops the client so that a later start command builds a
            // fresh one, then stops the service.
            disconnect();
            client = null;
            BMSService.this.stopSelf();
        }

        @Override
        public boolean isAuthenticated() {
            return client.isAuthenticated();
        }
    }
}
