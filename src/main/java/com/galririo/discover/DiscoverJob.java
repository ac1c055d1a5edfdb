/*
 * Fetches a filtered list of users from the API as a background job, stores it as the local
 * discover list, and reports the result on the event bus. execute has the component inject the
 * services. fetchStatus then reads the gender and country filters from shared preferences.
 * onSuccess replaces the stored items in one database transaction. onCancel posts a failure flag
 * and, for a 403 error, also turns off the discover_visible preference.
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

public class DiscoverJob extends FetchStatusJob<BlockedUserList> {

    /**
     * Transient, so these injected services are not serialized with the job; execute sets them
     * again through the component.
     */
    transient ApiClient profileService;
    transient EventBus eventBus5;
    transient SharedPreferences preferences4;

    public DiscoverJob() {
        // Priority 4, and the job queue holds at most one pending job with the "discover" id at a
        // time.
        super(new Params(4).singleInstanceBy("discover"));
    }

    @Override
    public void onAdded() {}

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public Response<ApiResponse<BlockedUserList>> fetchStatus() throws Throwable {
        // Both filters are null when unset and are passed to getFafList as null.
        String gender = preferences4.getString("filter_gender_key", null);
        String country = preferences4.getString("filter_country_key", null);

        return profileService.getFafList(gender, country).execute();
    }

    @Override
    public void onSuccess(final BlockedUserList response) throws Throwable {
        final List<User> list = response.getBlockedUsers();

        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // Runs inside the same transaction as the inserts below, before any new item is
                // written.
                DiscoverItem.deleteWhere(wrapper);

                // Each user is saved, then a DiscoverItem with its list index, so positions run
                // from 0 to n-1 in server order. An empty list still runs the deletion and posts
                // the success flag.
                for (int i = 0; i < list.size(); i++) {
                    User profile = list.get(i);

                    User persisted = User.findByUserId(profile.getUserId());
                    // Keeps the locally stored updatedAt: if the stored row has value T, the saved
                    // profile also has T rather than the server copy's value.
                    if (persisted != null) {
                        profile.setUpdatedAt(persisted.getUpdatedAt());
                    }
                    profile.save(wrapper);

                    new DiscoverItem(profile, i).save(wrapper);
                }

                // The cache entry is created with 0 only when none exists; an existing entry is
                // left unchanged.
                if (Cache.find(wrapper, "discover") == null) {
                    new Cache("discover", 0L).save(wrapper);
                }
                eventBus5.post(new Flags(true));
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        Flags flags = new Flags(false);

        if (throwable instanceof ApiException2) {
            ApiException2 apiException = (ApiException2)throwable;
            // A 403 hides discover through the shared preference and marks the posted flag dirty.
            // Any other failure posts only Flags(false).
            if (apiException.getErrorCode() == 403) {
                preferences4.edit().putBoolean("discover_visible", false).apply();
                flags.setDirty(true);
            }
        }

        eventBus5.post(flags);
    }
}
