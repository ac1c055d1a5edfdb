/*
 * Maps a BusinessMessage to and from JSON under the keys loungeId, localId and status. The
 * MessageParser methods populate and parse only delegate to writeMessage and readMessage.
 */
package app.chat.model;

import app.message.base.MessageBase;
import app.message.base.MessageParser;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessMessageSerializer implements MessageParser {

    @Override
    public void populate(MessageBase object, JSONObject json) throws JSONException {
        // The cast throws ClassCastException when given any other MessageBase subtype.
        writeMessage((BusinessMessage) object, json);
    }

    @Override
    public MessageBase parse(JSONObject json) {
        return readMessage(json);
    }

    public void writeMessage(BusinessMessage object, JSONObject json) throws JSONException {
        json.put("loungeId", object.getLoungeId());
        json.put("localId", object.getLocalId());
        json.put("status", object.getStatus());
    }

    public BusinessMessage readMessage(JSONObject json) {
        BusinessMessage message = new BusinessMessage();
        // optString and optInt fill in defaults for missing keys, so JSON without these keys still
        // yields a message, with status 0 (STATUS_SENDING).
        message.setLoungeId(json.optString("loungeId"));
        message.setLocalId(json.optString("localId"));
        message.setStatus(json.optInt("status"));
        return message;
    }

}
