/*
 * Turns message state changes into storage writes, local broadcasts and outgoing state messages.
 * updateState writes the state through the DAO, and for some states the time as well, then
 * announces the change with LoungeReceiver.broadcastState. broadcastSeen only sends a local seen
 * intent. markSeen and markRead send states 3 and 2 through MessengerCore as a BusinessMessage.
 */
package app.messenger.lounge;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import java.util.UUID;

import app.chat.model.BusinessMessage;
import app.chat.store.ChatDatabaseHelper;

public class MessageStateHelper {

    public static final String ACTION_MESSAGE_SEEN = "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN";

    public static final String EXTRA_MESASGE_SEEN_LOUNGE_ID = "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.EXTRA_MESASGE_SEEN_LOUNGE_ID";

    public static final String EXTRA_MESASGE_SEEN_MESSAGE_ID = "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.EXTRA_MESASGE_SEEN_MESSAGE_ID";


    static void updateState(Context context, String messageId, String loungeId, int state, long timestamp) {
        ChatDatabaseHelper controller = MessengerCore.getInstance().getStorage();
        controller.getDao().updateStatus(messageId, loungeId, state);
        // States 1, 4 and 0 also store the timestamp, the same rule that LoungeReceiver applies in
        // memory.
        if (state == 1 || state == 4 || state == 0) {
            controller.getDao().updateTime(messageId, loungeId, timestamp);
        }
        LoungeReceiver.broadcastState(context, messageId, loungeId, state, timestamp);
    }

    /**
     * The intent carries the first argument under the lounge id extra and the second under the
     * message id extra. LoungeFragment passes the message key and the message label.
     */
    public static void broadcastSeen(Context context, String correlationId, String messageId) {
        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(context);

        Intent intent = new Intent(ACTION_MESSAGE_SEEN);
        intent.putExtra(EXTRA_MESASGE_SEEN_LOUNGE_ID, correlationId);
        intent.putExtra(EXTRA_MESASGE_SEEN_MESSAGE_ID, messageId);

        localManager.sendBroadcast(intent);
    }

    static boolean markSeen(String loungeId, String messageId) {
        return setState(loungeId, messageId, 3);
    }

    static boolean markRead(String loungeId, String messageId) {
        return setState(loungeId, messageId, 2);
    }

    /**
     * Returns false without sending when MessengerCore is not initialized. Otherwise it returns
     * the result of sendMessage, with a fresh random UUID string as the second argument on each
     * call.
     */
    private static boolean setState(String loungeId, String messageId, int status) {
        if (!MessengerCore.isInitialized()) {
            return false;
        }
        BusinessMessage message = new BusinessMessage();
        message.setLoungeId(loungeId);
        message.setLocalId(messageId);
        message.setStatus(status);
        return MessengerCore.getInstance().sendMessage(loungeId, UUID.randomUUID().toString(), message, false, false, true);
    }

}
