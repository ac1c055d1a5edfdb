package com.galririo.credit;

import com.google.a.a.c_2;

/**
 * JSON shape of a credit product; price and currency are not part of it.
 */
public class CreditProductJson {
    @c_2(a = "productId")
    private String productId;

    @c_2(a = "title")
    private String title;

    @c_2(a = "icon")
    private String icon;

    @c_2(a = "discount")
    private Float discount;

    @c_2(a = "type")
    private String type;

    @c_2(a = "period")
    private String period;

    public CreditInfo toCreditInfo() {
        CreditInfo ci = new CreditInfo();
        ci.setProductId(productId);
        ci.setTitle(title);
        ci.setIcon(icon);
        ci.setDiscount(discount);
        ci.setType(type);
        // The JSON "period" becomes the renewal, which drives the period names and day counts.
        ci.setRenewal(period);
        return ci;
    }
}
