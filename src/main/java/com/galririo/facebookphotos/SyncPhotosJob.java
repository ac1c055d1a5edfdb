/*
 * Background job that downloads the photo list and replaces the local table with it. fetchStatus
 * runs the API call synchronously. On success, the delete and the re-save happen in one
 * DatabaseTransactions call. A FacebookPhotosLoadedEvent(true) is posted even when the list was
 * null and nothing was written. onCancel posts false instead, which is what makes
 * FacebookPhotosFragment stop its spinner and show an error.
 */
package com.galririo.facebookphotos;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.ListResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

import org.greenrobot.eventbus.EventBus;

/**
 * Replaces the local photos with the server list and reports the result as a FacebookPhotosLoadedEvent.
 */
public class SyncPhotosJob extends FetchStatusJob<ListResponse<FacebookPhoto>> {
    /**
     * transient keeps these fields out of Java serialization of the job; they are filled by
     * injection through execute instead.
     */
    transient EventBus eventBus;
    transient ApiClient dataSource;


    public SyncPhotosJob() {
        // Params(4) gives the job priority 4 in the job queue.
        super(new com.birbit.android.jobqueue.Params(4));
    }

    @Override
    public void execute(AppComponent2 appComponent) {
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

        if (response.getList() != null) {
            DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction(){
                @Override
                public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {

                    // The cache row is looked up before the delete to tell whether this is the
                    // first sync. It is created once with value 0, and later syncs leave it alone.
                    // FacebookPhotosFragment checks whether this row exists to decide if an empty
                    // table means the photos have not been synced yet.
                    Cache cache = Cache.find(databaseWrapper, "facebook_photos");

                    FacebookPhoto.deleteMatching(databaseWrapper); // Delete all photos to prevent stale photos

                    // The table was just emptied, so each save inserts a new row. The one
                    // exception is a list that repeats a photo id, where the later entry updates
                    // the earlier row.
                    for (FacebookPhoto photo : response.getList()) {
                        photo.save(databaseWrapper);
                    }
                    if (cache == null) {
                        // Create and save a cached object to track the sync state
                        new Cache("facebook_photos", Long.valueOf(0)).save(databaseWrapper);
                    }
                }
            });
        }


        eventBus.post(new FacebookPhotosLoadedEvent(true));
    }

    @Override
    protected void onCancel(int errorCode, Throwable thr) {
        eventBus.post(new FacebookPhotosLoadedEvent(false));
    }
}
