/*
 * Deletes one photo on the server as a persistent, priority-4 queued job, and hides it locally
 * first. onAdded flags the stored row as locally deleted, fetchStatus sends the delete request,
 * onSuccess removes the row, and onCancel clears the flag so the photo shows again. Each local
 * change runs inside a database transaction. A PhotoEvent carrying the photo id tells subscribers
 * such as the gallery what happened.
 */
package com.galririo.facebookphotos;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import org.greenrobot.eventbus.EventBus;

public class PhotoDeleteJob extends FetchStatusJob {
    transient EventBus eventBus;
    transient ApiClient apiClient;
    transient AnalyticsTracker analytics;
    private String photoId;

    public PhotoDeleteJob(String photoId) {
        super(new Params(4).persist());
        this.photoId = photoId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        // Hide the photo locally until the server confirms the deletion
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                Photo photo = Photo.findById(wrapper, PhotoDeleteJob.this.photoId);
                if (photo != null) {
                    photo.setLocalDeleted(Boolean.valueOf(true));
                    photo.save(wrapper);
                }
                // Posted even when no row matches the id; the gallery's onPhotoDeleted treats true
                // as success and reloads, so that happens as soon as the photo is hidden, before
                // the server answers.
                PhotoDeleteJob.this.eventBus.post(new PhotoEvent(true, PhotoDeleteJob.this.photoId));
            }
        });
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return this.apiClient.deletePhoto(this.photoId).execute();
    }

    @Override
    public void onSuccess(Object data) throws Throwable {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                Photo photo = Photo.findById(wrapper, PhotoDeleteJob.this.photoId);
                if (photo != null) {
                    // A missing row is skipped, so a photo that is already gone locally does not
                    // make the success step throw.
                    photo.delete(wrapper);
                }
            }
        });
        this.analytics.trackEvent("PhotoDelete", "PhotoDeleteSuccess");
    }

    @Override
    protected void onCancel(int error, Throwable throwable) {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                Photo photo = Photo.findById(wrapper, PhotoDeleteJob.this.photoId);
                if (photo != null) {
                    // The flag goes back to null, not false; the event then carries false so the
                    // gallery shows its delete error.
                    photo.setLocalDeleted(null);
                    photo.save(wrapper);
                }
                PhotoDeleteJob.this.eventBus.post(new PhotoEvent(false, PhotoDeleteJob.this.photoId));
            }
        });
        // The label ends in the numeric code, so error 3 gives ErrorCode_PhotoDelete_3.
        this.analytics.trackEventWithLabel("PhotoDelete", "PhotoDeleteFail", "ErrorCode_PhotoDelete_" + error);
    }
}
