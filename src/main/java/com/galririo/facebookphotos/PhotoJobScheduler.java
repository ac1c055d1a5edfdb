/*
 * Turns gallery actions into background jobs: each method builds one job and hands it to the
 * JobManager without blocking the caller. The constructor fills the dependencies through the
 * component.
 */
package com.galririo.facebookphotos;

import android.net.Uri;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

import dagger.Lazy;

import java.util.UUID;

public class PhotoJobScheduler {
    JobManager jobManager;
    Lazy<String> userIdProvider;

    public PhotoJobScheduler(AppComponent2 component) {
        component.inject(this);
    }

    public void setProfilePhoto(String photoId) {
        jobManager.addJobInBackground(new LoadPhotoJob(photoId));
    }

    public void addPhotoForUser(String photoId) {
        jobManager.addJobInBackground(new ProfilePhotoJob(userIdProvider.get(), photoId));
    }

    public void deletePhoto(String photoId) {
        jobManager.addJobInBackground(new PhotoDeleteJob(photoId));
    }

    public void uploadPhoto(Uri photoUri) {
        // A fresh random UUID on each call becomes both the placeholder photo id and the job's
        // single-instance key.
        jobManager.addJobInBackground(new PhotoUploadJob(photoUri, UUID.randomUUID().toString()));
    }
}
