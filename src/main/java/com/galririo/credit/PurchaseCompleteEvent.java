/*
 * Immutable message object: the constructor sets all five fields once, and with no setters a
 * subscriber can only read what the sender posted.
 */
package com.galririo.credit;

/**
 * Bus event sent after the server checked a purchase: whether it was accepted, and the purchase
 * (item type, data and signature) to consume.
 */
public class PurchaseCompleteEvent {

    private boolean success;
    private String sku;
    private String purchaseData;
    private String signature;
    /**
     * Stored exactly as passed in; nothing here derives it from sku or purchaseData.
     */
    private boolean subscription;

    public PurchaseCompleteEvent(boolean success, String sku, String purchaseData, String signature,
                                 boolean subscription) {
        this.success = success;
        this.sku = sku;
        this.purchaseData = purchaseData;
        this.signature = signature;
        this.subscription = subscription;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseData() {
        return purchaseData;
    }

    public String getSignature() {
        return signature;
    }
}
