/*
 * Loads every stored message of a lounge on a new background thread. It marks those whose sender
 * id equals the user id as sent by the owner, then hands the list to the callback on that same
 * thread.
 */
package app.chat.store;

import app.chat.list.ItemLoader;
import app.chat.list.ItemsCallback;
import app.chat.model.ChatMessage;

import java.util.List;

public class ChatMessageLoader implements ItemLoader<ChatMessage> {

    private ChatDatabaseHelper database;
    private String userId;

    public ChatMessageLoader(ChatDatabaseHelper database, String userId) {
        this.database = database;
        this.userId = userId;
    }

    @Override
    public void loadItems(final String loungeId, long startFrom, final ItemsCallback<ChatMessage> callback) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                List<ChatMessage> list = database.getDao().getMessages(loungeId);
                for (ChatMessage info : list) {
                    if (info.getSenderId().equals(userId)) {
                        info.setSentByOwner(true);
                    }
                }
                // The callback runs off the caller's thread, so receivers that touch Android views
                // must switch to the main thread themselves.
                callback.onItemsLoaded(list);
            }
        };
        thread.start();
    }

}
