/*
 * Lets one paged list show items of several kinds. Renderers are registered in order, and the view
 * type of a data position is the index of the first renderer that matches it. That same index
 * later picks the renderer that creates, binds and unbinds the holder. Scroll-state changes of
 * every list this adapter is attached to are passed to an overridable hook.
 */
package app.bms.android.ui.warehouse.render;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.bms.sdk.list.warehouse.delegate.ItemDelegate;
import g.a.a.b.adapter.PagedAdapter;
import g.a.a.b.warehouse.Warehouse;

/**
 * Paged adapter that hands each item to the first added renderer that matches it; the view type
 * is that renderer's index.
 */
public class RenderAdapter<T> extends PagedAdapter<T> {
    private final LayoutInflater inflater;
    /**
     * An index in this list is a view type, so renderers are only appended; removing or reordering
     * one would send existing holders to a different renderer.
     */
    private final List<ItemDelegate<T>> renderers = new ArrayList<>();

    public RenderAdapter(LayoutInflater inflater, Warehouse<T> warehouse) {
        super(warehouse);
        this.inflater = inflater;
    }

    public void addRenderer(ItemDelegate<T> renderer) {
        renderers.add(renderer);
    }

    @Override
    protected int getDataViewType(int dataPosition) {
        // The scan stops at the first match: if renderers A then B both match position 3, the type
        // is 0 and A draws it.
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i).matches(warehouse, dataPosition)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return renderers.get(viewType).createViewHolder(inflater, parent);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int dataPosition) {
        renderers.get(holder.getItemViewType()).bindViewHolder(holder, warehouse, dataPosition);
    }

    @Override
    protected void recycleItem(RecyclerView.ViewHolder holder) {
        // The position passed is the holder's current adapter position, which RecyclerView reports
        // as NO_POSITION once the item is no longer in the adapter.
        renderers.get(holder.getItemViewType()).unbindViewHolder(holder, holder.getAdapterPosition());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                RenderAdapter.this.onScrollStateChanged(newState);
            }
        });
    }

    public void onScrollStateChanged(int newState) {
    }
}
