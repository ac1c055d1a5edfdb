/*
 * Result of a LoginJob posted on the event bus. The intent constructor marks success and carries
 * the account intent with a null error. The message constructor marks failure and carries the
 * error text with a null intent. The second group of getters are aliases, and isSuccessful is true
 * exactly when the intent constructor was used.
 */
package com.galririo.auth;

import android.content.Intent;

public class LoginEvent {

    private boolean intentProvided;


    private Intent intent;

     private String method;

    private boolean registered;

    private String errorMessage;

    public LoginEvent(String method, boolean registered, String errorMessage) {
        this.method = method;
        this.registered = registered;
        this.errorMessage = errorMessage;
        this.intentProvided = false;
    }

    public LoginEvent(String method, boolean registered, Intent intent) {
        this.method = method;
        this.registered = registered;
        this.intent = intent;
        this.intentProvided = true;
    }

    public boolean isIntentProvided() {
        return intentProvided;
    } public Intent getIntent() {
        return intent;
    } public String getMethod() {
        return method;
    } public boolean isRegistered() {
        return registered;
    } public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccessful() {
        return isIntentProvided();
    }

    public boolean isRegistration() {
        return isRegistered();
    }

    public String getService() {
        return getMethod();
    }

    public Intent getResultIntent() {
        return getIntent();
    }

    public String getErrorCode() {
        return getErrorMessage();
    }
}
