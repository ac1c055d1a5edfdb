/*
 * Gson fills these fields from the reply's settings block.
 */
package com.galririo.common.api;

import com.galririo.credit.CreditBalanceResponse;

public class StatusResponse {
    /**
     * As an Integer, an absent key stays null, which sets it apart from an explicit 0.
     */
    @com.google.gson.annotations.SerializedName(value = "force_update")
    private Integer forceUpdate;
    /**
     * The primitive fields stay at 0 or false when their keys are absent.
     */
    @com.google.gson.annotations.SerializedName(value = "remaining_video")
    private long remainingVideo;
    @com.google.gson.annotations.SerializedName(value = "costs")
    private CreditBalanceResponse costs;
    @com.google.gson.annotations.SerializedName(value = "is_subscribed")
    private boolean subscribed;

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public long getRemainingVideo() {
        return remainingVideo;
    }

    public CreditBalanceResponse getCosts() {
        return costs;
    }

    public boolean isSubscribed() {
        return subscribed;
    }
}
