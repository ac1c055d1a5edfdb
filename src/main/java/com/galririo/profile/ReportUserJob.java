/*
 * The user id and report type are the only serialized state. The injected fields are filled by
 * execute(AppComponent2) through the component. fetchStatus() sends the request synchronously with
 * Retrofit's execute(). The outcome handlers turn reportType into analytics labels, with the
 * success and failure cases mapped to the same three types.
 */
package com.galririo.profile;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

/**
 * Reports a user. It posts a ReportUserEvent on failure, and when the job is added through onAdded().
 * Analytics labels depend on reportType.
 */
public class ReportUserJob extends FetchStatusJob {

    /**
     * Transient, so Java serialization of the persisted job skips them; after a restore they stay
     * null until component injection fills them again.
     */
    transient org.greenrobot.eventbus.EventBus eventBus;
    transient ApiClient api;
    transient AnalyticsTracker analytics;

    private String userId;
    private String reportType;

    public ReportUserJob(String userId,String reportType) {
        // Job parameters are priority 4, and persist() is applied.
        super(new com.birbit.android.jobqueue.Params(4).persist());
        this.userId = userId;
        this.reportType=reportType;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }
    @Override
    public void onAdded() {
        eventBus.post(new ReportUserEvent(userId, true));
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        // Blocks the calling thread until the response arrives; a network failure is thrown out of
        // this method as an exception from execute().
        return this.api.reportUser(this.userId,reportType).execute();
    }

    @Override
    public void onSuccess(Object status) throws Throwable {
        // A reportType other than the three cases logs nothing, and a null reportType makes the
        // string switch throw a NullPointerException.
        switch (reportType){
            case "profile":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ReportUserProfileSuccess");
                break;
            case "message":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ReportUserMessageSuccess");
                break;
            case "suggestion":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ReportUserSuggestionsSuccess");
                break;
        }

    }

    @Override
    protected void onCancel(int statusCode, Throwable error) {
        // The failure event is posted before the switch runs, so it goes out for any reportType,
        // including ones that match no case.
        eventBus.post(new ReportUserEvent(userId, false));
        switch (reportType){
            case "profile":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ErrorCode_ReportUserProfileFail_NetworkError");
                break;
            case "message":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ErrorCode_ReportUserMessageFail_NetworkError");
                break;
            case "suggestion":
                analytics.trackEventWithLabel("UserAction", "ReportUser", "ErrorCode_ReportUserSuggestionsFail_NetworkError");
                break;
        }
    }


}
