// Stand-in for the Facebook SDK's AccessToken (the SDK can't be had here): holds the token that
// the LoginManager stand-in hands out.
package com.facebook;

public class AccessToken {
    private static AccessToken current;

    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /**
     * Kept in memory only here, while the Facebook SDK also caches the token and broadcasts the
     * change.
     */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }
}
