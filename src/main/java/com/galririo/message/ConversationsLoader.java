/*
 * Background loader that reads all conversations ordered by action time. loadInBackground is typed
 * as Object, so the List<Conversation> type is given only by getConversations and by
 * ConversationsFragment's loader callbacks.
 */
package com.galririo.message;

import android.content.Context;

import java.util.List;

import com.galririo.common.CachedLoader;

public class ConversationsLoader extends CachedLoader {

    @Override
    public Object loadInBackground() {
        return getConversations();
    }

    public ConversationsLoader(Context context) {
        super(context);
    }

    public List<Conversation> getConversations() {
        return Conversation.getAllOrderedByActionTime();
    }
}
