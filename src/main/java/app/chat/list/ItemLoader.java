/*
 * Loads a conversation's items from a start value and hands them to ItemsCallback.
 */
package app.chat.list;

public interface ItemLoader<T> {
    void loadItems(String ConvoId, long start, ItemsCallback<T> itemsCallback);
}
