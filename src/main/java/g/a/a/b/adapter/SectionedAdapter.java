/*
 * Lays out a RecyclerView adapter as an optional header row, then the data rows, then an optional
 * footer row, and maps adapter positions to data positions for subclasses. Subclasses supply
 * createItem, bindItem and getDataCount, and may override the header, footer and recycle hooks.
 * The header and footer get the view types Integer.MIN_VALUE and Integer.MAX_VALUE, which
 * onCreateViewHolder and onViewRecycled use to route back to the right hook. As an
 * ItemRangeListener, it turns data-position change events into adapter notifications shifted past
 * the header.
 */
package g.a.a.b.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import g.a.a.b.a.listener.ItemRangeListener;

public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemRangeListener {
    private int headerCount;
    private int footerCount;

    public final boolean hasHeader() {
        return (headerCount > 0)?true:false;
    }

    public final boolean hasFooter() {
        return (footerCount > 0)?true:false;
    }

    /**
     * Example: with one header, adapter position 3 maps to data position 2.
     */
    protected int toDataPosition(int position) {
        return position - headerCount;
    }

    @Override
    public final int getItemViewType(int position) {
        if(isHeader(position))
            return Integer.MIN_VALUE;
        else if (isFooter(position))
                return Integer.MAX_VALUE;
        else
            return getDataViewType(toDataPosition(position));
    }

    /**
     * Data view types must differ from Integer.MIN_VALUE and Integer.MAX_VALUE, or
     * onCreateViewHolder and onViewRecycled would route those rows to the header or footer hooks.
     */
    protected int getDataViewType(int dataPosition) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type values switched on here are the ones getItemViewType returns; a header or
        // footer type seen while that section is absent yields a null holder.
        switch (viewType) {
            case Integer.MIN_VALUE:
                if(hasHeader())
                    return createHeader(parent);
                else
                    return null;
            case Integer.MAX_VALUE:
                if(hasFooter())
                    return createFooter(parent);
                else
                    return null;
            default:
                return createItem(parent, viewType);
        }
    }

    protected RecyclerView.ViewHolder createHeader(ViewGroup parent) {
        return null;
    }

    protected RecyclerView.ViewHolder createFooter(ViewGroup parent) {
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer binders get the raw adapter position, while bindItem gets the position
        // already shifted past the header.
        if(isHeader(position))
            bindHeader(holder, position);
        else if (isFooter(position))
            bindFooter(holder, position);
        else
            bindItem(holder, toDataPosition(position));
    }

    protected void bindHeader(RecyclerView.ViewHolder holder, int position) {

    }

    protected void bindFooter(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (holder.getItemViewType()) {
            case Integer.MIN_VALUE:
                if(hasHeader())
                    recycleHeader(holder);
                break;
            case Integer.MAX_VALUE:
                if(hasFooter())
                    recycleFooter(holder);
                break;
            default:
                recycleItem(holder);
                break;
        }
    }

    protected void recycleFooter(RecyclerView.ViewHolder holder) {

    }

    protected void recycleItem(RecyclerView.ViewHolder holder) {

    }

    protected void recycleHeader(RecyclerView.ViewHolder holder) {

    }

    protected abstract RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType);

    protected abstract void bindItem(RecyclerView.ViewHolder holder, int dataPosition);

    public abstract int getDataCount();

    /**
     * Example: one header, 5 data rows and one footer give 7 positions, 0 through 6.
     */
    @Override
    public final int getItemCount() {
        return headerCount + getDataCount() + footerCount;
    }

    /**
     * Only position 0 is treated as the header, whatever the value of headerCount.
     */
    protected boolean isHeader(int position) {
        return hasHeader() && position == 0;
    }

    /**
     * Example: with one header and 5 data rows, the footer sits at position 6, right after the
     * last data row at position 5.
     */
    protected boolean isFooter(int position) {
        return hasFooter() && position == getDataCount() + headerCount;
    }

    /**
     * A data position becomes an adapter position by adding headerCount; with one header,
     * itemInserted(0) notifies position 1.
     */
    @Override
    public void itemInserted(int position) {
        notifyItemInserted(position + headerCount);
    }

    @Override
    public void rangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(positionStart + headerCount, itemCount);
    }

    @Override
    public void itemChanged(int position) {
        notifyItemChanged(position + headerCount);
    }

    @Override
    public void rangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart + headerCount, itemCount);
    }

    @Override
    public void rangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart + headerCount, itemCount);
    }
}
