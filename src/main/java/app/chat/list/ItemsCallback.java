/*
 * Receives the list of items that one loader request produced.
 */
package app.chat.list;

import java.util.List;

public interface ItemsCallback<T> {
    void onItemsLoaded(List<T> items);
}
