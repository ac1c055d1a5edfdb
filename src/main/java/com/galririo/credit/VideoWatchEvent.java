/*
 * Event with a success flag and a credited amount. DailyCreditFragment shows the amount in a toast
 * and rereads the balance and remaining videos only when isSuccess() is true.
 */
package com.galririo.credit;

public class VideoWatchEvent {

    private boolean success;
    private long amount;

    public VideoWatchEvent(boolean success, long amount) {
        this.success = success;
        this.amount = amount;
    }

    public boolean isSuccess() {
        return success;
    }

    public long getAmount() {
        return amount;
    }
}
