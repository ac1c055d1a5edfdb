/*
 * Sends the Find-a-Friend visibility to the server as "everyone" or "none". It then posts a
 * PrivacyResultEvent to the bus: true from onSuccess and false from onCancel. execute injects the
 * transient fields through the component, so only the boolean is part of the persisted job.
 */
package com.galririo.settings;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * Job that will sync server with current Find-a-Friend privacy settings.
 */
public class PrivacyJob extends FetchStatusJob {

    private boolean everyone;

    @Inject
    transient EventBus eventBus31;

    @Inject
    transient ApiClient api;

    public PrivacyJob(boolean everyone) {
        // Priority 4. persist() keeps the job across restarts, and the shared group makes queued
        // privacy jobs run one at a time.
        super(new Params(4)
                .persist().groupBy("fafPrivacy"));
        this.everyone = everyone;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        String visibility = everyone ? "everyone" : "none";
        return api.setFafVisibility(visibility).execute();
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onSuccess(Object data) {
        eventBus31.post(new PrivacyResultEvent(true));
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        eventBus31.post(new PrivacyResultEvent(false));
    }

}
