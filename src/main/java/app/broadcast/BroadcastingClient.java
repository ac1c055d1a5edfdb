/*
 * Bridges the BMS service to the rest of the app. Each callback the service reports is forwarded
 * unchanged to the matching BroadcastManager sender, with the service itself as the Context.
 * Components in the same process can then follow connection state and messages through
 * MessageReceiver without holding a reference to the service.
 */
package app.broadcast;

import app.bms.client.BMSService;
import app.messenger.model.JsonPayload;
import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

public class BroadcastingClient extends BMSService {

    @Override
    public void onOpen() {

        BroadcastManager.sendConnected(this);

    }

    @Override
    public void onClose(int code, String reason) {

        BroadcastManager.sendDisconnected(this, code, reason);

    }

    @Override
    public void onError(Exception e) {

        BroadcastManager.sendError(this, e);

    }

    @Override
    public void onPush(RemoteMessage remoteMessage) {

        BroadcastManager.sendTransmitMessageReceived(this, remoteMessage);

    }

    @Override
    public void onAck(MessageEntry ack) {

        BroadcastManager.sendAckMessageReceived(this, ack);

    }

    @Override
    public void onServerMessage(JsonPayload message) {

        BroadcastManager.sendSystemMessageReceived(this, message);

    }

    @Override
    public void onMessage(MessageRecord message) {

        BroadcastManager.sendDomainMessageReceived(this, message);

    }

    /**
     * Authentication is reported under the client-ready action, not under an action of its own.
     */
    @Override
    public void onAuthenticated(long timestamp) {

        BroadcastManager.sendBmsClientReady(this, timestamp);

    }

    @Override
    public void saveLastActivity(long timestamp) {

        // The superclass runs first, so its work finishes before listeners are told of the new
        // timestamp.
        super.saveLastActivity(timestamp);

        BroadcastManager.sendLastActivityTimeUpdated(this, timestamp);

    }

}
