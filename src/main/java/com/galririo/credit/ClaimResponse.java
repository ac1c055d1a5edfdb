/*
 * Gson model of a claim reply. claimed_amount is read into an int and next_claim_time into a long,
 * and both are exposed through read-only getters.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class ClaimResponse {

    @SerializedName(value = "claimed_amount")
    private int claimedAmount;

    @SerializedName(value = "next_claim_time")
    private long nextClaimTime;

    public int getClaimedAmount() {
        return claimedAmount;
    }

    public long getNextClaimTime() {
        return nextClaimTime;
    }
}
