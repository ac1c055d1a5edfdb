/*
 * Firebase token-refresh service that gets a PushRouter injected in onCreate and calls
 * registerPush(true) each time the token changes.
 */
package com.galririo.push;

import com.google.firebase.iid.FirebaseInstanceIdService;
import com.galririo.App;
import com.galririo.common.di.DaggerAppComponent2;

public class FcmInstanceIdService extends FirebaseInstanceIdService {

    PushRouter registrar;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent2.builder()
                .appComponent(((App) getApplicationContext()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onTokenRefresh() {
        registrar.registerPush(true);
    }
}
