/*
 * Parcelable value holder for a sender, a timestamp and a token, with a getter and a setter for
 * each field.
 */
package app.messenger.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntry implements Parcelable {

    private String sender;

    private long timestamp;

    private String token;

    public MessageEntry() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them: sender, timestamp, token. A change
     * to one side needs the same change on the other.
     */
    protected MessageEntry(Parcel in) {
        sender = in.readString();
        timestamp = in.readLong();
        token = in.readString();
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sender);
        dest.writeLong(timestamp);
        dest.writeString(token);
    }

    /**
     * Lets Android rebuild instances from a parcel. newArray only allocates an empty array of the
     * given size.
     */
    public static final Creator<MessageEntry> CREATOR = new Creator<MessageEntry>() {
        @Override
        public MessageEntry createFromParcel(Parcel in) {
            return new MessageEntry(in);
        }

        @Override
        public MessageEntry[] newArray(int size) {
            return new MessageEntry[size];
        }
    };
}
