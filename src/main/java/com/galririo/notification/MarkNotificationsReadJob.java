/*
 * Marks notifications as read, first on the device and then on the server. When the job is added,
 * onAdded runs one database transaction that zeroes every notification count, flags the unread
 * items up to readBeforeTime as locally read, calls countUpdater.record and posts
 * NotificationFlag(true). fetchStatus then sends the same cutoff to the API. If the job is
 * cancelled, onCancel clears the local flag on those items and posts NotificationFlag(false). The
 * injected fields must be set through execute before onAdded runs, because onAdded uses all three.
 */
package com.galririo.notification;

import com.birbit.android.jobqueue.Params;
import com.galririo.activity.ActivityRecorder;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observable;

public class MarkNotificationsReadJob extends FetchStatusJob {

    /**
     * transient keeps these collaborators out of Java serialization, so they are only ever filled
     * by injection.
     */
    transient EventBus eventBus;
    transient ApiClient repository;
    transient ActivityRecorder countUpdater;

    /**
     * Cutoff time shared by the local update, the request and the rollback; it is not transient,
     * so it stays with the job.
     */
    private long readBeforeTime;

    public MarkNotificationsReadJob(long readBeforeTime) {
        super(new Params(4));
        this.readBeforeTime = readBeforeTime;
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                NotificationCount.clearCounts(wrapper);

                // Items at or before readBeforeTime, the same range the rollback query selects.
                List<Notification> notifications = Notification.queryUnreadSince(wrapper, readBeforeTime);
                for (Notification notification : notifications) {
                    notification.setLocalRead(true);
                    notification.save(wrapper);
                }
                // Called after the flags are saved, within the same transaction wrapper.
                countUpdater.record(wrapper);
                eventBus.post(new NotificationFlag(true));
            }
        });
    }

    @Override
    public retrofit2.Response<ApiResponse> fetchStatus() throws Throwable {
        return repository.markNotificationsAsRead(readBeforeTime).execute();
    }

    @Override
    protected void onCancel(int resourceError, Throwable throwable) {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Selects only items the server still reports unread but the device has flagged,
                // so items the server already marked read are left alone.
                List<Notification> notifications = Notification.queryLocallyReadUntil(wrapper, readBeforeTime);
                for (Notification notification : notifications) {
                    notification.setLocalRead(false);
                    notification.save(wrapper);
                }
                eventBus.post(new NotificationFlag(false));
            }
        });
    }
}
