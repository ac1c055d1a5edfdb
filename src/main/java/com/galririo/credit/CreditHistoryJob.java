/*
 * Fetches credit history entries newer than the cached timestamp and saves them, together with
 * their users, in one database transaction. The "credit_history" cache row holds the latest entry
 * time that was saved, and fetchStatus reads it on the next run, so each run follows on from the
 * last. Once the transaction runs, HistoryLoadedEvent(true) is posted; cancellation posts false.
 * eventBus8 is filled by CreditHistoryJobMembersInjector.
 */
package com.galririo.credit;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.ProfileResponse;
import com.galririo.profile.User;

import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CreditHistoryJob extends FetchStatusJob<HistoryResponse> {
    transient ApiClient apiService;

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public CreditHistoryJob() {
        // Only one "credit_history" job is queued at a time, and no network requirement is set.
        super(new Params(4).singleInstanceBy("credit_history"));
    }

    @Override
    public Response<ApiResponse<HistoryResponse>> fetchStatus() throws Throwable {
        // Only entries after the cached time are requested, which keeps each fetch incremental.
        // Before the first sync that time is 0 (the path needs a value).
        Long after = Cache.getTimestamp("credit_history");
        return apiService.getCreditHistory(after == null ? 0L : after).execute();
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onSuccess(final HistoryResponse historyResponse) throws Throwable {
        final List<CreditHistory> history = historyResponse.getHistory();
        final Map<String, ProfileResponse> users = historyResponse.getUsers();
        // A null history returns without posting any event.
        if (history == null) return;
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                // An empty list saves nothing and leaves the cache time unchanged, but it still
                // posts success.
                if (!history.isEmpty()) {
                    // This tracks the largest entry time, for example entries at 100, 250 and 180
                    // leave 250.
                    Long latestTime = 0L;

                    if (users != null) {
                        // Users are saved first so that the user references set below point at
                        // stored rows.
                        for (Map.Entry<String, ProfileResponse> entry : users.entrySet()) {
                            entry.getValue().toUser().save(databaseWrapper);
                        }
                    }

                    for (int i = 0; i< history.size(); i++) {
                        CreditHistory chist = history.get(i);

                        if (chist.getTime() > latestTime) {
                            latestTime = chist.getTime();
                        }

                        // Each entry gets a User that holds only the id, which links it to a row
                        // saved above.
                        User u = new User();
                        u.setUserId(chist.getUserId());
                        chist.setUser(u);
                        chist.save(databaseWrapper);
                    }

                    // The cache row is reused if present or created if not, so only one
                    // "credit_history" timestamp exists.
                    Cache cache = Cache.find(databaseWrapper, "credit_history");
                    if (cache == null) {
                        cache = new Cache("credit_history", latestTime);
                    } else {
                        cache.setTimestamp(latestTime);
                    }
                    cache.save(databaseWrapper);
                }

                // The event is posted inside the transaction callback.
                eventBus8.post(new HistoryLoadedEvent(true));
            }
        });
    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        this.eventBus8.post(new HistoryLoadedEvent(false));
    }

    /**
     * This is set by CreditHistoryJobMembersInjector from the event bus provider.
     */
    transient org.greenrobot.eventbus.EventBus eventBus8;
}
