/*
 * Carries the outcome of a verification attempt over the event bus, from VerifyJob, which posts
 * it, to VerifyFragment, which shows it.
 */
package com.galririo.verify;

public class VerificationResult {
    private String message;
    private boolean success;
    private String error;

    public VerificationResult(String message, boolean success) {
        this.message = message;
        this.success = success;
    }

    /**
     * Always a failure; the error text is what the subscriber displays.
     */
    public VerificationResult(String message, String error) {
        this.message = message;
        this.success = false;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
