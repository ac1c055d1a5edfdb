/*
 * Fetches the suggestion list from the API as a background job and replaces the stored suggestions
 * with it in one database transaction. Afterwards it posts a SuggestionLoadEvent with true, or
 * with false when the job is cancelled. The job's dependencies are set by the injection in
 * execute, and they are transient, so Java serialization of the job skips them.
 */
package com.galririo.injection;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.BlockedUserList;
import com.galririo.profile.User;

import java.util.List;

public class LoadSuggestionsJob extends FetchStatusJob<BlockedUserList> {

    /**
     * Set only by the injection in execute; fetchStatus dereferences it.
     */
    transient ApiClient apiService;
    transient org.greenrobot.eventbus.EventBus eventBus;

    public LoadSuggestionsJob() {
        // The single-instance id is the table name, so the job queue collapses refresh requests
        // that arrive while one is still pending.
        super(new com.birbit.android.jobqueue.Params(4).singleInstanceBy(Suggestion.TABLE_NAME));
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public retrofit2.Response<ApiResponse<BlockedUserList>> fetchStatus() throws Throwable {
        return apiService.getFafSuggestions().execute();
    }

    @Override
    public void onSuccess(BlockedUserList result) throws Throwable {
        final List<User> users = result.getBlockedUsers();
        if (users != null) {
            // A null list deletes nothing and posts no event; an empty list clears every stored
            // suggestion and still posts success.
            DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
                @Override
                public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper databaseWrapper) {
                    Suggestion.deleteAll(databaseWrapper);
                    for (int i = 0; i < users.size(); i++) {
                        User user = users.get(i);
                        // Copying the stored updatedAt makes the save keep the user's existing
                        // value instead of the one carried by the response.
                        User existing = User.findByUserId(user.getUserId());
                        if (null != existing) {
                            user.setUpdatedAt(existing.getUpdatedAt());
                        }
                        user.save(databaseWrapper);
                        // the list index becomes the stored priority
                        new Suggestion(user, i).save(databaseWrapper);
                    }
                    // Posted inside the transaction body, after every user and suggestion row has
                    // been saved.
                    eventBus.post(new SuggestionLoadEvent(true));
                }
            });

        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // Posts false whatever the cancel reason.
        eventBus.post(new SuggestionLoadEvent(false));
    }
}
