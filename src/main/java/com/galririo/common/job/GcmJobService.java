package com.galririo.common.job;

import com.b.a.a.j.c_2;
import com.b.a.a.k_2;
import com.galririo.App;

/**
 * Job service that takes the app-wide JobManager from the App component.
 */
public class GcmJobService extends c_2 {

    @Override
    protected k_2 b() {
        // The application context must be App, or the cast throws.
        return ((App) getApplicationContext()).getComponent().getJobManager();
    }

}
