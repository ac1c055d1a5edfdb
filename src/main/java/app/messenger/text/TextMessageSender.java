/*
 * Entry points for sending text. sendText wraps the text in a TextPayload and hands it to
 * MessengerCore.sendMessage. sendTextMessage builds an owner-sent TextMessage, passes it to the
 * handler chain registered for TextMessage, completes it with the response handler, and broadcasts
 * the result locally.
 */
package app.messenger.text;

import android.content.Context;

import app.messenger.lounge.LoungeReceiver;
import app.messenger.lounge.MessageProcessor;
import app.messenger.lounge.MessengerCore;
import app.chat.store.MessageFactory;

public class TextMessageSender {

    public static boolean sendText(String messageId, String loungeId, String text, boolean user, boolean persist, boolean offline) {
        // Both methods return false before building anything when MessengerCore is not
        // initialized.
        if (!MessengerCore.isInitialized()) {
            return false;
        }

        TextPayload payload = new TextPayload();
        payload.setText(text);
        return MessengerCore.getInstance().sendMessage(messageId, loungeId, payload, user, persist, offline);
    }

    public static boolean sendTextMessage(Context context, String loungeId, String correlationId, String senderId, String text) {
        if (!MessengerCore.isInitialized()) {
            return false;
        }

        TextMessage message = new TextMessage();
        message.setText(text);
        message.setSentByOwner(true);

        MessageFactory chain = MessengerCore.getInstance().getHandlerChain(TextMessage.class);
        if (chain != null) {
            // Passes device 0 and a new elapsed-nanos reading. When no chain is registered, this
            // step is skipped without failing.
            chain.handle(loungeId, correlationId, senderId, MessengerCore.getInstance().getElapsedNanos(), 0, false, message);
        }

        MessageProcessor handler = MessengerCore.getInstance().getResponseHandler(TextMessage.class);
        if (handler != null) {
            // getElapsedNanos is read again here, so the broadcast timestamp can be later than the
            // one given to the chain. Device 0 makes createResult set the message state to 0.
            LoungeReceiver.broadcastMessage(context, handler.createResult(loungeId, correlationId, senderId, MessengerCore.getInstance().getElapsedNanos(), 0, message), false);
        }
        // Returns true once MessengerCore is initialized, whether or not a chain or a handler was
        // found.
        return true;
    }

}
