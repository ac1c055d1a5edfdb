/*
 * Event holding a single claimed flag, fixed at construction and exposed with no setter.
 */
package com.galririo.credit;

public class ClaimStatusEvent {

    private boolean isClaimed;

    public ClaimStatusEvent(boolean isClaimed) {
        this.isClaimed = isClaimed;
    }

    public boolean isClaimed() {
        return isClaimed;
    }
}
