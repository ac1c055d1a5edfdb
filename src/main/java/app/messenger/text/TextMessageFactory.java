/*
 * Builds text messages for the shared message processing. createResponse copies the payload text
 * into a new TextMessage, and createResult then fills in the routing fields on it.
 */
package app.messenger.text;

import app.messenger.lounge.MessageProcessor;

public class TextMessageFactory extends MessageProcessor<TextPayload, TextMessage, TextMessage> {

    /**
     * Ignores every argument except payload.
     */
    @Override
    public TextMessage createResponse(String loungeId, String correlationId, String from, long nanos, int device, TextPayload payload) {
        TextMessage msg = new TextMessage();
        msg.setText(payload.getText());
        return msg;
    }

    /**
     * Changes and returns the object passed in. The lounge id becomes the key, the correlation id
     * becomes the label, nanos becomes the timestamp and device becomes the message state.
     */
    @Override
    public TextMessage createResult(String loungeId, String correlationId, String from, long nanos, int device, TextMessage response) {
        response.setSenderId(from);
        response.setKey(loungeId);
        response.setLabel(correlationId);
        response.setTimestamp(nanos);
        response.setMessageState(device);
        return response;
    }

}
