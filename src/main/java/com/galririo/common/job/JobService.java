package com.galririo.common.job;

import com.b.a.a.j.a_2;
import com.b.a.a.k_2;
import com.galririo.App;

/**
 * Job service that takes its JobManager from the App component.
 */
public class JobService extends a_2 {

    @Override
    protected k_2 a() {
        // Throws ClassCastException if the application context is not App.
        return ((App) getApplicationContext()).getComponent().getJobManager();
    }

}
