// Stand-in for Google Play services' GoogleSignInOptions (the stand-in sign-in needs no options).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            return this;
        }

        /**
         * Returns an empty object; Play services keeps the requested scopes and server auth code.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
