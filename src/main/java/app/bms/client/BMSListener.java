/*
 * Callbacks through which BMSConnection reports socket lifecycle, authentication, parsed frames
 * and errors, and hands back the last activity time to persist; every call comes from the
 * connection's worker thread.
 */
package app.bms.client;

import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

public interface BMSListener {

    void onOpen();

    void onClose(int code, String reason);

    void onAck(MessageEntry e);

    void onAuthenticated(long timestamp);

    void saveLastActivity(long lastActivity);

    void onServerMessage(JsonPayload payload);

    void onError(Exception ex);

    void onPush(RemoteMessage rm);

    void onMessage(MessageRecord dm);
}
