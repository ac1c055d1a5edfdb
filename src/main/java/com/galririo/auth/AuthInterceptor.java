package com.galririo.auth;

import com.galririo.common.di.AppComponent2;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * OkHttp authenticator that refreshes APP-AUTH after a rejected request.
 */
public class AuthInterceptor implements Authenticator {
    @Inject
    AuthAccountManager authManager;

    public AuthInterceptor(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    // A rejected token is invalidated and the request is retried with a fresh one
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        Request request = response.request();
        String authToken = request.header("APP-AUTH");
        // Requests without APP-AUTH are not retried; returning null gives up.
        if (authToken != null) {
            // The old token is invalidated first so getAccessToken() does not return it again.
            authManager.invalidateToken(authToken);
            String accessToken = authManager.getAccessToken();
            if (accessToken != null) {
                // header() replaces the header, so a retried request never carries two tokens.
                return request.newBuilder().header("APP-AUTH", accessToken).build();
            }
        }

        return null;
    }
}
