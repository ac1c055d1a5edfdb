package com.galririo.common.api;

public class ApiResponse<T> {
    @com.google.a.a.c_2(a = "data")
    private T data;
    @com.google.a.a.c_2(a = "error")
    private ApiException error;

    /**
     * Settings can arrive alongside either a success or an error payload.
     */
    @com.google.a.a.c_2(a = "settings")
    private StatusResponse settings;

    /**
     * Success depends only on the error object being absent; data may still be null.
     */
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
