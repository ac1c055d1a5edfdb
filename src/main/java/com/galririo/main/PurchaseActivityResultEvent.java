/*
 * Immutable holder for an onActivityResult triple: the values are copied into private fields at
 * construction and only read back through getters. Data is kept as given and can be null when the
 * result carried no intent.
 */
package com.galririo.main;

import android.content.Intent;

/**
 * Bus event carrying the activity result of a purchase flow (request 201) to the store fragment.
 */
public class PurchaseActivityResultEvent {

    private int requestCode;
    private int resultCode;
    private Intent data;

    public PurchaseActivityResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
