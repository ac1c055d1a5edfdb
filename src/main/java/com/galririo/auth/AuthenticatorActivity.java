/*
 * Base activity for sign-in screens started by the account framework. In onCreate it takes the
 * authenticator response from the start intent and reports that the request is still in progress.
 * When the activity finishes, it delivers the stored result bundle, or a cancellation if none was
 * set.
 */
package com.galririo.auth;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.os.Bundle;

import com.galririo.common.view.CrossfadeActivity;

public class AuthenticatorActivity extends CrossfadeActivity {

    private Bundle result = null;
    private AccountAuthenticatorResponse authenticatorResponse = null;

    /**
     * Must be called before finish for the caller to receive a result; the last value set wins.
     */
    public final void setResult2(Bundle value) {
        this.result = value;
    }

    public final void setAccountAuthenticatorResult(Bundle value) {
        setResult2(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.authenticatorResponse = getIntent().getParcelableExtra("accountAuthenticatorResponse");
        if (authenticatorResponse != null) {
            this.authenticatorResponse.onRequestContinued();
        }
    }

    @Override
    public void finish() {
        if (this.authenticatorResponse != null) {
            if (this.result != null) {
                this.authenticatorResponse.onResult(this.result);
            } else {
                // Leaving without a result reports a cancel error, so the waiting caller gets an
                // answer either way.
                this.authenticatorResponse.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // Cleared so a second finish call does not report again.
            this.authenticatorResponse = null;
        }
        super.finish();
    }
}
