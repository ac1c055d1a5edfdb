/*
 * Maps a TextPayload to and from a JSON object that holds a single "text" field.
 */
package app.messenger.text;

import app.message.base.MessageBase;
import app.message.base.MessageParser;

import org.json.JSONException;
import org.json.JSONObject;

public class TextJsonSerializer implements MessageParser {

    @Override
    public void populate(MessageBase msg, JSONObject payload) throws JSONException {
        // Only a TextPayload is accepted here, and any other MessageBase fails the cast.
        serializeText((TextPayload) msg, payload);
    }

    @Override
    public MessageBase parse(JSONObject payload) {
        return deserializeText(payload);
    }

    public void serializeText(TextPayload value, JSONObject dest) throws JSONException {
        // A null text removes the key, as org.json does for null values.
        dest.put("text", value.getText());
    }

    public TextPayload deserializeText(JSONObject payload) {
        TextPayload textSerializable = new TextPayload();
        // optString returns an empty string when the key is missing, so parsing never yields a
        // null text.
        textSerializable.setText(payload.optString("text"));
        return textSerializable;
    }

}
