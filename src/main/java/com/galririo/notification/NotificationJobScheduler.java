/*
 * Queues notification jobs on the injected JobManager, either a sync or marking items read up to a
 * given time. The constructor injects jobManager, and both methods need that injection to have
 * run.
 */
package com.galririo.notification;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

public class NotificationJobScheduler {

    JobManager jobManager;

    public NotificationJobScheduler(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public void scheduleSync() {
        jobManager.addJobInBackground(new NotificationSyncJob());
    }

    public void scheduleMarkRead(long readBeforeTime) {
        jobManager.addJobInBackground(new MarkNotificationsReadJob(readBeforeTime));
    }

}
