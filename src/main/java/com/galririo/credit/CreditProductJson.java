/*
 * Gson shape of a credit product that is copied field by field into a CreditInfo. The JSON has no
 * price or currency, so the result has no formatted price until those are set.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class CreditProductJson {
    @SerializedName(value = "productId")
    private String productId;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "icon")
    private String icon;

    @SerializedName(value = "discount")
    private Float discount;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "period")
    private String period;

    public CreditInfo toCreditInfo() {
        CreditInfo ci = new CreditInfo();
        ci.setProductId(productId);
        ci.setTitle(title);
        ci.setIcon(icon);
        ci.setDiscount(discount);
        ci.setType(type);
        // The JSON "period" value becomes renewal, which drives getLocalizedPeriod and
        // getPeriodDays.
        ci.setRenewal(period);
        return ci;
    }
}
