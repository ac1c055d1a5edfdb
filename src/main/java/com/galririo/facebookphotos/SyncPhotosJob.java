package com.galririo.facebookphotos;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.ListResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseUtils;
import com.galririo.common.di.AppComponent;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

/**
 * Replaces the local photos with the server list and reports the result as a PhotosLoadedEvent.
 */
public class SyncPhotosJob extends FetchStatusJob<ListResponse<FacebookPhoto>> {
    transient EventBus eventBus;
    transient ApiClient dataSource;


    public SyncPhotosJob() {
        // The value 4 is passed to the job's base parameters.
        super(new com.birbit.android.jobqueue.Params(4));
    }

    @Override
    public void execute(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<ListResponse<FacebookPhoto>>> fetchStatus() throws Throwable {
        return dataSource.getFacebookPhotos().execute();
    }


    @Override
    public void onSuccess(final ListResponse<FacebookPhoto> response) throws Throwable {
        // Sync remote objects with local database and deletes missing objects

        if (response.getList() != null && !response.getList().isEmpty()) {
            DatabaseUtils.executeTransaction(new com.raizlabs.android.dbflow.g.b.a.c_2(){
                @Override
                public void a(com.raizlabs.android.dbflow.g.b.g_2 databaseWrapper) {

                    // The cache row is looked up before the delete so that an existing entry is
                    // kept.
                    Cache cache = Cache.find(databaseWrapper, "facebook_photos");

                    // Runs in the same transaction as the inserts, so an error rolls the delete
                    // back as well.
                    FacebookPhoto.deleteMatching(databaseWrapper); // Delete all photos to prevent stale photos

                    for (FacebookPhoto photo : response.getList()) {
                        photo.c(databaseWrapper);
                    }
                    if (cache == null) {
                        // Create and save a cached object to track the sync state
                        new Cache("facebook_photos", Long.valueOf(0)).c(databaseWrapper);
                    }
                }
            });
        }


        eventBus.post(new PhotosLoadedEvent(true));
    }

    @Override
    protected void onCancel(int errorCode, Throwable thr) {
        eventBus.post(new PhotosLoadedEvent(false));
    }
}
