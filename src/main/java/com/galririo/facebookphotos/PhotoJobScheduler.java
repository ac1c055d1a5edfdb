package com.galririo.facebookphotos;

import android.net.Uri;

import com.b.a.a.k_2;
import com.galririo.common.injection.AppComponent;

import dagger.Lazy;

import java.util.UUID;

/**
 * Queues photo jobs on the injected job manager; each call returns at once and the work runs
 * later.
 */
public class PhotoJobScheduler {
    k_2 jobManager;
    Lazy<String> userIdProvider;

    public PhotoJobScheduler(AppComponent component) {
        component.inject(this);
    }

    public void setProfilePhoto(String photoId) {
        jobManager.a(new LoadPhotoJob(photoId));
    }

    public void addPhotoForUser(String photoId) {
        // Reads the signed-in user id at call time, not when the scheduler was built.
        jobManager.a(new ProfilePhotoJob(userIdProvider.b(), photoId));
    }

    public void deletePhoto(String photoId) {
        jobManager.a(new PhotoDeleteJob(photoId));
    }

    public void uploadPhoto(Uri photoUri) {
        // A random id per call keeps each upload's placeholder row and job group apart, so two
        // uploads of the same file do not collide.
        jobManager.a(new PhotoUploadJob(photoUri, UUID.randomUUID().toString()));
    }
}
