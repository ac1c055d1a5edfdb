/*
 * Defines a chat list item that adds a sender id and name, a delivery state and two flags, and can
 * be passed between Android components through a Parcel. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, including key, label and timestamp, which are
 * inherited from ChatItem. Equality and hash use only key and label, so two instances with
 * different states or senders count as equal.
 */
package app.chat.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.chat.list.ChatItem;

public class ChatMessage extends ChatItem implements Parcelable {

    /**
     * Parcelable requires this creator; the platform uses it to rebuild single instances and
     * arrays when unparceling.
     */
    public static final Parcelable.Creator<ChatMessage> CREATOR = new Parcelable.Creator<ChatMessage>() {
        @Override
        public ChatMessage createFromParcel(Parcel in) {
            return new ChatMessage(in);
        }

        @Override
        public ChatMessage[] newArray(int size) {
            return new ChatMessage[size];
        }
    };

    private String senderId;
    private CharSequence senderName;
    private int messageState;
    /**
     * ChatMessageLoader sets this when senderId equals the current user; there is no database
     * column for it.
     */
    private boolean sentByOwner;
    private boolean messageStateRequested;

    public ChatMessage() {
    }

    protected ChatMessage(Parcel in) {
        super();
        key = in.readString();
        label = in.readString();
        senderId = in.readString();
        // The CharSequence is read through TextUtils so that styled spans survive, and this must
        // mirror the TextUtils.writeToParcel call in writeToParcel.
        senderName = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        timestamp = in.readLong();
        messageState = in.readInt();
        // Booleans travel as ints, with 1 meaning true and 0 meaning false.
        sentByOwner = in.readInt() == 1;
        messageStateRequested = in.readInt() == 1;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public CharSequence getSenderName() {
        return senderName;
    }

    public int getMessageState() {
        return messageState;
    }

    public void setMessageState(int messageState) {
        this.messageState = messageState;
    }

    public boolean isSentByOwner() {
        return sentByOwner;
    }

    public void setSentByOwner(boolean sentByOwner) {
        this.sentByOwner = sentByOwner;
    }

    public boolean isMessageStateRequested() {
        return messageStateRequested;
    }

    public void setMessageStateRequested(boolean messageStateRequested) {
        this.messageStateRequested = messageStateRequested;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field by field, so a new field goes in
        // at the same position in both.
        dest.writeString(key);
        dest.writeString(label);
        dest.writeString(senderId);
        TextUtils.writeToParcel(senderName, dest, flags);
        dest.writeLong(timestamp);
        dest.writeInt(messageState);
        dest.writeInt(sentByOwner ? 1 : 0);
        dest.writeInt(messageStateRequested ? 1 : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChatMessage message = (ChatMessage) o;
        // key and label are dereferenced directly, so both must be non-null before equals or
        // hashCode is called.
        if (!key.equals(message.key)) return false;
        if (!label.equals(message.label)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BMSChatMessage{" +
                "senderId='" + senderId + '\'' +
                ", senderName=" + senderName +
                ", messageState=" + messageState +
                ", sentByOwner=" + sentByOwner +
                ", messageStateRequested=" + messageStateRequested +
                "} " + super.toString();
    }

}
