/*
 * Converts a Typed message to bytes for storage and back.
 */
package app.chat.store;

import org.json.JSONException;

public interface MessageSerializer<T extends Typed> {

    byte[] serialize(T obj) throws JSONException;

    T deserialize(byte[] bytes);

}
