/*
 * Sends a set of selected photo ids to the server as a persistent, priority-4 queued job and
 * reports the outcome. Its collaborators are transient, so they stay out of the serialized job;
 * execute fills them through the component. fetchStatus makes the blocking upload call. onSuccess
 * posts PhotosSelectedEvent(true) and onCancel posts PhotosSelectedEvent(false), and no local row
 * is written when the job is added.
 */
package com.galririo.facebookphotos;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class FacebookPhotoUploadJob extends FetchStatusJob {
    transient EventBus eventBus;
    transient ApiClient apiClient;
    transient AnalyticsTracker analytics;
    private SelectedPhotoIds photoData;

    public FacebookPhotoUploadJob(SelectedPhotoIds photoData) {
        super(new Params(4).persist());
        this.photoData = photoData;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return this.apiClient.uploadPhoto(this.photoData).execute();
    }

    @Override
    public void onSuccess(Object data) throws Throwable {
        this.eventBus.post(new PhotosSelectedEvent(true));
        // The value is the number of ids sent, so three selected ids record 3.
        this.analytics.trackEventWithValue("PhotoUpload", "PhotoUploadSuccess", "PhotoUploadSuccess_Facebook", this.photoData.getPhotoIds().length);
    }

    @Override
    protected void onCancel(int error, Throwable throwable) {
        this.eventBus.post(new PhotosSelectedEvent(false));
        // The label ends in the numeric code, so error 2 gives ErrorCode_FromFacebook_2.
        this.analytics.trackEventWithLabel("PhotoUpload", "PhotoUploadFail", "ErrorCode_FromFacebook_" + error);
    }
}
