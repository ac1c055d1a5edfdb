/*
 * Holds a chat list entry's key, label and timestamp as an observable bean whose natural order is
 * ascending timestamp.
 */
package app.chat.list;

import android.databinding.BaseObservable;

public class ChatItem extends BaseObservable implements Comparable {
    protected String key;
    protected String label;
    protected long timestamp;

    @Override
    public int compareTo(Object o) {
        // The cast throws ClassCastException for anything that is not a ChatItem.
        return compareByTimestamp((ChatItem)o);
    }
    public String getKey() {
        return this.key;
    }
    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return this.label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public long getTimestamp() {
        return this.timestamp;
    }
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    public int compareByTimestamp(ChatItem that) {
        // Example: timestamps 5 and 9 give -1 and equal ones give 0; comparing instead of
        // subtracting avoids long overflow.
        return this.timestamp < that.timestamp ? -1 : this.timestamp == that.timestamp ? 0 : 1;
    }
}
