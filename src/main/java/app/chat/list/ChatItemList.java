/*
 * Keeps the chat items of one conversation in memory and serves them to BaseWarehouse as pages,
 * where the page index equals the list index. Loading asks the ItemLoader for the conversation and
 * replaces the whole list once the callback returns. addOrUpdate then applies single changes,
 * either in place or at the head.
 */
package app.chat.list;

import app.messenger.lounge.MessengerCore;
import g.a.a.b.warehouse.BaseWarehouse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatItemList<T extends ChatItem> extends BaseWarehouse {
    private ItemLoader<T> loader;
    private List<T> items;
    private String conversationId;
    private boolean loaded;

    @Override
    public Object getPage(int index) {
        return getItem(index);
    }

    public ChatItemList(String conversationId, ItemLoader<T> loader) {
        this.conversationId = conversationId;
        this.loader = loader;
        this.items = new ArrayList<>();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public boolean isEmpty() {
        return loaded;
    }

    @Override
    public int getPageCount() {
        return items.size();
    }

    protected List<T> getItems() {
        return items;
    }

    @Override
    protected void setLoading(boolean isLoading) {
        // Passes Long.MAX_VALUE as the start value; the list is cleared only inside the callback,
        // so the old items stay readable until the loaded ones arrive.
        loader.loadItems(conversationId, Long.MAX_VALUE, new ItemsCallback<T>() {
            @Override
            public void onItemsLoaded(List<T> loadedItems) {
                loaded = true;
                // The old size is read before clear, so 3 old items and 5 loaded ones report the
                // swap as (3, 5).
                int oldLength = items.size();
                items.clear();
                items.addAll(loadedItems);
                notifyRangeSwapped(oldLength, items.size());
                notifyChanged();
            }
        });
    }

    @Override
    protected void cancelLoad() {
    }

    @Override
    protected void unloadPage(int position) {
        MessengerCore.getInstance().getSender().removeStore(conversationId);
    }

    /**
     * Adds an item to the beginning of the items list. If an equal item is already in the list,
     * that item is replaced by the new one.
     * Whether an item is new or updated in the list, the page representing it is notified
     */
    public void addOrUpdate(T item) {
        for (int i = 0; i < items.size(); i++) {
            // Matching uses T's equals, and only the first match is replaced.
            if (item.equals(items.get(i))) {
                items.set(i, item);
                notifyItemChanged(i);
                return;
            }
        }
        items.add(0, item);
        int position = 0;
        notifyPageInserted(position);
    }
    public T findByLabel(String label) {
        for (T item : getItems()) {
            // Returns null when no label matches; an item with a null label throws
            // NullPointerException.
            if (item.getLabel().equals(label)) return item;
        }
        return null;
    }
}
