/*
 * Chat message subtype that adds a text field, carried through parcels after the base ChatMessage
 * fields.
 */
package app.messenger.text;

import android.os.Parcel;
import android.os.Parcelable;

import app.chat.model.ChatMessage;
import app.chat.store.Typed;

public class TextMessage extends ChatMessage implements Typed {

    private String text;

    public TextMessage() {

    }

    protected TextMessage(Parcel in) {
        super(in);
        // The base fields are read first, matching writeToParcel, which writes the superclass
        // fields before the text.
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    /**
     * Makes each parcel rebuild as a TextMessage rather than as the base ChatMessage.
     */
    public static final Parcelable.Creator<TextMessage> CREATOR = new Parcelable.Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel in) {
            return new TextMessage(in);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "BMSTextChatMessage{" +
                "text='" + text + '\'' +
                "} " + super.toString();
    }

    /**
     * Constant for every instance, so each TextMessage reports type id 0.
     */
    @Override
    public int getTypeId() {
        return 0;
    }
}
