/*
 * Template for jobs that fetch a status payload from the API, check it, and store the server's
 * status and credit costs in SharedPreferences before handing the payload's data to onSuccess.
 * Subclasses supply fetchStatus, and the final onRun fixes the order of steps. eventBus and
 * preferences must be set by FetchStatusJobMembersInjector before onRun, since it uses both. Every
 * failure is thrown, so BaseApiJob's retry rule decides what happens next.
 */
package com.galririo.common.job;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.IntentUtils;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.StatusResponse;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.credit.CreditBalanceResponse;
import com.galririo.main.PlaceholderHolder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public abstract class FetchStatusJob<T> extends BaseApiJob {

    /**
     * Transient, so Java serialization of the job leaves them out; they have to be injected on
     * each instance before it runs.
     */
    transient EventBus eventBus;
    transient SharedPreferences preferences;

    protected FetchStatusJob(Params params) {
        // params.requireNetwork() is applied before every FetchStatusJob is built.
        super(params.requireNetwork());
    }

    /**
     * Performs the request; onRun checks both the HTTP status and the body's success flag
     * afterwards.
     */
    public abstract Response<ApiResponse<T>> fetchStatus() throws Throwable;

    /**
     * Runs last in onRun, after every preference write and event; the default does nothing, and
     * anything it throws goes through shouldReRunOnThrowable like other failures.
     */
    public void onSuccess(T data) throws Throwable {

    }

    @Override
    public final void onRun() throws Throwable {
        final Response<ApiResponse<T>> response = fetchStatus();
        // A non-2xx code becomes ApiException2 with that code: 503 is retried by BaseApiJob, 401
        // cancels the job.
        if (!response.isSuccessful()) {
            throw new ApiException2(response.code());
        }
        final ApiResponse<T> apiResponse = response.body();
        // An HTTP success can still carry an API-level failure; its error is thrown as is, and
        // unless it is an ApiException2 outside 4xx the job is canceled.
        if (!apiResponse.isSuccess()) {
            throw apiResponse.getError();
        }
        final StatusResponse statusResponse = apiResponse.getSettings();
        // For example forceUpdate 57 against installed version 55 posts PlaceholderHolder; a null
        // forceUpdate skips the comparison.
        int versionCode = IntentUtils.getVersionCode(getApplicationContext());
        // The server requires a newer app version than the installed one.
        if (statusResponse.getForceUpdate() != null && statusResponse.getForceUpdate() > versionCode) {
            eventBus.post(new PlaceholderHolder());
        }
        // These two values are written on every successful fetch, even when costs are absent;
        // apply saves them asynchronously.
        preferences.edit()
                .putLong("remaining_video", statusResponse.getRemainingVideo())
                .putBoolean("premium", statusResponse.isSubscribed())
                .apply();
        final CreditBalanceResponse balanceResponse = statusResponse.getCosts();
        // The cost keys and ClaimStatusEvent are only touched when the server sent costs;
        // otherwise the previously stored costs stay.
        if (balanceResponse != null) {
            preferences.edit()
                    .putLong("credit_current_balance", balanceResponse.getCurrentBalance())
                    .putLong("credit_casual_game_cost", balanceResponse.getCasualGameCost())
                    .putLong("credit_casual_game_reply_cost", balanceResponse.getCasualGameReplyCost())
                    .putLong("credit_claim_amount", balanceResponse.getClaimAmount())
                    .putLong("credit_claim_amount_standard", balanceResponse.getNormalClaimAmount())
                    .putLong("credit_claim_amount_premium", balanceResponse.getSubscribedClaimAmount())
                    .putLong("credit_verification_cost", balanceResponse.getVerificationCost())
                    .putLong("credit_message_cost", balanceResponse.getMessageCost())
                    .putLong("credit_direct_message_cost", balanceResponse.getDirectMessageCost())
                    .putLong("video_ad_prize", balanceResponse.getVideoAdPrize())
                    .apply();
            // Posted after apply, which updates the in-memory preferences at once, so listeners
            // reading them see the new costs.
            eventBus.post(new ClaimStatusEvent(true));
        }
        onSuccess(apiResponse.getData());
    }

}
