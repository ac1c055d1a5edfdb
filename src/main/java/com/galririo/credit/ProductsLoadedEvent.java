/*
 * Carries whether a product load succeeded; ProductLoadJob posts it, and CreditFragment restarts
 * its loader only on success.
 */
package com.galririo.credit;

public class ProductsLoadedEvent {

    public ProductsLoadedEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    private boolean success;
} // ProductsLoadedEvent
