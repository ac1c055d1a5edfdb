package com.galririo.discover;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

/**
 * Job that reports the device location to the server; latitude and longitude are its only
 * serialized state.
 */
public class NearbyJob extends FetchStatusJob {

    transient org.greenrobot.eventbus.c_2 eventBus4;
    transient ApiClient nearbyService;

    private double latitude;
    private double longitude;

    public NearbyJob(double latitude, double longitude) {
        // Passes 2 as the job's parameter value; the fields marked transient are set again by
        // injection.
        super(new com.b.a.a.o(2).b());
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void execute(AppComponent2 component) {
        // Injection must run before fetchStatus, because nearbyService is null until then.
        component.inject(this);
    }

    @Override
    public void f() {

    }

    @Override
    public f.k<ApiResponse> fetchStatus() throws Throwable {
        return nearbyService.setUserGps(latitude, longitude).a();
    }

    @Override
    protected void a(int cancelReason, Throwable throwable) {

    }
}
