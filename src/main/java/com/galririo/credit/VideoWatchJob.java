package com.galririo.credit;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class VideoWatchJob extends FetchStatusJob<EarnedAmountResponse> {

    ApiClient api;
    EventBus bus;

    @Override
    public void onCancel() {
    }

    @Override
    public retrofit2.Response<ApiResponse<EarnedAmountResponse>> fetchStatus() throws Throwable {
        return api.watchVideoAd().execute();
    }

    @Override
    public void onSuccess(EarnedAmountResponse payload) throws Throwable {
        if (payload != null) {
            bus.post(new VideoWatchEvent(true, payload.getEarnedAmount()));
        } else {
            bus.post(new VideoWatchEvent(false, 0));
        }
    }

    @Override
    protected void onFailure(int cancelReason, Throwable throwable) {
        bus.post(new VideoWatchEvent(false, 0));
    }

    @Override
    public void execute(AppComponent app) {
        app.inject(this);
    }

    public VideoWatchJob() {
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("video_watch"));
    }
} // VideoWatchJob
