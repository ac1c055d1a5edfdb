/*
 * Turns UI requests into background jobs: refresh, updateLocation and loadNearby each queue one
 * job on the injected JobManager and return at once, so no result comes back through these calls.
 */
package com.galririo.discover;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

public class DiscoverPresenter {

    JobManager jobManager;

    public DiscoverPresenter(AppComponent2 component) {
        component.inject(this);
    }

    public void refresh() {
        jobManager.addJobInBackground(new DiscoverJob());
    }

    public void updateLocation(double latitude, double longitude) {
        jobManager.addJobInBackground(new NearbyJob2(latitude, longitude));
    }

    public void loadNearby(double latitude, double longitude) {
        jobManager.addJobInBackground(new NearbyJob(latitude, longitude));
    }
}
