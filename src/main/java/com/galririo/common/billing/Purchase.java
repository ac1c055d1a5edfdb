/*
 * Parses the purchase JSON once in the constructor into the fields the app reads, keeping the raw
 * JSON and signature exactly as received.
 */
package com.galririo.common.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the billing service reports it: its item type ("inapp" or "subs"), the signed
 * purchase data JSON and its signature.
 */
public class Purchase {
    private final String itemType;
    private final String originalJson;
    private final String signature;
    private final String orderId;
    private final String sku;
    private final int purchaseState;
    private final String token;

    public Purchase(String itemType, String jsonPurchaseInfo, String signature) throws JSONException {
        this.itemType = itemType;
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        // Invalid JSON throws JSONException, which BillingHelper turns into RESULT_BAD_RESPONSE.
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // The opt getters never return null here: a missing string field becomes the empty string
        // and a missing purchaseState becomes 0.
        orderId = o.optString("orderId");
        sku = o.optString("productId");
        purchaseState = o.optInt("purchaseState");
        // Takes token, else purchaseToken, else the empty string, so {"purchaseToken":"abc"}
        // yields "abc". An empty token makes consumeAsync report -1007.
        token = o.optString("token", o.optString("purchaseToken"));
    }

    public String getItemType() {
        return itemType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    public boolean isSubscription() {
        return BillingHelper.ITEM_TYPE_SUBS.equals(itemType);
    }
}
