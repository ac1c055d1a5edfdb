package com.galririo.discover;

import com.b.a.a.k_2;
import com.galririo.common.di.AppComponent2;

/**
 * Queues the discover and location jobs on the job manager.
 */
public class DiscoverPresenter {

    k_2 jobManager;

    public DiscoverPresenter(AppComponent2 component) {
        component.inject(this);
    }

    public void refresh() {
        jobManager.a(new DiscoverJob());
    }

    /**
     * Uses NearbyJob2, while loadNearby uses NearbyJob; both are given the same coordinates.
     */
    public void updateLocation(double latitude, double longitude) {
        jobManager.a(new NearbyJob2(latitude, longitude));
    }

    public void loadNearby(double latitude, double longitude) {
        jobManager.a(new NearbyJob(latitude, longitude));
    }
}
