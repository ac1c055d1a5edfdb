/*
 * Receives the broadcasts that BroadcastManager sends and turns each one back into a BMSListener
 * callback, so a subclass can implement the listener interface as if it were attached to the
 * service directly. The constructor starts a dedicated handler thread and registers this receiver
 * for every action. onReceive then posts each Intent to that thread, where dispatchIntent reads
 * the action and extracts its extras. Callbacks therefore run one at a time, off the main thread,
 * in the order the broadcasts arrive.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import app.bms.client.BMSListener;
import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

import static app.broadcast.BroadcastManager.ACTION_ACK_MESSAGE_RECEIVED;
import static app.broadcast.BroadcastManager.ACTION_BMS_CLIENT_READY;
import static app.broadcast.BroadcastManager.ACTION_CONNECTED;
import static app.broadcast.BroadcastManager.ACTION_DISCONNECTED;
import static app.broadcast.BroadcastManager.ACTION_DOMAIN_MESSAGE_RECEIVED;
import static app.broadcast.BroadcastManager.ACTION_ERROR;
import static app.broadcast.BroadcastManager.ACTION_LAST_ACTIVITY_TIME_UPDATED;
import static app.broadcast.BroadcastManager.ACTION_SYSTEM_MESSAGE_RECEIVED;
import static app.broadcast.BroadcastManager.ACTION_TRANSMIT_MESSAGE_RECEIVED;
import static app.broadcast.BroadcastManager.EXTRA_ACK_MESSAGE_RECEIVED_MESSAGE;
import static app.broadcast.BroadcastManager.EXTRA_BMS_CLIENT_READY_TIMESTAMP;
import static app.broadcast.BroadcastManager.EXTRA_DISCONNECTED_CODE;
import static app.broadcast.BroadcastManager.EXTRA_DISCONNECTED_REASON;
import static app.broadcast.BroadcastManager.EXTRA_DOMAIN_MESSAGE_RECEIVED_MESSAGE;
import static app.broadcast.BroadcastManager.EXTRA_ERROR_EXCEPTION;
import static app.broadcast.BroadcastManager.EXTRA_LAST_ACTIVITY_TIME_UPDATED_TIMESTAMP;
import static app.broadcast.BroadcastManager.EXTRA_SYSTEM_MESSAGE_RECEIVED_MESSAGE;
import static app.broadcast.BroadcastManager.EXTRA_TRANSMIT_MESSAGE_RECEIVED_MESSAGE;

public abstract class MessageReceiver extends BroadcastReceiver implements BMSListener {

    /**
     * This handler is bound to this receiver's own looper, and every dispatch goes through it.
     */
    private final Handler handler;

    public MessageReceiver(Context context) {
        // Each receiver instance gets its own thread. The thread is started before its looper is
        // requested, because getLooper returns null for a thread that is not alive and otherwise
        // waits until the looper exists.
        HandlerThread handlerThread = new HandlerThread("BMSBroadcastReceiver");

        handlerThread.start();

        Looper looper = handlerThread.getLooper();

        this.handler = new Handler(looper);

        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        // Each filter holds a single action, so a given broadcast matches exactly one of these
        // registrations and reaches onReceive once.
        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_CONNECTED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_DISCONNECTED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_ERROR));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_TRANSMIT_MESSAGE_RECEIVED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_ACK_MESSAGE_RECEIVED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_SYSTEM_MESSAGE_RECEIVED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_DOMAIN_MESSAGE_RECEIVED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_LAST_ACTIVITY_TIME_UPDATED));

        localBroadcastManager.registerReceiver(this, new IntentFilter(ACTION_BMS_CLIENT_READY));
    }

    /**
     * LocalBroadcastManager calls this on the main thread. Posting moves the listener work off it
     * and queues intents in arrival order, and the intent is final so the Runnable can capture it.
     */
    @Override
    public void onReceive(Context context, final Intent intent) {

        // Listener callbacks run on the receiver's own background thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                dispatchIntent(intent);
            }
        });

    }

    private void dispatchIntent(Intent intent) {
        // Actions with no case here are ignored.
        switch (intent.getAction()) {

            case ACTION_CONNECTED:
                onOpen();
                break;

            case ACTION_DISCONNECTED:
                // A missing code reads as 0 and a missing reason as null. For example, a broadcast
                // with code 1000 and reason "bye" calls onClose(1000, "bye").
                onClose(intent.getIntExtra(EXTRA_DISCONNECTED_CODE, 0), intent.getStringExtra(EXTRA_DISCONNECTED_REASON));
                break;

            case ACTION_ERROR:
                // The Serializable extra is cast back to Exception, matching how sendError stored
                // it.
                onError((Exception) intent.getSerializableExtra(EXTRA_ERROR_EXCEPTION));
                break;

            case ACTION_TRANSMIT_MESSAGE_RECEIVED:
                // Parcelable extras are cast to the model type the matching sender used. A
                // different type would throw ClassCastException here, on the handler thread.
                onPush((RemoteMessage) intent.getParcelableExtra(EXTRA_TRANSMIT_MESSAGE_RECEIVED_MESSAGE));
                break;

            case ACTION_ACK_MESSAGE_RECEIVED:
                onAck((MessageEntry) intent.getParcelableExtra(EXTRA_ACK_MESSAGE_RECEIVED_MESSAGE));
                break;

            case ACTION_SYSTEM_MESSAGE_RECEIVED:
                onServerMessage((JsonPayload) intent.getParcelableExtra(EXTRA_SYSTEM_MESSAGE_RECEIVED_MESSAGE));
                break;

            case ACTION_DOMAIN_MESSAGE_RECEIVED:
                onMessage((MessageRecord) intent.getParcelableExtra(EXTRA_DOMAIN_MESSAGE_RECEIVED_MESSAGE));
                break;

            case ACTION_LAST_ACTIVITY_TIME_UPDATED:
                // The listener's saveLastActivity receives the broadcast timestamp, or 0 when it
                // is absent.
                saveLastActivity(intent.getLongExtra(EXTRA_LAST_ACTIVITY_TIME_UPDATED_TIMESTAMP, 0));
                break;

            case ACTION_BMS_CLIENT_READY:
                // The client-ready action is delivered as onAuthenticated, mirroring how
                // BroadcastingClient sent it.
                onAuthenticated(intent.getLongExtra(EXTRA_BMS_CLIENT_READY_TIMESTAMP, 0));
                break;
        }
    }

}
