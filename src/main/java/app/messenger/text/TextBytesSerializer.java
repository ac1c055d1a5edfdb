/*
 * Converts a TextMessage to the raw bytes of its text and back again, keeping no other field.
 */
package app.messenger.text;

import app.chat.store.MessageSerializer;
import app.chat.store.Typed;

import org.json.JSONException;

public class TextBytesSerializer implements MessageSerializer {

    @Override
    public byte[] serialize(Typed msg) throws JSONException {
        // Only a TextMessage is accepted here, and any other Typed value fails the cast.
        return serializeText((TextMessage) msg);
    }

    @Override
    public Typed deserialize(byte[] bytes) {
        return deserializeText(bytes);
    }

    public byte[] serializeText(TextMessage value) throws JSONException {
        // Both getBytes here and new String in deserializeText use the platform default charset.
        // The text must be non-null.
        return value.getText().getBytes();
    }

    public TextMessage deserializeText(byte[] bytes) {
        TextMessage message = new TextMessage();
        message.setText(new String(bytes));
        return message;
    }

}
