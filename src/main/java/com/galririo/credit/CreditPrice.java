/*
 * Plain value object whose three fields are set once in the constructor and never changed. The
 * title is a string resource id and the amount is a long.
 */
package com.galririo.credit;

/**
 * One row of the credit costs menu: the action's title and what it costs.
 */
public class CreditPrice {

    private int id;
    private int titleRes;
    private long amount;

    public CreditPrice(int id, int titleRes, long amount) {
        this.id = id;
        this.titleRes = titleRes;
        this.amount = amount;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public long getAmount() {
        return amount;
    }
}
