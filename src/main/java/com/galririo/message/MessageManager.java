/*
 * Turns outgoing message actions into background jobs on the job queue or into direct calls to
 * TextMessageSender. Its job manager, context and user id come from the app component through the
 * constructor.
 */
package com.galririo.message;

import android.content.Context;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.di.AppComponent2;

import app.messenger.text.TextMessageSender;
import dagger.Lazy;

import java.util.UUID;

/**
 * MessageManager
 * Send outgoing message requests with this class
 *
 */
public class MessageManager {

    JobManager jobManager;
    Context context;
    Lazy<String> userId;

    public MessageManager(AppComponent2 appComponent) {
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

    public void enqueueRequest(LoungeIdList loungeIdList, boolean forResolve) {
        // The user id is read when the request is queued, and the Lazy caches it after the first
        // call.
        jobManager.addJobInBackground(new UpdateLoungesJob(userId.get(), loungeIdList, forResolve));
    }

    String newLocalId() {
        return UUID.randomUUID().toString();
    }

    String newMessageId() {
        return UUID.randomUUID().toString();
    }

    /**
     * The same UUID is given to the job and returned, so callers can match the queued message
     * later.
     */
    public String sendMessage(String loungeId, String messageText, long expirationTime) {
        String localId = newMessageId();
        jobManager.addJobInBackground(new CreateLoungeJob(localId, loungeId, messageText, expirationTime));
        return localId;
    }

    boolean validateWithContext(String loungeId, String messageText, String origin) {
        // Each call draws a fresh local id, so two checks of the same text never share an id. The
        // result is TextMessageSender's boolean.
        return TextMessageSender.sendTextMessage(context, loungeId, newLocalId(), messageText, origin);
    }

    public boolean validate(String loungeId, String messageText) {
        return TextMessageSender.sendText(loungeId, newLocalId(), messageText, true, true, true);
    }

}
