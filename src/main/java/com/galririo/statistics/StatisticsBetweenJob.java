/*
 * Background job that fetches a user's statistics_between rows from the server and stores them
 * locally. execute injects the event bus and API client, and fetchStatus makes a blocking request.
 * onSuccess saves every returned row in one database transaction and then posts a
 * StatisticsBetweenLoadedEvent. Jobs for the same user share one single-instance key in the queue.
 */
package com.galririo.statistics;

import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;

import java.util.List;

public class StatisticsBetweenJob extends FetchStatusJob<com.galririo.common.api.ListResponse<StatisticsBetween>> {

    /**
     * Transient, so these are not serialized with the job; component.inject fills them.
     */
    transient org.greenrobot.eventbus.EventBus eventBus32;
    transient com.galririo.common.api.ApiClient dataService;

    private String userId;

    public StatisticsBetweenJob(String userId) {
        // Priority 4; the key includes the user id, so queued jobs for different users are kept
        // apart.
        super(new com.birbit.android.jobqueue.Params(4)
                .singleInstanceBy(("statisticsbetween" + userId)));
        this.userId = userId;
    }

    @Override
    public void execute(com.galririo.common.di.AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public retrofit2.Response<ApiResponse<com.galririo.common.api.ListResponse<StatisticsBetween>>> fetchStatus() throws Throwable {
        // Runs the request on the calling thread and returns the raw Retrofit response.
        return dataService.getStatisticsWithOpponent(userId).execute();
    }

    @Override
    public void onSuccess(final com.galririo.common.api.ListResponse<StatisticsBetween> statisticsListResponse) throws Throwable {
        final List<StatisticsBetween> list = statisticsListResponse.getList();
        // Each row is linked to a User holding only this id before it is saved. An empty list
        // saves nothing but still posts the loaded event, which is sent inside the transaction
        // after the last save.
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                User user = new User();
                user.setUserId(userId);
                for (StatisticsBetween statistics : list) {
                    statistics.setUser(user);
                    statistics.save(databaseWrapper);
                }
                eventBus32.post(new StatisticsBetweenLoadedEvent(userId, true));
            }
        });
    }

    @Override
    public void onAdded() {

    }

    @Override
    protected void onCancel(int i, Throwable throwable) {

    }
}
