/*
 * Claims a timed credit through the API as a queued background job, then records the result in
 * shared preferences and on the event bus. onRun uses the transient fields, so they must be filled
 * through execute(appComponent) before it runs. A successful response stores the next claim time
 * and the balance and posts a status event. When an amount was claimed, it also schedules a notify
 * request, tracks analytics and posts a claimed event. An error response with a body still updates
 * the balance, and the job throws unless the error code is 901.
 */
package com.galririo.credit;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.BaseApiJob;

import retrofit2.Response;

public class ClaimCreditJob extends BaseApiJob {
    /**
     * These are transient so they stay out of the job's serialized form; each one is re-injected
     * through execute.
     */
    transient ApiClient apiService;
    transient CreditAlarmScheduler tracker;
    transient AnalyticsTracker analytics;
    transient org.greenrobot.eventbus.EventBus eventBus;
    transient SharedPreferences prefs;
    transient com.google.gson.Gson gson;

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public ClaimCreditJob() {
        // Priority 4, run only with network, and singleInstanceBy keeps just one "claim-credit"
        // job queued at a time.
        super(new Params(4).requireNetwork().singleInstanceBy("claim-credit"));
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Response<ApiResponse<ClaimResponse>> apiResponse = apiService.claimTimedCredit().execute();
        if (apiResponse.isSuccessful()) {
            // The success path assumes a non-null body and data.
            ClaimResponse claimResponse = apiResponse.body().getData();
            long nextClaim = claimResponse.getNextClaimTime();
            int claimed = claimResponse.getClaimedAmount();
            prefs.edit().putLong("daily_credit_next_claim_time", nextClaim).apply();
            eventBus.post(new ClaimStatusEvent(true));
            // The balance comes from the body's settings costs, not from the claim data.
            CreditBalanceResponse creditInfoR = apiResponse.body().getSettings().getCosts();
            prefs.edit().putLong("credit_current_balance", creditInfoR.getCurrentBalance()).apply();
            // A zero claim still stores the claim time and balance, but it sends no notification,
            // analytics or claimed event.
            if (claimed > 0) {
                tracker.postNotifyRequest();
                analytics.trackEventWithValue("CreditClaimFree", "CreditClaimFreeSuccess", "", claimed);
                eventBus.post(new DailyCreditClaimedEvent(true, creditInfoR.getCurrentBalance()));
            }
        } else {
            // With no error body there is nothing to parse, so it tracks the failure and throws
            // the HTTP code so the queue sees a failed run.
            if (apiResponse.errorBody() == null) {
                analytics.trackEventWithLabel("CreditClaimFree", "CreditClaimFreeFail", "ErrorCode_CreditClaimFree_NetworkError");
                throw new ApiException2(apiResponse.code());
            }
            // the error body still carries the current balance
            ApiResponse<ClaimResponse> ar = gson.fromJson(apiResponse.errorBody().string(), ApiResponse.class);
            // The raw ApiResponse parse still exposes settings, so the cached balance stays
            // current even on failure.
            prefs.edit().putLong("credit_current_balance", ar.getSettings().getCosts().getCurrentBalance()).apply();
            eventBus.post(new ClaimStatusEvent(true));
            // Error 901 and bodies that report success end the run normally; any other failure
            // throws.
            if (!ar.isSuccess() && ar.getError().getErrorCode() != 901) {
                analytics.trackEventWithLabel("CreditClaimFree", "CreditClaimFreeFail", "ErrorCode_CreditClaimFree_NetworkError");
                throw new ApiException2(apiResponse.code());
            }
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // A cancelled claim reports failure with a balance of 0.
        analytics.trackEventWithLabel("CreditClaimFree", "CreditClaimFreeFail", "ErrorCode_CreditClaimFree_NetworkError");
        eventBus.post(new DailyCreditClaimedEvent(false, 0L));
    }
}
