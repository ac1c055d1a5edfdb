/*
 * Carries the lounge id, local id and integer status of a message on top of MessageBase, and
 * implements Typed so the store can ask for its type id.
 */
package app.chat.model;

import app.chat.store.Typed;
import app.message.base.MessageBase;

public class BusinessMessage extends MessageBase implements Typed {

    /**
     * Status values run from 0 to 4, but setStatus accepts any int, so these are conventions
     * rather than checked limits.
     */
    public static final int STATUS_SENDING = 0;
    public static final int STATUS_SENT = 1;
    public static final int STATUS_DELIVERED = 2;
    public static final int STATUS_SEEN = 3;
    public static final int STATUS_ERROR = 4;

    private String loungeId;
    private String localId;
    private int status;

    public String getLoungeId() {
        return loungeId;
    }

    public void setLoungeId(String loungeId) {
        this.loungeId = loungeId;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int getTypeId() {
        return -1;
    }

}
