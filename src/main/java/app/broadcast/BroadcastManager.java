/*
 * Turns connection events and incoming messages into in-process broadcasts. Each static sender
 * builds an Intent whose action names the event, puts its data under the matching extra key, and
 * hands it to LocalBroadcastManager for the given Context. The action and extra constants are the
 * contract that MessageReceiver reads back, so a key changed here must also match the lookup
 * there. No state is kept between calls, and each send fetches the shared LocalBroadcastManager
 * instance again.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

public class BroadcastManager {


    /**
     * Action strings are compile-time constants, which lets MessageReceiver use them directly as
     * switch case labels. Each must stay distinct, because the receiver registers one filter per
     * action.
     */
    public static final String ACTION_CONNECTED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_CONNECTED";
    public static final String ACTION_DISCONNECTED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_DISCONNECTED";

    /**
     * The code and reason keys travel only with ACTION_DISCONNECTED, and the receiver reads them
     * only under that action.
     */
    public static final String EXTRA_DISCONNECTED_CODE = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_DISCONNECTED_CODE";
    public static final String EXTRA_DISCONNECTED_REASON = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_DISCONNECTED_REASON";

    public static final String ACTION_ERROR = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_ERROR";

    public static final String EXTRA_ERROR_EXCEPTION = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_ERROR_EXCEPTION";

    public static final String ACTION_TRANSMIT_MESSAGE_RECEIVED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_TRANSMIT_MESSAGE_RECEIVED";

    public static final String EXTRA_TRANSMIT_MESSAGE_RECEIVED_MESSAGE = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_TRANSMIT_MESSAGE_RECEIVED_MESSAGE";

    public static final String ACTION_ACK_MESSAGE_RECEIVED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_ACK_MESSAGE_RECEIVED";

    public static final String EXTRA_ACK_MESSAGE_RECEIVED_MESSAGE = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_ACK_MESSAGE_RECEIVED_MESSAGE";

    public static final String ACTION_SYSTEM_MESSAGE_RECEIVED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_SYSTEM_MESSAGE_RECEIVED";

    public static final String EXTRA_SYSTEM_MESSAGE_RECEIVED_MESSAGE = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_SYSTEM_MESSAGE_RECEIVED_MESSAGE";

    public static final String ACTION_DOMAIN_MESSAGE_RECEIVED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_DOMAIN_MESSAGE_RECEIVED";

    public static final String EXTRA_DOMAIN_MESSAGE_RECEIVED_MESSAGE = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_DOMAIN_MESSAGE_RECEIVED_MESSAGE";

    /**
     * This timestamp key pairs with ACTION_BMS_CLIENT_READY below, even though it is declared
     * first.
     */
    public static final String EXTRA_BMS_CLIENT_READY_TIMESTAMP = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_BMS_CLIENT_READY_TIMESTAMP";

    public static final String ACTION_BMS_CLIENT_READY = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_BMS_CLIENT_READY";

    public static final String ACTION_LAST_ACTIVITY_TIME_UPDATED = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_LAST_ACTIVITY_TIME_UPDATED";

    public static final String EXTRA_LAST_ACTIVITY_TIME_UPDATED_TIMESTAMP = "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.EXTRA_LAST_ACTIVITY_TIME_UPDATED_TIMESTAMP";

    /**
     * LocalBroadcastManager queues the Intent and returns at once. Registered receivers are called
     * later on the main thread, so the caller never waits on listeners.
     */
    public static void sendConnected(Context context) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CONNECTED));

    }

    /**
     * The code is stored as an int extra, and a receiver that finds none reads 0, so a sent 0
     * can't be told apart from a missing code.
     */
    public static void sendDisconnected(Context context, int code, String reason) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_DISCONNECTED)
                .putExtra(EXTRA_DISCONNECTED_CODE, code)
                .putExtra(EXTRA_DISCONNECTED_REASON, reason));

    }

    /**
     * Exception is Serializable, so this uses the Serializable overload of putExtra, and
     * MessageReceiver casts getSerializableExtra back to Exception.
     */
    public static void sendError(Context context, Exception e) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_ERROR)
                .putExtra(EXTRA_ERROR_EXCEPTION, e));

    }

    /**
     * The receiver reads this extra with getParcelableExtra and casts it to RemoteMessage. The
     * ack, system and domain senders below follow the same pairing, each with its own model type.
     */
    public static void sendTransmitMessageReceived(Context context, RemoteMessage remoteMessage) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_TRANSMIT_MESSAGE_RECEIVED)
                .putExtra(EXTRA_TRANSMIT_MESSAGE_RECEIVED_MESSAGE, remoteMessage));

    }

    public static void sendAckMessageReceived(Context context, MessageEntry ack) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_ACK_MESSAGE_RECEIVED)
                .putExtra(EXTRA_ACK_MESSAGE_RECEIVED_MESSAGE, ack));

    }

    public static void sendSystemMessageReceived(Context context, JsonPayload message) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_SYSTEM_MESSAGE_RECEIVED)
                .putExtra(EXTRA_SYSTEM_MESSAGE_RECEIVED_MESSAGE, message));

    }

    public static void sendDomainMessageReceived(Context context, MessageRecord message) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_DOMAIN_MESSAGE_RECEIVED)
                .putExtra(EXTRA_DOMAIN_MESSAGE_RECEIVED_MESSAGE, message));

    }

    /**
     * Sent on authentication, and the receiver maps this action back to onAuthenticated. A missing
     * timestamp reads as 0 there.
     */
    public static void sendBmsClientReady(Context context, long timestamp) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_BMS_CLIENT_READY)
                .putExtra(EXTRA_BMS_CLIENT_READY_TIMESTAMP, timestamp));

    }

    /**
     * BroadcastingClient calls this only after its superclass's saveLastActivity has returned.
     */
    public static void sendLastActivityTimeUpdated(Context context, long timestamp) {

        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_LAST_ACTIVITY_TIME_UPDATED)
                .putExtra(EXTRA_LAST_ACTIVITY_TIME_UPDATED_TIMESTAMP, timestamp));

    }
}
