/*
 * Two SKU-keyed maps that only this package fills, since the adders are package-private; callers
 * read them after the query listener fires.
 */
package com.galririo.common.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned purchases and the product details that a BillingHelper inventory query returned, by SKU.
 */
public class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public boolean hasDetails(String sku) {
        return skuMap.containsKey(sku);
    }

    void addSkuDetails(SkuDetails details) {
        // Keyed by the parsed productId, so details missing that field all share the empty-string
        // key.
        skuMap.put(details.getSku(), details);
    }

    void addPurchase(Purchase purchase) {
        // A second purchase with the same SKU replaces the first, so the last page queried wins.
        purchaseMap.put(purchase.getSku(), purchase);
    }
}
