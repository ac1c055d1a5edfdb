/*
 * Parcelable holder for a JSON object and a timestamp. It is parceled as the JSON text followed by
 * the timestamp.
 */
package app.messenger.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonPayload implements Parcelable {

    private JSONObject payload;

    private long timestamp;

    public JsonPayload() {
    }

    protected JsonPayload(Parcel in) {
        try {
            // If the string does not parse, payload stays null. The timestamp is still read
            // afterwards, so the parcel position stays aligned.
            payload = new JSONObject(in.readString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        timestamp = in.readLong();
    }

    public void setPayload(JSONObject payload) {
        this.payload = payload;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the parcel constructor: the JSON text first, then the timestamp.
        dest.writeString(payload.toString());
        dest.writeLong(timestamp);
    }

    public static final Creator<JsonPayload> CREATOR = new Creator<JsonPayload>() {
        @Override
        public JsonPayload createFromParcel(Parcel in) {
            return new JsonPayload(in);
        }

        @Override
        public JsonPayload[] newArray(int size) {
            return new JsonPayload[size];
        }
    };
}
