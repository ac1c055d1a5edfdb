/*
 * Persistent background job that sends a latitude and longitude to the server through setUserGps;
 * DiscoverPresenter.loadNearby queues it.
 */
package com.galririo.discover;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

public class NearbyJob extends FetchStatusJob {

    /**
     * Transient, so left out when the persisted job is serialized; execute fills them by
     * injection.
     */
    transient org.greenrobot.eventbus.EventBus eventBus4;
    transient ApiClient nearbyService;

    private double latitude;
    private double longitude;

    public NearbyJob(double latitude, double longitude) {
        // Priority 2; persist() keeps the job stored so it can survive a process restart.
        super(new com.birbit.android.jobqueue.Params(2).persist());
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        // Retrofit's execute runs the call synchronously on the job's thread.
        return nearbyService.setUserGps(latitude, longitude).execute();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }
}
