/*
 * Gson model holding one long, read from the earned_amount key, which stays 0 when the key is
 * absent.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class EarnedAmountResponse {

    @SerializedName(value = "earned_amount")
    private long earnedAmount;

    public long getEarnedAmount() {
        return earnedAmount;
    }
}
