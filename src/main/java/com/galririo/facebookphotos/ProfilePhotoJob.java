/*
 * Persistent job that makes one photo a user's profile picture, updating local data optimistically
 * before the request. onAdded copies the photo's URLs into the user's pending fields and posts a
 * ProfilePhotoEvent with true. onSuccess moves the pending values into the current picture fields
 * and leaves this photo as the single profile photo. onCancel clears the pending fields and posts
 * the event with false. Because the true event is posted in onAdded, listeners learn of failure
 * only through that later false event.
 */
package com.galririo.facebookphotos;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import org.greenrobot.eventbus.EventBus;

/**
 * Declared with the raw FetchStatusJob type, so onSuccess receives a plain Object that it never
 * reads.
 */
public class ProfilePhotoJob extends FetchStatusJob {

    /**
     * Both ids are ordinary fields kept when the job is persisted; the transient fields below are
     * refilled by execute.
     */
    private String profileId;

    private String photoId;

    transient ApiClient photoApi;
    transient EventBus eventBus;

    public ProfilePhotoJob(String profileId, String photoId) {
        // persist keeps the job across restarts, and groupBy places every profile-photo job in one
        // group so they run one after another.
        super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("profile_photo"));
        this.profileId = profileId;
        this.photoId = photoId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        // Store the chosen photo as the pending profile picture until the request finishes
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper db) {
                Photo photo = Photo.findById(db, photoId);
                if (photo != null) {
                    User user = User.findByUserIdUsing(db, profileId);
                    if (user != null) {
                        user.setLargePicUrl(photo.getUrl());
                        user.setBigThumbnail(photo.getThumbnailUrl());
                        user.setFullThumbnail(photo.getThumbnailUrl());
                        user.save(db);
                    }
                }
            }
        });
        // Posted even when the photo or user was missing and nothing was stored.
        eventBus.post(new ProfilePhotoEvent(true, photoId));
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return photoApi.setProfilePhoto(photoId).execute();
    }

    @Override
    public void onSuccess(Object message) throws Throwable {
        // Promote the pending picture to the current one and mark the photo as profile photo
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper db) {
                User user = User.findByUserIdUsing(db, profileId);
                if (user != null) {
                    // Each pending value replaces its current counterpart and is then cleared:
                    // large pic to pic, big thumbnail to mid thumbnail, full thumbnail to
                    // thumbnail.
                    user.setPicUrl(user.getLargePicUrl());
                    user.setLargePicUrl(null);
                    user.setMidThumbnail(user.getBigThumbnail());
                    user.setBigThumbnail(null);
                    user.setThumbnail(user.getFullThumbnail());
                    user.setFullThumbnail(null);
                    user.save(db);

                    // Runs only when the user exists; the flags are cleared before the lookup, so
                    // if the photo is gone no photo stays marked.
                    Photo.resetProfilePhotos(db);
                    Photo photo = Photo.findById(db, photoId);
                    if (photo != null) {
                        photo.setProfilePhoto(true);
                        photo.save(db);
                    }
                }
            }
        });
    }

    @Override
    protected void onCancel(int reason, Throwable throwable) {
        // Drop the pending picture
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper db) {
                User user = User.findByUserIdUsing(db, profileId);
                if (user != null) {
                    // Only the pending fields are cleared; the current picture set by an earlier
                    // success stays as it was.
                    user.setLargePicUrl(null);
                    user.setBigThumbnail(null);
                    user.setFullThumbnail(null);
                    user.save(db);
                }
            }
        });
        eventBus.post(new ProfilePhotoEvent(false, photoId));
    }

}
