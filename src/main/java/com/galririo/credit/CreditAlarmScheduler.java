/*
 * Each post method builds one fixed job type and hands it to addJobInBackground, so callers return
 * without waiting for the work. scheduleAlarm and cancelAlarm each rebuild an identical
 * PendingIntent, with request code 0 and the same explicit Intent to ClaimNotifierReceiver. That
 * match is what lets the cancel find an alarm set earlier.
 */
package com.galririo.credit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

/**
 * Posts credit jobs to the JobManager bus and manages the single claim-notifier alarm. Fields are filled
 * by component.inject in the constructor.
 */
public class CreditAlarmScheduler {

    JobManager bus;
    Context context;

    /**
     * Injection must finish here before any method runs, since bus and context stay null until
     * component.inject fills them.
     */
    public CreditAlarmScheduler(AppComponent2 component) {
        component.inject(this);
    }

    public void postClaimRequest() {
        bus.addJobInBackground(new ClaimCreditJob());
    }

    public void postNotifyRequest() {
        bus.addJobInBackground(new NextClaimJob());
    }

    public void scheduleAlarm(long alarmTime) {
        Intent intent = new Intent(context, ClaimNotifierReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // remove any previous alarms
        alarmMgr.cancel(pendingIntent);

        // RTC_WAKEUP reads alarmTime as wall-clock epoch milliseconds and wakes the device when
        // that time passes. In NextClaimJob the value comes straight from the server's next claim
        // time.
        alarmMgr.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
    }

    public void cancelAlarm() {
        Intent intent = new Intent(context, ClaimNotifierReceiver.class);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);

        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        alarmMgr.cancel(pendingIntent);
    }

    public void postStatusRequest() {
        bus.addJobInBackground(new ProductLoadJob());
    }

    public void postVideoReward(String fingerprint, String amount, String claimedFrom, boolean saveInPreferences) {
        bus.addJobInBackground(new PurchaseJob(fingerprint, amount, claimedFrom, saveInPreferences));
    }

    public void postBalanceRequest() {
        bus.addJobInBackground(new VideoWatchJob());
    }

    public void postDailyCoinRequest() {
        bus.addJobInBackground(new CreditHistoryJob());
    }
}
