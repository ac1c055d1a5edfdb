/*
 * Job that fetches participant data for a batch of lounge ids and applies it in one transaction.
 * For each requested id, a lounge missing from the reply has its conversation deleted, and an
 * event with no user and false is posted. Otherwise every returned profile is saved as a user, and
 * an existing conversation gets the first participant other than userId as its profile, followed
 * by an event with that user's id and leaveAfterUpdate. onAdded and onCancel do nothing.
 */
package com.galririo.message;

import java.util.List;
import java.util.Map;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.ProfileResponse;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

public class UpdateLoungesJob extends FetchStatusJob<LoungesResponse> {

    private String userId;

    private LoungeIdList loungeIds;

    private boolean leaveAfterUpdate;

    transient EventBus eventBus;

    transient ApiClient apiClient;

    /**
     * Priority 4 and not persisted, so unlike CreateLoungeJob, nothing here is marked to survive
     * in persistent storage.
     */
    public UpdateLoungesJob(String userId, LoungeIdList loungeIds, boolean leaveAfterUpdate) {
        super(new com.birbit.android.jobqueue.Params(4));
        this.userId = userId;
        this.loungeIds = loungeIds;
        this.leaveAfterUpdate = leaveAfterUpdate;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public Response<ApiResponse<LoungesResponse>> fetchStatus() throws Throwable {
        // The whole batch of ids goes out in a single synchronous call.
        return apiClient.getUserLounges(loungeIds).execute();
    }

    @Override
    public void onSuccess(final LoungesResponse response) throws Throwable {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                // getLoungeIds returns a copy, so the loop walks a snapshot of the requested ids.
                for(String id : loungeIds.getLoungeIds()) {
                    UserIdList userIdList = response.getLounges().get(id);

                    // For example, if ids [a, b] are requested and the reply lists only a, then
                    // b's conversation is deleted and the event (b, null, false) is posted.
                    if(null == userIdList) {
                        Conversation.deleteByLoungeId(databaseWrapper, id);
                        eventBus.post(new LoungeInfoLoadedEvent(id, null, false));
                    } else {
                        Map<String, ProfileResponse> users = response.getUsers();

                        for(ProfileResponse profile : users.values()) {
                            profile.toUser().save(databaseWrapper);
                        }

                        // after removing the current user the first id is the other participant
                        List<String> ids = userIdList.getUsers();
                        ids.remove(userId);

                        Conversation conversation = Conversation.findByLoungeId(databaseWrapper, id);

                        // With no local conversation, the profiles are still saved but no event is
                        // posted for that id.
                        if(null != conversation) {
                            // The profile comes from users keyed by the remaining first
                            // participant; for example, participants [u1, u2] with userId u1 give
                            // profile u2.
                            conversation.setProfile(users.get(ids.get(0)).toUser());
                            conversation.save(databaseWrapper);
                            eventBus.post(new LoungeInfoLoadedEvent(conversation.getLoungeId(),
                                    conversation.getProfile().getUserId(), leaveAfterUpdate));
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onCancel(int reason, Throwable throwable) {

    }
}
