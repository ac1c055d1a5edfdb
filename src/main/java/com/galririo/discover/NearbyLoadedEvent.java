/*
 * Result flag of a nearby load; NearbyFragment.onNearbyLoaded branches on getSuccess.
 */
package com.galririo.discover;

public class NearbyLoadedEvent {
    private boolean success;
    private boolean pending;

    public NearbyLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
