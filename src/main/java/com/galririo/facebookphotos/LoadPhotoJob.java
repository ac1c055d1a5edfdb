/*
 * Background job that fetches one user's photos from the API, mirrors them into the local database
 * and reports the result on the event bus. Its transient collaborators are filled by execute
 * through the component. For the current user the request sends the cached timestamp and the cache
 * is advanced to the newest createdAt stored. For any other user the stored photos are replaced
 * wholesale. Success posts PhotosLoadedEvent with true, cancellation with false.
 */
package com.galririo.facebookphotos;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.api.ListResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class LoadPhotoJob extends FetchStatusJob<ListResponse<Photo>> {

    private String userId;

    /**
     * Transient fields are not kept with the job and are set by injection, so fetchStatus,
     * onSuccess and onCancel depend on execute having run.
     */
    transient ApiClient photoApi;
    transient EventBus eventBus;
    String currentUserId;

    public LoadPhotoJob(String userId) {
        // Priority 4; singleInstanceBy keyed on the user id limits queued loads for the same user
        // to a single instance, while different users load independently.
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy("load_photo" + userId));
        this.userId = userId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public retrofit2.Response<ApiResponse<ListResponse<Photo>>> fetchStatus() throws Throwable {
        // Only the current user's photos are requested since the cached timestamp
        Long timestamp = userId.equals(currentUserId) ? Cache.getTimestamp(Photo.TABLE_NAME) : null;
        return photoApi.getUserPhotos(userId, timestamp).execute();
    }

    @Override
    public void onSuccess(final ListResponse<Photo> response) throws Throwable {
        final List<Photo> photos = response.getList();
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper db) {
                Cache cache = Cache.find(db, Photo.TABLE_NAME);
                // Starts at 0, so photos with a null or non-positive createdAt never move it; for
                // createdAt values 5, null and 9 the loop leaves latest at 9, and with no
                // timestamps at all it stays 0.
                Long latest = 0L;
                // Another user's stored photos are replaced by the loaded ones, also when there
                // are none left.
                if (!userId.equals(currentUserId)) {
                    Photo.deleteByUser(db, userId);
                }
                if (!photos.isEmpty()) {
                    User user = new User();
                    user.setUserId(userId);
                    for (Photo photo : photos) {
                        // Every saved photo is linked to a fresh User holding only userId, so the
                        // rows are associated with the requested user.
                        photo.setProfile(user);
                        photo.save(db);
                        if (photo.getCreatedAt() != null && photo.getCreatedAt() > latest) {
                            latest = photo.getCreatedAt();
                        }
                    }
                }
                // Written even when the list is empty, which stores 0 as the timestamp for the
                // current user.
                if (userId.equals(currentUserId)) {
                    if (cache == null) {
                        cache = new Cache(Photo.TABLE_NAME, latest);
                    } else {
                        cache.setTimestamp(latest);
                    }
                    cache.save(db);
                }
                // Posted from inside the transaction body, so subscribers hear of success before
                // DatabaseTransactions.execute returns.
                eventBus.post(new PhotosLoadedEvent(true, userId));
            }
        });
    }

    @Override
    protected void onCancel(int reason, Throwable throwable) {
        // Same event type as on success; subscribers distinguish the two by the false flag and the
        // user id.
        eventBus.post(new PhotosLoadedEvent(false, userId));
    }

}
