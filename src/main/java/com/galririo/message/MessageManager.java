package com.galririo.message;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent;

import dagger.Lazy;

import java.util.UUID;

/**
 * MessageManager
 * Send outgoing message requests with this class
 *
 */
public class MessageManager {

    /**
     * All sends and deletes go through this job manager queue, not direct network calls.
     */
    JobManager jobManager;
    Context context;
    Lazy<String> userId;

    public MessageManager(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * Queues a {@link DeleteConversationJob} for the given lounge
     *
     * @param loungeId Lounge id
     */
    public void enqueueSessionJob(String loungeId) {
        jobManager.addJobInBackground(new DeleteConversationJob(loungeId));
    }

    /**
     * The user id is read at enqueue time, not at construction.
     */
    public void enqueueRequest(LoungeIdList loungeIdList, boolean forResolve) {
        jobManager.addJobInBackground(new UpdateLoungesJob(userId.get(), loungeIdList, forResolve));
    }

    String newLocalId() {
        return UUID.randomUUID().toString();
    }

    String newMessageId() {
        return UUID.randomUUID().toString();
    }

    public String sendMessage(String loungeId, String messageText, long expirationTime) {
        // Returned so callers can match the local message with the queued job's result.
        String localId = newMessageId();
        jobManager.addJobInBackground(new CreateLoungeJob(localId, loungeId, messageText, expirationTime));
        return localId;
    }

    /**
     * Each validation uses a fresh random local id, so results never share ids.
     */
    boolean validateWithContext(String loungeId, String messageText, String origin) {
        return g.a.a.a.b.a.f_2.a(context, loungeId, newLocalId(), messageText, origin);
    }

    public boolean validate(String loungeId, String messageText) {
        return g.a.a.a.b.a.f_2.a(loungeId, newLocalId(), messageText, true, true, true);
    }

}
