/*
 * Submits a gender value to the server as a queued job. The constructor stores the value with
 * priority 4 in job group "gender", so such jobs run one at a time. execute only injects
 * dependencies, and fetchStatus then makes a blocking api call and returns its response.
 */
package com.galririo.main;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

/**
 * GenderFetchJob
 * Job that submits the given gender through the api client
 *
 */
public class GenderFetchJob extends FetchStatusJob {
    /**
     * Transient, so it is skipped when the job is serialized. It is set only by injection in
     * execute, which must run before fetchStatus.
     */
    transient ApiClient apiClient;

    private String gender;

    public GenderFetchJob(String gender) {
        super(new com.birbit.android.jobqueue.Params(4).groupBy("gender"));
        this.gender = gender;
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return apiClient.setUserGender(gender).execute();
    }
}
