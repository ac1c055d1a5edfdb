/*
 * Scheduler service that hands the job queue the app-wide JobManager, reached by casting the
 * application context to App.
 */
package com.galririo.common.job;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.GcmJobSchedulerService;
import com.galririo.App;

public class GcmJobService extends GcmJobSchedulerService {

    @Override
    protected JobManager getJobManager() {
        return ((App) getApplicationContext()).getComponent().getJobManager();
    }

}
