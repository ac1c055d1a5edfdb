/*
 * Carries whether a history fetch succeeded.
 */
package com.galririo.credit;

public class HistoryLoadedEvent {

    private boolean success;

    public HistoryLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
