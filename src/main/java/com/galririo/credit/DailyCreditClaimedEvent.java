/*
 * Event carrying whether a daily claim succeeded, plus an amount. DailyCreditFragment shows
 * getClaimedAmount() as the credit value, and both subscribers act only when isClaimed() is true.
 */
package com.galririo.credit;

public class DailyCreditClaimedEvent {

    private boolean claimed;
    private long claimedAmount;

    public DailyCreditClaimedEvent(boolean claimed, long claimedAmount) {
        this.claimed = claimed;
        this.claimedAmount = claimedAmount;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public long getClaimedAmount() {
        return claimedAmount;
    }

}
