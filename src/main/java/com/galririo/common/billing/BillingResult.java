/*
 * An immutable pair of code and message; isFailure is simply the negation of isSuccess.
 */
package com.galririo.common.billing;

/**
 * Outcome of a billing operation: the billing service's response code (0 is success; negative
 * codes are the helper's own errors) and a message for the log.
 */
public class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        // Appends the code to the message, so BillingResult(3, "x") gives "x (response: 3)" and
        // toString gives "BillingResult: x (response: 3)".
        this.message = message + " (response: " + response + ")";
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == BillingHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + message;
    }
}
