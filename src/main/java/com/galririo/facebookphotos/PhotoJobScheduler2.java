/*
 * Wraps a JobManager that injection fills in from the constructor, and turns each request into a
 * job added in the background: either a sync job or an upload job carrying the selected photo ids.
 */
package com.galririo.facebookphotos;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

/**
 * Queues jobs instead of running them here; results come back as events on the bus.
 */
public class PhotoJobScheduler2 {
    /**
     * Package-private so that PhotoJobSchedulerInjector2, in the same package, can assign it.
     */
    JobManager jobManager;

    public PhotoJobScheduler2(AppComponent2 appComponent) {
        // jobManager stays null until this injection has run, so it must happen before any job is
        // queued.
        appComponent.inject(this);
    }

    public void syncPhotos() {
        jobManager.addJobInBackground(new SyncPhotosJob());
    }

    public void selectPhotos(SelectedPhotoIds selectedIds) {
        jobManager.addJobInBackground(new FacebookPhotoUploadJob(selectedIds));
    }

}
