/*
 * Queued job that sends the push token and the app's version code to the server through
 * ApiClient.registerFcmToken, then records the outcome in the "push_registered" preference that
 * PushRouter.registerPush checks. Success stores true; cancellation removes the key, so a later
 * registerPush queues the job again.
 */
package com.galririo.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.galririo.common.IntentUtils;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.job.FetchStatusJob;

public class RegisterPushJob extends FetchStatusJob {
    /**
     * transient keeps these out of the persisted job; they are null after the job is restored
     * until execute() injects them.
     */
    transient SharedPreferences preferences9;
    transient Context context;
    transient ApiClient apiClient;
    /**
     * Despite its name, this holds the push token given to the constructor.
     */
    private String userId;

    public RegisterPushJob(String token) {
        // Priority 2, persisted across restarts, run one at a time within the "auth" group, and
        // limited to a single queued instance with id "push".
        super(new com.birbit.android.jobqueue.Params(2).persist().groupBy("auth").singleInstanceBy("push"));
        this.userId = token;
    }

    @Override
    public void execute(com.galririo.common.di.AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        // execute() on the Retrofit call runs it synchronously on the job's thread and returns the
        // raw response.
        return apiClient.registerFcmToken(
                userId,
                IntentUtils.getVersionCode(context)
        ).execute();
    }

    @Override
    public void onAdded() {
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    public void onSuccess(Object data) throws Throwable {
        // commit() writes synchronously, so the flag is stored by the time this callback returns.
        preferences9.edit().putBoolean("push_registered", true).commit();
    }

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        preferences9.edit().remove("push_registered").commit();
    }
}
