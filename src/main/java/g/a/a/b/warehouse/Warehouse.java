package g.a.a.b.warehouse;

import g.a.a.b.a.listener.ItemRangeListener;

/**
 * Source of paged data, with page listeners for position-level changes and observers for
 * whole-warehouse changes.
 */
public interface Warehouse<T> {
    /**
     * counts pages in a warehouse
     * @return count of pages
     */
    int getPageCount();

    /**
     * returns data of the page
     * @param page corresponding to the data
     * @return content of the page
     */
    T getPage(int page);

    /**
     * adds adapter to the warehouse
     * @param listener instance for listening change in the warehouse
     */
    void addPageListener(ItemRangeListener listener);


    /**
     * removes adapter from the warehouse
     * @param listener instance for listening change in the warehouse
     */
    void removePageListener(ItemRangeListener listener);

    /**
     * adds listener to the warehouse
     * @param observer instance for listening change in the warehouse
     */
    void addObserver(WarehouseObserver observer);

    /**
     * removes listener from the warehouse
     * @param observer instance for listening change in the warehouse
     */
    void removeObserver(WarehouseObserver observer);

    /**
     * adds reference from a page
     * @param reference instance to count pages that uses data
     */
    void addReference(PageReference reference);

    /**
     * removes reference from a page
     * @param reference instance to count pages that uses data
     */
    void removeReference(PageReference reference);

    /**
     * checks emptiness of the warehouse
     * @return emptiness check result
     */
    boolean isEmpty();

    /**
     * sends request to load data
     */
    void load();

    /**
     * sends request to load data if needed
     */
    void loadIfNeeded();
}
