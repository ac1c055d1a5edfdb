/*
 * The job is queued with a conversation id. In a single transaction at enqueue time it looks up
 * that conversation, and only when its new-message count is above zero does it save the count as
 * 0, post a LoungeIdHolder event and record activity through messageSync.
 */
package com.galririo.message;

import com.galririo.activity.ActivityRecorder;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.BaseApiJob;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

/**
 * Only onAdded does any work, resetting the unread count; onRun and onCancel are empty.
 */
public class DeleteConversationJob extends BaseApiJob {

    /**
     * The transient fields are set by execute(component), which injects this job.
     */
    transient EventBus eventBus;

    private String conversationId;

    transient ActivityRecorder messageSync;

    /**
     * The constructor is protected, so only code in this package or a subclass can create the job.
     * It uses priority 4 without persist().
     */
    protected DeleteConversationJob(String id) {
        super(new com.birbit.android.jobqueue.Params(4));
        conversationId = id;

    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper databaseWrapper) {
                Conversation conv = Conversation.findByLoungeId(databaseWrapper, conversationId);

                // If no conversation matches the id, nothing happens.
                if(conv != null) {
                    // A conversation already at zero is not saved, and no event or record is
                    // produced for it.
                    if (conv.getNewMessageCount() > 0) {
                        conv.setNewMessageCount(0);
                        conv.save(databaseWrapper);
                        eventBus.post(new LoungeIdHolder(conversationId));
                        messageSync.record(databaseWrapper);

                    }
                }

            }
        });
    }

    @Override
    public void onRun() throws Throwable {

    }

    @Override
    protected void onCancel(int reason, Throwable throwable) {

    }
}
