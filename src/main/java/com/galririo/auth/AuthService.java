/*
 * Creates one ChatAccountAuthenticator when the service is created and hands that same
 * authenticator's binder to every client that binds.
 */
package com.galririo.auth;

import android.content.Intent;
import android.os.IBinder;

import com.galririo.common.BaseService;

// Exposes the account authenticator to the system.
public class AuthService extends BaseService {
    private ChatAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        super.onCreate();
        authenticator = new ChatAccountAuthenticator(getComponent());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
