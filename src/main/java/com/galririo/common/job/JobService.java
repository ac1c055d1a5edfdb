/*
 * Framework scheduler service backed by the same JobManager as the app component, which it reaches
 * by casting the application context to App.
 */
package com.galririo.common.job;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.scheduling.FrameworkJobSchedulerService;
import com.galririo.App;

public class JobService extends FrameworkJobSchedulerService {

    @Override
    protected JobManager getJobManager() {
        return ((App) getApplicationContext()).getComponent().getJobManager();
    }

}
