/*
 * Creates a wake-up alarm at the stored next claim time that fires a broadcast to
 * ClaimNotifierReceiver. All the work happens in onCreate, and binding isn't offered.
 */
package com.galririo.credit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.galririo.App;
import com.galririo.common.di.DaggerAppComponent2;

public class ClaimNotifierBootService extends Service {
    SharedPreferences prefs;
    Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, because the next lines read prefs and context.
        DaggerAppComponent2.builder().appComponent(((App) getApplicationContext()).getComponent()).build().inject(this);

        Intent alarmIntent = new Intent(context, ClaimNotifierReceiver.class);
        // It uses request code 0 and the same intent each time, so later calls to set replace the
        // earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, 0);

        // The default is 0 when no claim time is stored, and AlarmManager fires a past RTC time
        // right away.
        long nextClaimTime = prefs.getLong("daily_credit_next_claim_time", 0);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.RTC_WAKEUP, nextClaimTime, pendingIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
