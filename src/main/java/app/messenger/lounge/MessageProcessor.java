/*
 * Defines a two-step conversion for one registered message type: createResponse turns a message
 * into a storable response, and createResult turns that response into a displayable chat message.
 */
package app.messenger.lounge;

import app.chat.model.ChatMessage;
import app.chat.store.Typed;
import app.message.base.MessageBase;

public abstract class MessageProcessor<T extends MessageBase, Y extends Typed, X extends ChatMessage> {

    public abstract Y createResponse(String loungeId, String senderName, String messageId, long timestamp, int status, T message);

    public abstract X createResult(String loungeId, String senderName, String messageId, long timestamp, int status, Y response);

    public X process(String loungeId, String senderName, String messageId, long timestamp, int status, T message) {
        // The response is passed straight through, so a null from createResponse reaches
        // createResult unchecked.
        return createResult(loungeId, senderName, messageId, timestamp, status, createResponse(loungeId, senderName, messageId, timestamp, status, message));
    }

}
