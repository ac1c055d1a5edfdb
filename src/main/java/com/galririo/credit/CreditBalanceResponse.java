/*
 * Gson model of the credit balance reply, mapping ten snake_case JSON keys onto long fields. Each
 * field has a getter and none has a setter. A key missing from the JSON leaves its field at Java's
 * default of 0, so callers cannot tell a missing value from a real zero. The fields cover the
 * current balance, the normal and subscribed claim amounts, several costs and the video ad prize.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class CreditBalanceResponse {

    /**
     * Held as a long, so a balance beyond the int range still parses.
     */
    @SerializedName(value = "current_balance")
    private long currentBalance;

    @SerializedName(value = "claim_amount")
    private long claimAmount;

    @SerializedName(value = "normal_claim_amount")
    private long normalClaimAmount;

    @SerializedName(value = "subscribed_claim_amount")
    private long subscribedClaimAmount;

    @SerializedName(value = "casual_game_cost")
    private long casualGameCost;

    @SerializedName(value = "message_cost")
    private long messageCost;

    @SerializedName(value = "casual_game_reply_cost")
    private long casualGameReplyCost;

    @SerializedName(value = "verification_cost")
    private long verificationCost;

    @SerializedName(value = "direct_message_cost")
    private long directMessageCost;

    @SerializedName(value = "video_ad_prize")
    private long videoAdPrize;

    public long getCurrentBalance() {
        return currentBalance;
    }

    public long getClaimAmount() {
        return claimAmount;
    }

    public long getNormalClaimAmount() {
        return normalClaimAmount;
    }

    public long getSubscribedClaimAmount() {
        return subscribedClaimAmount;
    }

    public long getCasualGameCost() {
        return casualGameCost;
    }

    public long getMessageCost() {
        return messageCost;
    }

    public long getCasualGameReplyCost() {
        return casualGameReplyCost;
    }

    public long getVerificationCost() {
        return verificationCost;
    }

    public long getDirectMessageCost() {
        return directMessageCost;
    }

    public long getVideoAdPrize() {
        return videoAdPrize;
    }
}
