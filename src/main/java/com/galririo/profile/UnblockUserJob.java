/*
 * Unblocks one user as a persisted background job and updates the local User row before the server
 * answers. onAdded() marks the stored user as not blocked and posts a success event. fetchStatus()
 * sends the unblock request. onCancel(...) sets the row back to blocked, posts a failure event and
 * logs it, while onSuccess only logs analytics.
 */
package com.galririo.profile;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

public class UnblockUserJob extends FetchStatusJob {

    /**
     * Transient, so Java serialization of the persisted job skips them; they are null until
     * execute(AppComponent2) injects them.
     */
    transient org.greenrobot.eventbus.EventBus eventBus;
    transient ApiClient api;
    transient AnalyticsTracker analytics;

    private String userId;

    public UnblockUserJob(String userId) {
        // Jobs that share the group id "block" are run one at a time by the job queue, in the
        // order they were added.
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
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {

                // If the user has no local row, nothing is saved, but the success event is still
                // posted.
                User u = User.findByUserIdUsing(wrapper,userId);
                if(u!=null){
                    u.setBlocked("not-blocked");
                    u.save(wrapper);
                }
                eventBus.post(new UnblockUserEvent(userId, true));
            }
        });

    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return this.api.unblockUser(this.userId).execute();
    }

    @Override
    public void onSuccess(Object status) throws Throwable {
        analytics.trackEventWithLabel("UserAction", "UnblockUser", "UnblockUserSuccess");
    }

    @Override
    protected void onCancel(int statusCode, Throwable error) {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {

                // Same lookup as in onAdded(); a missing row again skips the save but not the
                // failure event.
                User u = User.findByUserIdUsing(wrapper,userId);
                if(u!=null){
                    u.setBlocked("blocked");
                    u.save(wrapper);
                }
                eventBus.post(new UnblockUserEvent(userId, false));
            }
        });
        analytics.trackEventWithLabel("UserAction", "UnblockUser", "ErrorCode_UnblockUserFail_NetworkError");
    }
}
