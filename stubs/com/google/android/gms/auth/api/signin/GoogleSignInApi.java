// Stand-in for Google Play services' GoogleSignInApi. The sign-in intent carries the server auth
// code of the configured user ("google-" + the system property standin.user, default "demo");
// whoever answers the sign-in request (a test) returns that intent as the result data. Silent
// sign-in succeeds only after a sign-in and before a sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SERVER_AUTH_CODE = "serverAuthCode";

    /**
     * Held in memory only, so a new process needs a fresh sign-in, while Google Play services
     * keeps the last account across restarts for silent sign-in.
     */
    private static GoogleSignInAccount signedIn;

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_SERVER_AUTH_CODE, "google-" + System.getProperty("standin.user", "demo"));
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String code = data == null ? null : data.getStringExtra(EXTRA_SERVER_AUTH_CODE);
        if (code == null) {
            // 12501: sign-in cancelled
            return new GoogleSignInResult(null, new Status(12501));
        }
        signedIn = new GoogleSignInAccount(code);
        return new GoogleSignInResult(signedIn, Status.SUCCESS);
    }

    public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
        // 4: sign-in required
        return new OptionalPendingResult<>(signedIn != null
                ? new GoogleSignInResult(signedIn, Status.SUCCESS)
                : new GoogleSignInResult(null, new Status(4)));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        signedIn = null;
        return new PendingResult<>(Status.SUCCESS);
    }
}
