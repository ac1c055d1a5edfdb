/*
 * Exposes a warehouse as adapter data. The data row count is the warehouse's page count, and the
 * item at a position is the page with that index, so position 0 shows page 0.
 */
package g.a.a.b.adapter;

import g.a.a.b.warehouse.Warehouse;

/**
 * Adapter with one data row per warehouse page; registered as the warehouse's page listener, it
 * hears of changes through SectionedAdapter.
 */
public abstract class PagedAdapter<T> extends SectionedAdapter {
    protected final Warehouse<T> warehouse;

    public PagedAdapter(Warehouse<T> warehouse) {
        this.warehouse = warehouse;
    }

    public T getItem(int position) {
        return warehouse.getPage(position);
    }

    @Override
    public int getDataCount() {
        return warehouse.getPageCount();
    }
}
