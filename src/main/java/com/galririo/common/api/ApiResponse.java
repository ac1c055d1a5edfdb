/*
 * Gson fills this envelope from a reply's data, error and settings keys. isSuccess depends only on
 * error being absent or null, whatever data holds.
 */
package com.galririo.common.api;

public class ApiResponse<T> {
    @com.google.gson.annotations.SerializedName(value = "data")
    private T data;
    @com.google.gson.annotations.SerializedName(value = "error")
    private ApiException error;

    @com.google.gson.annotations.SerializedName(value = "settings")
    private StatusResponse settings;

    public boolean isSuccess() {
        return error == null;
    }

    public T getData() {
        return data;
    }

    public ApiException getError() {
        return error;
    }

    public StatusResponse getSettings() {
        return settings;
    }
}
