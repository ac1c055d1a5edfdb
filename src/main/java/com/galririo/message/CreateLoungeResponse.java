/*
 * Gson model of the create-lounge reply, holding only the lounge id read from the loungeId key.
 */
package com.galririo.message;

import com.google.gson.annotations.SerializedName;

public class CreateLoungeResponse {

    @SerializedName("loungeId")
    private String loungeId;

    public String getLoungeId() {
        return loungeId;
    }
}
