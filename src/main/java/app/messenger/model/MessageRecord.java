/*
 * Parcelable value holder for a message's timestamp, sender, body, conversation id and read flag.
 * body has a setter but no getter, so its value leaves the object only through the parcel.
 */
package app.messenger.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageRecord implements Parcelable {

    private long timestamp;

    private String sender;

    private String body;

    private String conversationId;

    /**
     * Parceled as an int: 1 for true and 0 for false.
     */
    private boolean read;

    public MessageRecord() {

    }

    /**
     * Reads in write order: timestamp, sender, body, conversation id, then the read flag. Any int
     * other than 1 reads back as false.
     */
    protected MessageRecord(Parcel in) {
        timestamp = in.readLong();
        sender = in.readString();
        body = in.readString();
        conversationId = in.readString();
        read = in.readInt() == 1;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here defines the parcel layout and must match the constructor.
        dest.writeLong(timestamp);
        dest.writeString(sender);
        dest.writeString(body);
        dest.writeString(conversationId);
        dest.writeInt(read ? 1 : 0);
    }

    /**
     * Rebuilds instances through the parcel constructor. newArray only sizes an empty array.
     */
    public static final Creator<MessageRecord> CREATOR = new Creator<MessageRecord>() {
        @Override
        public MessageRecord createFromParcel(Parcel in) {
            return new MessageRecord(in);
        }

        @Override
        public MessageRecord[] newArray(int size) {
            return new MessageRecord[size];
        }
    };
}
