/*
 * Parcelable value holder for a received message: id, sender name, lounge id, timestamp, text and
 * a seen flag. The parcel layout starts with the message id rather than following the declaration
 * order, and the constructor reads the fields back in that same order.
 */
package app.messenger.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteMessage implements Parcelable {

    private String senderName;

    private String loungeId;

    private long timestamp;

    private String text;

    private String messageId;

    /**
     * Parceled as 1 for true or 0 for false.
     */
    private boolean seen;

    public RemoteMessage() {

    }

    /**
     * The order is message id, sender name, lounge id, timestamp, text, seen. The seen flag is
     * true only when the int read is 1.
     */
    protected RemoteMessage(Parcel in) {
        messageId = in.readString();
        senderName = in.readString();
        loungeId = in.readString();
        timestamp = in.readLong();
        text = in.readString();
        seen = in.readInt() == 1;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getLoungeId() {
        return loungeId;
    }

    public void setLoungeId(String loungeId) {
        this.loungeId = loungeId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the parcel constructor, because reordering one side shifts every
        // later field. For example, swapping the two leading strings would swap message id and
        // sender name.
        dest.writeString(messageId);
        dest.writeString(senderName);
        dest.writeString(loungeId);
        dest.writeLong(timestamp);
        dest.writeString(text);
        dest.writeInt(seen ? 1 : 0);
    }

    /**
     * Rebuilds instances through the parcel constructor. newArray only sizes an empty array.
     */
    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            return new RemoteMessage(in);
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };
}
