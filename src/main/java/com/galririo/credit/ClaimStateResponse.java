/*
 * Gson model of the claim-state reply. NextClaimJob switches on getState() and stores
 * getNextClaimTime() in preferences.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class ClaimStateResponse {
    @SerializedName(value = "next_claim_time")
    private long nextClaimTime;

    @SerializedName(value = "state")
    private String state;

    public long getNextClaimTime() {
        return nextClaimTime;
    }

    public String getState() {
        return state;
    }
}
