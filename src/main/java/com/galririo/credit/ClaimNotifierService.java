/*
 * Posts a claim-credit notification on the IntentService worker thread when the
 * "claim_notif_ready" flag is set, then clears that flag. Dependencies are injected in onCreate,
 * before any intent is handled.
 */
package com.galririo.credit;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galririo.App;
import com.galririo.common.di.DaggerAppComponent2;
import com.galririo.push.notification.ClaimCreditNotification;
import com.galririo.push.notification.NotificationPoster;

public class ClaimNotifierService extends IntentService {
    SharedPreferences prefs;
    NotificationPoster pushSender;

    public ClaimNotifierService() {
        // The name labels the worker thread.
        super("ClaimNotifierService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent2.builder().appComponent(((App) getApplicationContext()).getComponent()).build().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (prefs.getBoolean("claim_notif_ready", false)) {
            pushSender.postNotification(new ClaimCreditNotification());
            // Clearing the flag stops later alarms from posting again until something sets the
            // flag to true.
            prefs.edit().putBoolean("claim_notif_ready", false).apply();
        }
    }
}
