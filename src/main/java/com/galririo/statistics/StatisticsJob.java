/*
 * Background job that downloads a user's Statistics rows from the server and saves them locally.
 * execute injects the event bus and API client, and fetchStatus makes a blocking request.
 * onSuccess stores every returned row in one database transaction and posts a LabeledFlag with the
 * user id and true. A cancelled job posts the same flag with false, so listeners also hear of a
 * cancelled fetch.
 */
package com.galririo.statistics;

import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;

import java.util.List;

public class StatisticsJob extends FetchStatusJob<com.galririo.common.api.ListResponse<Statistics>> {

    /**
     * Transient fields are skipped when the job is serialized and are set by component.inject.
     */
    transient org.greenrobot.eventbus.EventBus eventBus33;
    transient com.galririo.common.api.ApiClient dataService;

    private String userId;

    public StatisticsJob(String userId) {
        // Priority 4 with a per-user single-instance key, so queued jobs for one user are treated
        // as one instance, separate from other users' jobs.
        super(new com.birbit.android.jobqueue.Params(4)
                .singleInstanceBy(("statistics" + userId)));
        this.userId = userId;
    }

    @Override
    public void execute(com.galririo.common.di.AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<com.galririo.common.api.ListResponse<Statistics>>> fetchStatus() throws Throwable {
        // Runs on the calling thread and returns the raw Retrofit response; HTTP error statuses
        // come back as a response rather than as an exception.
        return dataService.getStatistics(null, userId).execute();
    }

    @Override
    public void onSuccess(final com.galririo.common.api.ListResponse<Statistics> statisticsListResponse) throws Throwable {
        final List<Statistics> list = statisticsListResponse.getList();
        // Every row is linked to a User carrying just this id and saved in one transaction. The
        // flag is posted inside the transaction after the last save, and it is posted even when
        // the list is empty.
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(final com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                User user = new User();
                user.setUserId(userId);
                for (Statistics statistics : list) {
                    statistics.setUser(user);
                    statistics.save(databaseWrapper);
                }
                eventBus33.post(new LabeledFlag(userId, true));
            }
        });
    }

    @Override
    protected void onCancel(int i, Throwable throwable) {
        eventBus33.post(new LabeledFlag(userId, false));
    }
}
