/*
 * Reads three fields from one details JSON object; a missing field gives the empty string or 0
 * rather than an exception.
 */
package com.galririo.common.billing;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A product's store details (price in micros and its currency), from the billing service's JSON.
 */
public class SkuDetails {
    private final String sku;
    private final long priceMicros;
    private final String currencyCode;

    public SkuDetails(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        sku = o.optString("productId");
        // In micros, one currency unit is 1,000,000, so 990000 means 0.99 of currencyCode.
        priceMicros = o.optLong("price_amount_micros");
        currencyCode = o.optString("price_currency_code");
    }

    public String getSku() {
        return sku;
    }

    public long getPriceMicros() {
        return priceMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
