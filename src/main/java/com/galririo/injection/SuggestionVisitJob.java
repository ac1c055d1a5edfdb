/*
 * Tells the API that a suggested user was visited, as a background job that
 * SuggestionJobs.recordVisit queues. Cancellation does nothing and posts no event.
 */
package com.galririo.injection;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

public class SuggestionVisitJob extends FetchStatusJob {

    /**
     * Transient, so serialization skips it; it is set only by the injection in execute.
     */
    transient ApiClient apiService;

    private String userId;

    public SuggestionVisitJob(String userId) {
        // The single-instance id includes the user id, so pending visits for one user collapse
        // while each user gets a separate job; a null id yields suggestion_visitnull.
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("suggestion_visit" + userId));
        this.userId = userId;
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
        return apiService.markFafSuggestionVisited(userId).execute();
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }
}
