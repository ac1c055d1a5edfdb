/*
 * Message body that holds only a text string. TextJsonSerializer and TextMessageFactory read and
 * write this payload type.
 */
package app.messenger.text;

import app.message.base.MessageBase;

public class TextPayload extends MessageBase {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "BMSTextSerializable{" +
                "text='" + text + '\'' +
                '}';
    }
}
