/*
 * The request body for submitAndroidPayment; Gson writes the two fields under the keys data and
 * signature.
 */
package com.galririo.credit;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {

    public PurchaseRequest(String data, String signature) {
        this.data = data;
        this.signature = signature;
    }

    @SerializedName("data")
    private String data;
    @SerializedName("signature")
    private String signature;
} // PurchaseRequest
