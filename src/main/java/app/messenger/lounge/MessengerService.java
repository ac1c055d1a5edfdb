/*
 * Service that decodes incoming pushes using the maps held by the MessengerCore singleton and
 * turns them into saved responses, state updates and local broadcasts. The text of each push is
 * JSON whose type code picks the parser. Business messages only update stored state, while other
 * types go through their processor, state listener and read marking. Acks record state 1 for the
 * acknowledged entry.
 */
package app.messenger.lounge;

import android.text.TextUtils;

import app.broadcast.BroadcastingClient;
import app.chat.model.BusinessMessage;
import app.chat.model.ChatMessage;
import app.chat.store.MessageFactory;
import app.chat.store.Typed;
import app.message.base.MessageBase;
import app.message.base.MessageParser;
import app.messenger.model.MessageEntry;
import app.messenger.model.RemoteMessage;

import org.json.JSONObject;

public class MessengerService extends BroadcastingClient {

    @Override
    public void onAck(MessageEntry message) {
        super.onAck(message);
        MessageStateHelper.updateState(this, message.getToken(), message.getSender(), 1, message.getTimestamp());
    }

    @Override
    public void onPush(RemoteMessage message) {
        // Any failure, including an unknown type code giving a null parser or MessengerCore not
        // yet initialized, is logged and swallowed, and the superclass still gets unseen pushes.
        try {
            String text = message.getText();
            JSONObject json = new JSONObject(text);
            // A missing flag counts as true; the value becomes the message's visible flag and the
            // saver's state-requested argument.
            boolean visible = json.optBoolean("messageStateRequested", true);
            MessengerCore core = MessengerCore.getInstance();
            MessageParser parser = core.getStateHandler(json.getInt("type"));
            MessageBase msg = parser.parse(json);
            msg.setVisible(visible);
            if (msg instanceof BusinessMessage) {
                BusinessMessage statefulMessage = (BusinessMessage) msg;
                String loungeId = statefulMessage.getLoungeId();
                // Business messages without a lounge id are filed under the sender name.
                if (TextUtils.isEmpty(loungeId)) {
                    loungeId = message.getSenderName();
                }
                MessageStateHelper.updateState(this, loungeId, statefulMessage.getLocalId(), statefulMessage.getStatus(), message.getTimestamp());
            } else {
                MessageProcessor stateHandler = core.getHandler(msg.getClass());
                if (stateHandler != null) {
                    Typed response = stateHandler.createResponse(message.getSenderName(), message.getMessageId(), message.getLoungeId(), message.getTimestamp(), 1, msg);
                    if (response != null) {
                        // As with outgoing messages, the response is saved only when its class is
                        // registered.
                        MessageFactory handler = core.getHandlerChain(response.getClass());
                        if (handler != null) {
                            handler.handle(message.getSenderName(), message.getMessageId(), message.getLoungeId(), message.getTimestamp(), 1, visible, response);
                        }
                    }
                }
                StateListener listener = core.getStateListener(msg.getClass());
                if (listener != null) {
                    listener.onStateUpdated(message.getLoungeId(), message.getSenderName(), message.getMessageId(), message.getTimestamp(), msg, message.isSeen());
                }
                if (stateHandler != null) {
                    ChatMessage chatMessage = stateHandler.process(message.getSenderName(), message.getMessageId(), message.getLoungeId(), message.getTimestamp(), 1, msg);
                    if (chatMessage != null) {
                        chatMessage.setMessageStateRequested(msg.getVisible());
                        // Flagged as the owner's when the push's lounge id equals the current user
                        // id, the same comparison that gates markRead below.
                        chatMessage.setSentByOwner(core.getUserId().equals(message.getLoungeId()));
                        LoungeReceiver.broadcastMessage(this, chatMessage, message.isSeen());
                    }
                }
                // Visible messages whose lounge id differs from the current user id are marked
                // read under the sender name and message id.
                if (msg.getVisible() && !message.getLoungeId().equals(core.getUserId())) {
                    MessageStateHelper.markRead(message.getSenderName(), message.getMessageId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Seen pushes are still decoded and broadcast above but are not passed to the superclass.
        if (!message.isSeen()) {
            super.onPush(message);
        }
    }

}
