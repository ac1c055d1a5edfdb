/*
 * Turns JSON frames into message model objects for BMSConnection's handlers. Each method reads
 * fixed keys; getString and getLong throw JSONException when a key is missing, which the caller's
 * catch reports through onError. optString for "localId" gives a default instead of throwing. The
 * boolean argument becomes the object's seen or read flag.
 */
package app.bms.client;

import app.messenger.model.MessageEntry;
import app.messenger.model.MessageRecord;
import app.messenger.model.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

class MessageParser {

    // Reads a "T" frame.
    public static RemoteMessage parsePush(JSONObject json, boolean seen) throws JSONException {
        RemoteMessage message = new RemoteMessage();

        message.setSenderName(json.getString("target"));
        message.setText(json.getString("message"));
        message.setTimestamp(json.getLong("time"));
        message.setLoungeId(json.getString("source"));
        // localId is optional here, unlike the required keys above.
        message.setMessageId(json.optString("localId"));
        message.setSeen(seen);

        return message;
    }

    // Reads a "D" frame.
    public static MessageRecord parseDirect(JSONObject json, boolean seen) throws JSONException {
        MessageRecord message = new MessageRecord();

        message.setTimestamp(json.getLong("time"));
        message.setSender(json.getString("message"));
        message.setBody(json.getString("source"));
        message.setConversationId(json.getString("target"));
        // The seen flag is true for frames that arrive before authentication and for relayed "S"
        // messages.
        message.setRead(seen);

        return message;
    }

    // Reads an "R" frame.
    public static MessageEntry parseAck(JSONObject json) throws JSONException {
        MessageEntry message = new MessageEntry();

        message.setTimestamp(json.getLong("time"));
        // Both keys are required, so an "R" frame without a localId fails as a whole.
        message.setSender(json.getString("localId"));
        message.setToken(json.getString("target"));

        return message;
    }
}
