/*
 * Callbacks around one message type's state: before and after an outgoing send, and when an
 * incoming push of that type arrives.
 */
package app.messenger.lounge;

import app.message.base.MessageBase;

public interface StateListener<T extends MessageBase> {

    void onStateRequested(String loungeId, String sender, T message);

    void onStateResult(String loungeId, String sender, T message, boolean success);

    void onStateUpdated(String loungeId, String sender, String messageId, long timestamp, T message, boolean seen);

}
