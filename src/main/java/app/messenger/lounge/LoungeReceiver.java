/*
 * Keeps one in-memory message list per lounge and updates these lists from local in-process
 * broadcasts. The constructor registers the instance with LocalBroadcastManager for three actions.
 * Client ready reloads every list, and a lounge message is added to or updated in the list whose
 * id equals the message key. A state message changes one message, which is found by its label.
 * getStore creates lists on demand and removeStore drops them, and broadcasts for a lounge that
 * has no list are ignored. The static helpers build the intents that this receiver handles.
 */
package app.messenger.lounge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Map;

import app.chat.list.ChatItemList;
import app.chat.list.ItemLoader;
import app.chat.model.ChatMessage;

public class LoungeReceiver extends BroadcastReceiver {

    public static final String ACTION_LOUNGE_MESSAGE = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_LOUNGE_MESSAGE";

    public static final String EXTRA_LOUNGE_MESSAGE = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_LOUNGE_MESSAGE";

    public static final String EXTRA_LOUNGE_MESSAGE_BULK = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_LOUNGE_MESSAGE_BULK";

    public static final String ACTION_STATE_MESSAGE = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_STATE_MESSAGE";

    public static final String EXTRA_STATE_LOUNGE_ID = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE_LOUNGE_ID";

    public static final String EXTRA_STATE_MESSAGE_ID = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE_MESSAGE_ID";

    public static final String EXTRA_STATE = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE";

    public static final String EXTRA_STATE_TIMESTAMP = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_STATE_TIMESTAMP";

    /**
     * Loader handed to each new ChatItemList that getStore creates.
     */
    private ItemLoader<ChatMessage> storeFactory;

    /**
     * Maps a lounge id to its list and holds at most one list per id.
     */
    private Map<String, ChatItemList<ChatMessage>> loungeStores = new HashMap<>();

    public LoungeReceiver(Context context, ItemLoader<ChatMessage> storeFactory) {
        this.storeFactory = storeFactory;

        // The receiver starts listening inside its own constructor, so it receives broadcasts as
        // soon as it is built.
        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(context);
        localManager.registerReceiver(this, new IntentFilter("tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_BMS_CLIENT_READY"));
        localManager.registerReceiver(this, new IntentFilter(ACTION_LOUNGE_MESSAGE));
        localManager.registerReceiver(this, new IntentFilter(ACTION_STATE_MESSAGE));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "tr.com.vlmedia.bms.client.broadcasts.BMSBroadcastManager.ACTION_BMS_CLIENT_READY":
                // Reloads only the lists held at this moment. A lounge added later gets no reload
                // from this broadcast.
                for (ChatItemList<ChatMessage> store : loungeStores.values()) {
                    store.load();
                }
                break;
            case ACTION_LOUNGE_MESSAGE:
                ChatMessage message = intent.getParcelableExtra(EXTRA_LOUNGE_MESSAGE);
                dispatchMessage(message);
                break;
            case ACTION_STATE_MESSAGE:
                // Missing extras fall back to state 0 and timestamp 0. Because state 0 also
                // rewrites the time, a broadcast carrying neither extra sets the message time to
                // 0.
                applyState(intent.getStringExtra(EXTRA_STATE_LOUNGE_ID), intent.getStringExtra(EXTRA_STATE_MESSAGE_ID),
                        intent.getIntExtra(EXTRA_STATE, 0),
                        intent.getLongExtra(EXTRA_STATE_TIMESTAMP, 0));
                break;
        }
    }

    public static void broadcastMessage(Context context, ChatMessage message, boolean isBulk) {
        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(context);

        Intent intent = new Intent(ACTION_LOUNGE_MESSAGE);
        // The message travels as a Parcelable extra, which onReceive reads back with
        // getParcelableExtra.
        intent.putExtra(EXTRA_LOUNGE_MESSAGE, message);
        intent.putExtra(EXTRA_LOUNGE_MESSAGE_BULK, isBulk);

        localManager.sendBroadcast(intent);
    }

    public static void broadcastState(Context context, String loungeId, String messageId, int messageState, long timestamp) {
        LocalBroadcastManager localManager = LocalBroadcastManager.getInstance(context);

        Intent intent = new Intent(ACTION_STATE_MESSAGE);
        intent.putExtra(EXTRA_STATE_LOUNGE_ID, loungeId);
        intent.putExtra(EXTRA_STATE_MESSAGE_ID, messageId);
        intent.putExtra(EXTRA_STATE, messageState);
        intent.putExtra(EXTRA_STATE_TIMESTAMP, timestamp);

        localManager.sendBroadcast(intent);
    }

    private void dispatchMessage(ChatMessage message) {
        // The message key serves as the lounge id. When no list exists for that key, the message
        // is dropped.
        ChatItemList<ChatMessage> store = loungeStores.get(message.getKey());
        if (store != null) {
            store.addOrUpdate(message);
        }
    }

    private void applyState(String loungeId, String messageId, int messageState, long timestamp) {
        ChatItemList<ChatMessage> store = loungeStores.get(loungeId);
        if (store != null) {
            // The message is looked up by its label, which holds the message id here.
            ChatMessage message = store.findByLabel(messageId);
            if (message != null) {
                // Only states 1, 4 and 0 take the broadcast timestamp, and other states keep the
                // stored time. For example, state 2 with timestamp 500 changes only the state.
                if (messageState == 1 || messageState == 4 || messageState == 0) {
                    message.setTimestamp(timestamp);
                }
                message.setMessageState(messageState);
                // Runs after both fields are set, so observers see the new state and the new time
                // together.
                message.notifyChange();
            }
        }
    }

    /**
     * Creates and caches the list lazily. Repeated calls with the same id return the same
     * instance.
     */
    public ChatItemList<ChatMessage> getStore(String loungeId) {
        ChatItemList<ChatMessage> store = loungeStores.get(loungeId);
        if (store == null) {
            store = new ChatItemList<>(loungeId, storeFactory);
            loungeStores.put(loungeId, store);
        }
        return store;
    }

    /**
     * After removal, updates for this lounge are dropped. The next getStore call builds a new,
     * empty list that has to load again.
     */
    public void removeStore(String loungeId) {
        loungeStores.remove(loungeId);
    }

}
