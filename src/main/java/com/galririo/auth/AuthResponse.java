/*
 * Gson model of the data part of a login reply. Keys missing from the JSON leave the booleans
 * false and the strings null, and LoginJob.login rejects a false success and an empty app_auth or
 * bms_token.
 */
package com.galririo.auth;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    @SerializedName("success")
    private boolean success;

    @SerializedName("user_id") 
    private String userId;

    @SerializedName("app_auth") 
    private String appAuth;

    @SerializedName("bms_token")
    private String bmsToken;

    @SerializedName("is_register") 
    private boolean isRegister;

    public String getUserId() {
        return userId;
    }
    public boolean isSuccess() {
        return success;
    }
    public boolean isRegister() {
        return isRegister;
    }

    public String getAppAuth() {
        return appAuth;
    }
    /**
     * Alias of getUserId, used as the account name.
     */
    public String getAccountName() {
        return getUserId();
    }

    /**
     * Alias of getAppAuth, the token stored on the account.
     */
    public String getAuthToken() {
        return getAppAuth();
    }

    public String getBmsToken() {
        return bmsToken;
    }
}
