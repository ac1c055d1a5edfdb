/*
 * Fetches notifications newer than the stored sync time and stores them locally. fetchStatus sends
 * Cache.getTimestamp("notification"). onSuccess then saves, in one transaction, the returned
 * users, the supported notifications with a profile holding only their relevant id, and the newest
 * saved time back into the cache entry. It posts NotificationLoadedEvent(true) after the
 * transaction call returns, and onCancel posts NotificationLoadedEvent(false).
 */
package com.galririo.notification;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.ProfileResponse;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public class NotificationSyncJob extends FetchStatusJob<NotificationResponse> {

    transient EventBus eventBus;
    transient ApiClient repository;

    public NotificationSyncJob() {
        // groupBy makes the job queue run jobs of this group one at a time, so two syncs do not
        // interleave their cache updates.
        super(new Params(4)
                .groupBy("notifications"));
    }

    @Override
    public void execute(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    /**
     * Nothing is written locally before the request.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<NotificationResponse>> fetchStatus() throws Throwable {
        // The request is built from the stored time of "notification". On the
        // first sync there is no entry yet.
        return repository.getNotifications(Cache.getTimestamp("notification")).execute();
    }

    @Override
    public void onSuccess(final NotificationResponse response) throws Throwable {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {

                Cache notificationCache = Cache.find(wrapper, "notification");
                // A missing entry starts the maximum at 0, so the time of any saved item replaces
                // it.
                long cacheLastSync = notificationCache == null ? 0 : notificationCache.getValue();

                // Users are saved before the notifications, which keep only a user id in their
                // profile.
                for (ProfileResponse userResponse : response.getUsers()) {
                    userResponse.toUser().save(wrapper);
                }

                for (Notification n : response.getList()) {
                    if (n.hasSupportedCategory()) {
                        final User user = new User();
                        user.setUserId(n.getRelevantId());
                        n.setProfile(user);
                        n.save(wrapper);
                        // Only supported items move the sync time: with a stored 1000, a follower
                        // item at 1200 and an unsupported one at 1500, the cache ends at 1200.
                        if (n.getTime() > cacheLastSync) {
                            cacheLastSync = n.getTime();
                        }
                    }
                }

                // Creates the entry on the first sync and updates it afterwards; either way it is
                // saved with the wrapper inside the transaction.
                if (notificationCache == null) {
                    notificationCache = new Cache("notification", cacheLastSync);
                } else {
                    notificationCache.setTimestamp(cacheLastSync);
                }
                notificationCache.save(wrapper);
            }
        });
        // Success is posted once the transaction has committed.
        eventBus.post(new NotificationLoadedEvent(true));
    }

    @Override
    protected void onCancel(int resourceError, Throwable throwable) {
        eventBus.post(new NotificationLoadedEvent(false));
    }
}
