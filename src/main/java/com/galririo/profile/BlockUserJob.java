/*
 * Marks a user as blocked on the device right away, then asks the server to block them, and undoes
 * the local change if the job is cancelled. onAdded sets the stored User to "blocked" and posts a
 * ProfileUpdate with true. fetchStatus makes the network call, onSuccess logs an analytics event,
 * and onCancel sets the record back to "not-blocked", posts a ProfileUpdate with false and logs a
 * failure event. The event bus, API client and tracker are set only by the injection in execute.
 */
package com.galririo.profile;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

public class BlockUserJob extends FetchStatusJob {
    /**
     * Transient, so these injected helpers are left out when the persisted job is serialized; only
     * userId is saved with it.
     */
    transient EventBus eventBus;
    transient ApiClient userApi;
    transient AnalyticsTracker tracker;
    private String userId;

    public BlockUserJob(String userId) {
        // Priority 4, kept across restarts, and placed in the "block" group, whose jobs the job
        // queue runs one at a time.
        super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("block"));
        this.userId = userId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                // The lookup can return null when the user is not stored locally, but the update
                // event is still posted below.
                User user = User.findByUserIdUsing(databaseWrapper, userId);
                if (user != null) {
                    user.setBlocked("blocked");
                    user.save(databaseWrapper);
                }
                eventBus.post(new ProfileUpdate(userId, true));
            }
        });
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        // Runs the Retrofit call synchronously on the job's thread.
        return userApi.blockUser(userId).execute();
    }

    @Override
    public void onSuccess(Object o) throws Throwable {
        tracker.trackEventWithLabel("UserAction", "BlockUser", "BlockUserSuccess");
    }

    @Override
    protected void onCancel(int code, Throwable t) {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                User user = User.findByUserIdUsing(databaseWrapper, userId);
                if (user != null) {
                    user.setBlocked("not-blocked");
                    user.save(databaseWrapper);
                }
                eventBus.post(new ProfileUpdate(userId, false));
            }
        });
        // The label always names a network error, whatever the code passed in.
        tracker.trackEventWithLabel("UserAction", "BlockUser", "ErrorCode_BlockUserFail_NetworkError");
    }
}
