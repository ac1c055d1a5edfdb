/*
 * Fetches users near a given location as a background job, stores them as the local nearby list,
 * and reports the outcome on the event bus. fetchStatus sends the stored coordinates with the
 * nearby gender filter. onSuccess rebuilds the NearbyRow table in one transaction. onCancel posts
 * a failure event and, on a 403, also hides discover.
 */
package com.galririo.discover;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.db.Cache;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.BlockedUserList;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Response;

public class NearbyJob2 extends FetchStatusJob<BlockedUserList> {

    transient ApiClient profileService;
    transient EventBus eventBus6;
    transient SharedPreferences preferences5;

    /**
     * Not transient, so the coordinates stay with the job when it is serialized, unlike the
     * injected services.
     */
    private double latitude;
    private double longitude;

    public NearbyJob2(double latitude, double longitude) {
        // Priority 4; the queue holds only one job with the "nearby" id at a time.
        super(new Params(4).singleInstanceBy("nearby"));
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onAdded() {}

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public Response<ApiResponse<BlockedUserList>> fetchStatus() throws Throwable {
        String gender = preferences5.getString("filter_gender_nearby_key", null);
        // The country argument is always null here. Only the gender filter is sent, and it is null
        // when unset.
        return profileService.getNearbyFaf(latitude, longitude, gender, null).execute();
    }

    @Override
    public void onSuccess(final BlockedUserList response) throws Throwable {
        final List<User> list = response.getBlockedUsers();

        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Rows are cleared first so positions from an older, longer list don't remain.
                // Users are saved as received, without carrying over a stored updatedAt as
                // DiscoverJob does.
                NearbyRow.deleteAll(wrapper);
                for (int i = 0; i < list.size(); i++) {
                    User user = list.get(i);

                    user.save(wrapper);
                    new NearbyRow(user, i).save(wrapper);
                }

                if (Cache.find(wrapper, "nearby") == null) {
                    new Cache("nearby", 0L).save(wrapper);
                }
                eventBus6.post(new NearbyLoadedEvent(true));
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        NearbyLoadedEvent event = new NearbyLoadedEvent(false);

        if (throwable instanceof ApiException2) {
            // A 403 writes the same discover_visible flag as DiscoverJob and marks the event
            // pending.
            if (((ApiException2)throwable).getErrorCode() == 403) {
                preferences5.edit().putBoolean("discover_visible", false).apply();
                event.setPending(true);
            }
        }

        eventBus6.post(event);
    }
}
