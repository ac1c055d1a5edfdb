/*
 * Gson fills this error from a reply's error_code and msg keys. getErrorCode and getCode return
 * the same field, and getMessage returns msg in place of the Throwable message.
 */
package com.galririo.common.api;

public class ApiException extends Exception {

    public static final int ALREADY_CLAIMED = 901;

    @com.google.gson.annotations.SerializedName(value = "error_code")
    private int errorCode;
    @com.google.gson.annotations.SerializedName(value = "msg")
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public int getCode() {
        return errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
