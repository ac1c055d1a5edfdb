/*
 * Turns a JSONObject into a message, or fills the fields of an existing one.
 */
package app.message.base;

import org.json.JSONException;
import org.json.JSONObject;

public interface MessageParser<T extends MessageBase> {
    T parse(JSONObject messageObject);
    void populate(T message, JSONObject jsonObject) throws JSONException;
}
