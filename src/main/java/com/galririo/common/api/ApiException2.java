/*
 * Carries an int error code fixed at construction; no message is passed to Exception, so
 * getLocalizedMessage yields null.
 */
package com.galririo.common.api;

public class ApiException2 extends Exception {

    private int errorCode;

    public ApiException2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        return super.getLocalizedMessage();
    }
}
