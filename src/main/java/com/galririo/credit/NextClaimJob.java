/*
 * Background job that fetches the claim state, saves the next claim time and sets or clears the
 * claim alarm. Its dependency fields are transient and are filled by component.inject in execute,
 * so they are not part of any serialized job state.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class NextClaimJob extends FetchStatusJob<ClaimStateResponse> {

    transient ApiClient apiClient;
    transient SharedPreferences preferences;
    transient CreditAlarmScheduler alarmScheduler;
    transient EventBus eventBus;

    public NextClaimJob() {
        // 4 and the tag next-claim-date are handed to com.birbit.android.jobqueue.Params as given.
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("next-claim-date"));
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<ClaimStateResponse>> fetchStatus() throws Throwable {
        // Runs the Retrofit call synchronously. apiClient must already have been set through
        // execute(AppComponent2), or this throws NullPointerException.
        return apiClient.getNextTimedClaimDate().execute();
    }

    @Override
    public void onSuccess(ClaimStateResponse response) throws Throwable {
        // All three known states store next_claim_time; they differ in the claim_notif_ready flag
        // and the alarm. ready_to_claim leaves the flag as it is and cancels the alarm.
        // timer_not_set clears the flag and cancels. timer_set sets the flag and schedules the
        // alarm for that time. Any other state changes nothing, and a null state throws
        // NullPointerException from the string switch.
        switch (response.getState()) {
            case "ready_to_claim":
                preferences
                        .edit()
                        .putLong("daily_credit_next_claim_time", response.getNextClaimTime())
                        .apply();

                alarmScheduler.cancelAlarm();
                break;
            case "timer_not_set":
                preferences
                        .edit()
                        .putLong("daily_credit_next_claim_time", response.getNextClaimTime())
                        .putBoolean("claim_notif_ready", false)
                        .apply();

                alarmScheduler.cancelAlarm();
                break;
            case "timer_set":
                preferences
                        .edit()
                        .putLong("daily_credit_next_claim_time", response.getNextClaimTime())
                        .putBoolean("claim_notif_ready", true)
                        .apply();

                alarmScheduler.scheduleAlarm(response.getNextClaimTime());
                break;
        }
    }

    @Override
    protected void onCancel(int statusCode, Throwable throwable) {

    }
}
