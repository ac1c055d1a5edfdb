/*
 * DBFlow model for a purchasable credit product. Product id, title, icon, discount, type and
 * renewal are stored through CreditInfoAdapter. Price, currency, the formatted strings and the
 * active flag exist only in memory. Setting price or currency recomputes the formatted strings.
 * Sorting places "subscription" types first, and equality and hash use productId only.
 */
package com.galririo.credit;

import android.content.Context;

import com.galririo.R;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

public class CreditInfo extends com.raizlabs.android.dbflow.structure.BaseModel implements Comparable {
    public static final String TABLE_NAME = "creditinfo";

    private String productId;
    private String title;
    private String icon;
    private Float discount;
    private String type;
    private String renewal;
    private Float price;
    private String currencyCode;
    private String formattedPrice;
    private String formattedMonthlyPrice;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRenewal() {
        return renewal;
    }

    public void setRenewal(String renewal) {
        this.renewal = renewal;
    }

    /**
     * A null renewal makes the String switch throw a NullPointerException, and unknown values
     * return null.
     */
    public String getLocalizedPeriod(Context context) {
        switch (renewal) {
            case "Weekly":
                return context.getString(R.string.weekly);
            case "Monthly":
                return context.getString(R.string.monthly);
            case "3 Months":
                return context.getString(R.string.three_months);
            case "6 Months":
                return context.getString(R.string.six_months);
            case "Annually":
                return context.getString(R.string.annually);
            default:
                return null;
        }
    }

    /**
     * Every month counts as 30 days, so "3 Months" is 90 and "Annually" is 360, while unknown
     * values give 0.
     */
    public int getPeriodDays() {
        switch (renewal) {
            case "Weekly":
                return 7;
            case "Monthly":
                return 30;
            case "3 Months":
                return 30*3;
            case "6 Months":
                return 30*6;
            case "Annually":
                return 30*12;
            default:
                return 0;
        }
    }

    public Float getPrice() {
        return price;
    }

    /**
     * Only price and currency trigger recomputation, and setDiscount doesn't, so set the discount
     * before these for the monthly string to use it.
     */
    public void setPrice(Float price) {
        this.price = price;
        updateFormattedPrices();
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
        updateFormattedPrices();
    }

    public String getFormattedPrice() {
        // Returns "N/A" when no price was ever set, as with rows loaded from the database.
        return formattedPrice == null ? "N/A" : formattedPrice;
    }

    public String getFormattedMonthlyPrice() {
        return formattedMonthlyPrice;
    }

    private void updateFormattedPrices() {
        // Formatting follows the default locale's number style, with the currency replaced when a
        // code is set; Currency.getInstance throws IllegalArgumentException on an unknown code.
        NumberFormat nf = NumberFormat.getCurrencyInstance(Locale.getDefault());
        if (currencyCode != null) {
            nf.setCurrency(Currency.getInstance(currencyCode));
        }

        if (price != null) {
            formattedPrice = nf.format(price);

            // The monthly price is price divided by discount, for example 60 and 6 give 10
            // formatted in the currency. A null or zero discount gives null instead of dividing.
            formattedMonthlyPrice = discount == null || discount.equals(0f) ? null : nf.format(price / discount);
        } else {
            formattedPrice = "N/A";
            formattedMonthlyPrice = null;
        }
    }

    /**
     * This flag is never written to the table by the adapter.
     */
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int compareTo(Object o) {
        return compareByType((CreditInfo)o);
    }

    public int compareByType(CreditInfo creditInfo) {
        // A null type counts as not a subscription.
        boolean thisRegular = "subscription".equals(type);
        boolean thatRegular = "subscription".equals(creditInfo.type);
        // Only the subscription versus non-subscription split decides order, and two products of
        // the same kind compare as 0.
        if (thisRegular && !thatRegular) {
            return -1;
        } else if (thatRegular && !thisRegular) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean b;

        if (obj != null && obj instanceof  CreditInfo) {
            CreditInfo other = (CreditInfo)obj;
            // Equality depends only on productId, which matches hashCode.
            b = productId.equals(other.getProductId());
        } else {
            b = false;
        }

        return b;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null productId hashes to 31, and any other gives 31 plus the string's hash.
        result = prime * result + ((productId == null) ? 0 : productId.hashCode());
        return result;
    }

    public static List<CreditInfo> loadAll() {
        // Returns every stored row, with no ordering applied.
        return SQLite.select().from(CreditInfo.class).queryList();
    }
}
