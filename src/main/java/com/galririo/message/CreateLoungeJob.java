/*
 * Persistent job that asks the server to create a lounge with userId for a conversation started
 * under a given lounge id. When the job is added, a single transaction stores that id on the user
 * (via setBio) and passes the first message to messageManager.validateWithContext. fetchStatus
 * makes the API call. On success, the conversation and the current user's messages under the
 * original id are deleted, each text message is passed to messageManager.validate with the
 * server's lounge id, and a successful FirstMessageSentEvent is posted. On cancel, the same
 * deletion runs, the user's stored id is cleared and a failed event is posted.
 */
package com.galririo.message;

import android.content.SharedPreferences;

import java.util.List;

import app.messenger.lounge.MessengerCore;
import app.chat.model.ChatMessage;
import app.chat.store.ChatDatabaseHelper;
import app.chat.store.MessageDao;
import app.messenger.text.TextMessage;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.Logger;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Response;

public class CreateLoungeJob extends FetchStatusJob<CreateLoungeResponse> {

    /**
     * The non-transient fields are the job's serialized state. loungeId is the id given at
     * construction, which is separate from the id the server returns.
     */
    private String loungeId;

    private String userId;

    private String message;

    /**
     * startTime is the value reported with the credit analytics events.
     */
    private long startTime;

    /**
     * Transient fields are not serialized with the persisted job, so they are filled by
     * execute(component), which injects this job.
     */
    transient EventBus eventBus;

    transient ApiClient apiClient;

    transient AnalyticsTracker analytics;

    transient MessageManager messageManager;

    transient SharedPreferences preferences;

    /**
     * Lazy, so the current user id is resolved on the first get() and the same value is reused
     * after that.
     */
    transient Lazy<String> currentUserId;

    public CreateLoungeJob(String loungeId, String userId, String message, long startTime) {
        // Priority 4, and persist() keeps the job in the queue's persistent storage.
        super(new com.birbit.android.jobqueue.Params(4).persist());
        this.loungeId = loungeId;
        this.userId = userId;
        this.message = message;
        this.startTime = startTime;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        // This transaction needs messageManager and currentUserId to be injected already. A
        // missing user skips only the bio update, and validateWithContext is still called.
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                User user = User.findByUserIdUsing(databaseWrapper, userId);

                if(null != user) {
                    user.setBio(loungeId);
                    user.save(databaseWrapper);
                    Logger.debug("user lounge id updated, user id: %s, lounge id: %s", userId, loungeId);
                }

                if(messageManager.validateWithContext(loungeId, currentUserId.get(), message)) {
                    Logger.debug("message saved");
                } else {
                    Logger.error("message save failed");
                }

            }
        });
    }

    @Override
    public Response<ApiResponse<CreateLoungeResponse>> fetchStatus() throws Throwable {
        // Retrofit's execute() blocks the job thread until the call returns, and the response is
        // handed back to FetchStatusJob.
        return apiClient.getLounge(userId).execute();
    }

    @Override
    public void onSuccess(final CreateLoungeResponse response) throws Throwable {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                Logger.debug("lounge created with lounge id: %s", response.getLoungeId());

                // The user's bio now takes the server's lounge id, replacing the id stored by
                // onAdded.
                User user = User.findByUserIdUsing(databaseWrapper, userId);
                if(null != user) {
                    user.setBio(response.getLoungeId());
                    user.save(databaseWrapper);
                    Logger.debug("user is updated with lounge id: %s", response.getLoungeId());
                }

                // The messages are read before they are deleted, so they are still available to
                // pass on under the new lounge id.
                List<ChatMessage> messages = deleteConversationAndFetchMessages(databaseWrapper);

                if(messages != null) {
                    for(ChatMessage message : messages) {
                        // Only TextMessage instances are passed on; messages of other types are
                        // left deleted.
                        if(message instanceof TextMessage) {
                            messageManager.validate(response.getLoungeId(), ((TextMessage)message).getText());
                        }
                    }
                }

                // The event carries both the server's lounge id and the original loungeId.
                eventBus.post(new FirstMessageSentEvent(true, userId, response.getLoungeId(), loungeId));

                // Credit analytics are tracked only when the user exists and is not message-free,
                // with startTime as the value.
                if(null != user && ! user.isMessageFree()) {
                    analytics.trackEventWithValue("CreditConsumeSuccess", "ConversationStartSuccess",
                            null, startTime);
                }
            }
        });
    }

    @Override
    protected void onCancel(final int reason, final Throwable throwable) {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                if(null != throwable) {
                    Logger.errorWithException(throwable, "create lounge failed (Reason: %d)", reason);
                } else {
                    Logger.error("create lounge failed (Reason: %d)", reason);
                }

                // The same cleanup as onSuccess runs here, but the returned messages are not used.
                deleteConversationAndFetchMessages(databaseWrapper);

                User user = User.findByUserIdUsing(databaseWrapper, userId);
                if(null != user) {
                    // Setting the bio to null undoes the lounge id stored by onAdded.
                    user.setBio(null);
                    user.save(databaseWrapper);

                    if(! user.isMessageFree()) {
                        // The label ends with the cancel reason; for example, reason 2 gives
                        // ErrorCode_ConversationStartFail_2.
                        analytics.trackEventWithValue("CreditConsumeFail", "ConversationStartFail",
                                "ErrorCode_ConversationStartFail_" + reason, startTime);
                    }
                }

                eventBus.post(new FirstMessageSentEvent(false, userId, null, loungeId));
            }
        });
    }

    /**
     * The conversation row is always deleted. Messages are read and deleted only when both
     * MessengerCore and its storage exist; otherwise an error is logged and null is returned.
     */
    private List<ChatMessage> deleteConversationAndFetchMessages(DatabaseWrapper databaseWrapper) {
        List<ChatMessage> messages = null;
        Conversation.deleteByLoungeId(databaseWrapper, loungeId);
        Logger.debug("conversation deleted with lounge id %s", loungeId);

        MessengerCore messengerCore = MessengerCore.getInstance();
        if(null == messengerCore) {
            Logger.error("CreateLoungeJob - BMSMessengerCore is null");
        } else {
            ChatDatabaseHelper chatDatabaseHelper = messengerCore.getStorage();
            if(null == chatDatabaseHelper) {
                Logger.error("CreateLoungeJob - DatabaseManager is null");
            } else {
                MessageDao messageDao = chatDatabaseHelper.getDao();
                messages = messageDao.getMessagesBySender(loungeId, currentUserId.get(), 0);
                messageDao.deleteMessages(loungeId);
            }
        }

        return messages;
    }
}
