/*
 * Reports a watched video ad to the API and posts a VideoWatchEvent. The event has success and the
 * earned amount when a payload arrives, and otherwise failure with amount 0, which is also what a
 * cancel posts. The job is not persisted, and api and bus are set in execute(app).
 */
package com.galririo.credit;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class VideoWatchJob extends FetchStatusJob<EarnedAmountResponse> {

    ApiClient api;
    EventBus bus;

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse<EarnedAmountResponse>> fetchStatus() throws Throwable {
        return api.watchVideoAd().execute();
    }

    @Override
    public void onSuccess(EarnedAmountResponse payload) throws Throwable {
        // A call that succeeds but returns no payload is reported as a failure with amount 0.
        if (payload != null) {
            bus.post(new VideoWatchEvent(true, payload.getEarnedAmount()));
        } else {
            bus.post(new VideoWatchEvent(false, 0));
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        bus.post(new VideoWatchEvent(false, 0));
    }

    @Override
    public void execute(AppComponent2 app) {
        app.inject(this);
    }

    public VideoWatchJob() {
        // Priority 4, grouped under the single-instance id "video_watch".
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("video_watch"));
    }
} // VideoWatchJob
