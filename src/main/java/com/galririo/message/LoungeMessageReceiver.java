/*
 * Handles lounge-message broadcasts by running the work inside a database transaction. A text
 * message updates or creates the conversation keyed by its lounge key, and if another user sent
 * it, the unread count goes up and the sender's profile is attached. After the conversation is
 * saved, the receiver either requests lounge details for a new conversation or posts a
 * MessageReceivedEvent for an existing one.
 */
package com.galririo.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

import com.galririo.common.DateUtils2;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.profile.User;
import com.galririo.push.PushRouter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import app.chat.model.ChatMessage;
import app.messenger.text.TextMessage;
import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;

/**
 * LoungeMessageReceiver
 * Stores incoming lounge text messages in their conversations
 *
 */
public class LoungeMessageReceiver extends BroadcastReceiver {

    /**
     * Filled by appComponent.inject in the constructor, so they are ready before any broadcast
     * arrives.
     */
    EventBus eventBus;
    Lazy<MessageManager> messageSender;
    Lazy<PushRouter> pushManager;
    Lazy<String> userId;

    public LoungeMessageReceiver(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The handler receives the transaction's database wrapper, so the lookup and the save
        // below use the same transaction.
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                LoungeMessageReceiver.this.handleLoungeMessage(wrapper, intent);
            }
        });
    }

    private void handleLoungeMessage(DatabaseWrapper wrapper, Intent intent) {
        ChatMessage loungeMessage = intent.getParcelableExtra("tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.EXTRA_LOUNGE_MESSAGE");
        // instanceof is false for a missing extra or for any non-text message, so those broadcasts
        // do nothing.
        if (loungeMessage instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) loungeMessage;
            Date messageTime = DateUtils2.dateFromNanos(textMessage.getTimestamp());
            boolean conversationCreated = false;
            Conversation conversation = Conversation.findByLoungeId(wrapper, textMessage.getKey());
            if (conversation == null) {
                conversation = new Conversation();
                conversation.setLoungeId(textMessage.getKey());
                conversationCreated = true;
            }
            conversation.setLastMessage(textMessage.getText());
            conversation.setLastActionTime(messageTime);

            // The injected user id must not be null here; a message whose sender id equals it
            // counts as the user's own and adds no unread count.
            boolean isNotMine = !userId.get().equals(textMessage.getSenderId());
            if (isNotMine) {
                User profile = new User();
                profile.setUserId(textMessage.getSenderId());

                conversation.setNewMessageCount(conversation.getNewMessageCount() + 1);
                // The attached profile carries only the sender id.
                conversation.setProfile(profile);
            }

            conversation.save(wrapper);

            if (isNotMine) {
                pushManager.get();
                // A conversation that was not stored before is enqueued for a lounge update with
                // forResolve true, instead of announcing the message through the event bus.
                if (conversationCreated) {
                    messageSender.get().enqueueRequest(new LoungeIdList(textMessage.getKey()), true);
                } else {
                    eventBus.post(new MessageReceivedEvent(textMessage.getKey(),
                            textMessage.getSenderId(), textMessage.getText()));
                }
            }
        }
    }
}
