/*
 * RecyclerView adapter whose rows depend on a state: no rows while unknown, placeholderCount
 * placeholder rows in STATE_EMPTY, and in STATE_READY either one empty row or the items followed
 * by a progress row while hasMore is true. getItemCount and getItemViewType must agree on this
 * layout, and each change to state, items or hasMore sends the notification that matches the row
 * change. Subclasses supply holders for real items, and binding a row near the end asks the
 * LoadMoreListener for more. saveState writes state, items and hasMore to a Bundle that the
 * constructor reads back.
 */
package com.galririo.common.view;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class StateAdapter<K extends Parcelable> extends RecyclerView.Adapter
{
    public static final int STATE_UNKNOWN = 0x0;

    /**
     * Shows placeholderCount placeholder rows, not the empty layout, which appears only in
     * STATE_READY with no items.
     */
    public static final int STATE_EMPTY = 0x1;

    public static final int STATE_READY = 0x2;

    private static final int ITEM_VIEW_TYPE_ITEM = 0x0;

    private static final int ITEM_VIEW_TYPE_PLACEHOLDER = 0x1;

    private static final int ITEM_VIEW_TYPE_EMPTY = 0x2;

    private static final int ITEM_VIEW_TYPE_PROGRESS = 0x3;

    private static final String BUNDLE_KEY_STATE = "state_adapter_state";

    private static final String BUNDLE_KEY_LIST = "state_adapter_list";

    private static final String BUNDLE_KEY_PROGRESS = "state_adapter_progress";

    private int placeholderCount = 8;

    private final List<K> items;

    private int placeholderLayoutId;
    private int emptyLayoutId;

    private int state;
    /**
     * While true, bindItem does not ask for more; insertItems resets it to false.
     */
    private boolean loading;
    /**
     * Whether a progress row follows the items in STATE_READY.
     */
    private boolean hasMore = true;

    private LoadMoreListener loadMoreListener;

    public StateAdapter(int placeholderLayoutId,
                        int emptyLayoutId,
                        Bundle savedState)
    {
        this.placeholderLayoutId = placeholderLayoutId;
        this.emptyLayoutId = emptyLayoutId;
        if (savedState == null)
        {
            state = STATE_UNKNOWN;
            items = new ArrayList<>();
            hasMore = true;
        }
        else
        {
            // Reads the keys written by saveState; the list object comes straight from the bundle.
            state = savedState.getInt(BUNDLE_KEY_STATE);
            items = savedState.getParcelableArrayList(BUNDLE_KEY_LIST);
            hasMore = savedState.getBoolean(BUNDLE_KEY_PROGRESS);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createStateViewHolder(parent, viewType);
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindItem((StateViewHolder) holder, position);
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        unbindHolder((StateViewHolder) holder);
    }

    public void saveState(Bundle outState)
    {
        outState.putInt(BUNDLE_KEY_STATE, state);
        // Copied into an ArrayList because the bundle method takes that type.
        outState.putParcelableArrayList(BUNDLE_KEY_LIST, new ArrayList<Parcelable>(items));
        outState.putBoolean(BUNDLE_KEY_PROGRESS, hasMore);
    }

    public synchronized void setState(int state)
    {
        if (this.state != state)
        {
            this.state = state;
            notifyDataSetChanged();
        }
    }

    public int getState()
    {
        return state;
    }

    public synchronized void insertItems(int index, Collection<K> list)
    {
        // Checked before adding: in STATE_READY an empty list shows one empty row, so inserting n
        // items there changes the row count from 1 to n, or n + 1 with hasMore, which a range
        // insert cannot express; that case and any other state take a full refresh.
        boolean empty = items.isEmpty();
        items.addAll(index, list);

        if (state == STATE_READY && !empty)
        {
            // list already displayed => notify the adapter
            notifyItemRangeInserted(index, list.size());
        }
        else
        {
            // otherwise switch to the ready state and refresh everything
            state = STATE_READY;
            notifyDataSetChanged();
        }

        loading = false;
    }

    public List<K> getItems()
    {
        return items;
    }

    public synchronized void setHasMore(boolean hasMore)
    {
        boolean prevHasMore = this.hasMore;
        this.hasMore = hasMore;

        // Only in STATE_READY with items does the row count depend on hasMore.
        if (state == STATE_READY && !items.isEmpty())
        {
            // The progress row sits at position items.size(); with 20 items it is row 20.
            if (prevHasMore && !hasMore)
            {
                // progress view gone
                notifyItemRemoved(items.size());
            }
            else if (!prevHasMore && hasMore)
            {
                // progress view came back
                notifyItemInserted(items.size());
            }
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener)
    {
        this.loadMoreListener = listener;
    }

    public StateViewHolder createStateViewHolder(ViewGroup parent, int viewType)
    {
        StateViewHolder holder;

        // Real items get the subclass holder, the progress row a holder on list_item_progress, and
        // placeholder and empty rows a holder on the layouts given to the constructor.
        if (viewType == ITEM_VIEW_TYPE_ITEM)
        {
            holder = createItemViewHolder(parent, viewType);
        }
        else if (viewType == ITEM_VIEW_TYPE_PROGRESS)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_progress, parent, false);
            holder = new PlaceholderHolder(view);
        }
        else
        {
            int layoutId;
            if (viewType == ITEM_VIEW_TYPE_PLACEHOLDER)
            {
                layoutId = placeholderLayoutId;
            }
            else if (viewType == ITEM_VIEW_TYPE_EMPTY)
            {
                layoutId = emptyLayoutId;
            }
            else
            {
                throw new IllegalArgumentException(
                        "State adapter needs both placeholder and empty layouts");
            }

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(layoutId, parent, false);
            holder = new PlaceholderHolder(view);
        }

        return holder;
    }

    public void bindItem(StateViewHolder holder, int position)
    {
        // Only real item rows are bound; placeholder, empty and progress rows keep unbound
        // holders.
        if (state == STATE_READY && position < items.size())
        {
            holder.bind(items.get(position));

            // The request fires when a row within the last 11 items is bound; with 30 items,
            // binding position 19 or later calls onLoadMore, and it can fire for each such row
            // bound while loading is false.
            if (!loading && position >= getItems().size() - 11)
            {
                // start loading more
                if (loadMoreListener != null)
                {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    }

    public void unbindHolder(StateViewHolder holder)
    {
        holder.unbind();
    }

    @Override public int getItemCount()
    {
        // With 20 items in STATE_READY this gives 21 rows while hasMore is true and 20 after; with
        // no items it gives 1.
        switch (state)
        {
            case STATE_READY:
            {
                return items.isEmpty()
                        ? 1
                        : hasMore
                                ? items.size() + 1
                                : items.size();
            }

            case STATE_EMPTY:
            {
                return placeholderCount;
            }

            default:
            {
                return 0;
            }
        }
    }

    @Override public int getItemViewType(int position)
    {
        switch (state)
        {
            case STATE_READY:
            {
                if (items.isEmpty())
                {
                    return ITEM_VIEW_TYPE_EMPTY;
                }

                // Position items.size() exists only when hasMore is true, so it is the progress
                // row.
                if (hasMore && position == items.size())
                {
                    return ITEM_VIEW_TYPE_PROGRESS;
                }

                return ITEM_VIEW_TYPE_ITEM;
            }

            // Covers the placeholder rows of STATE_EMPTY; STATE_UNKNOWN has no rows to ask about.
            default:
            {
                return ITEM_VIEW_TYPE_PLACEHOLDER;
            }
        }
    }

    /**
     * Called only for real item rows, so viewType is always ITEM_VIEW_TYPE_ITEM here.
     */
    public abstract StateViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * Holder for every row type; it binds the data binding of its root and remembers the item,
     * calling onBind before running pending bindings and onUnbind before clearing the item.
     */
    public static abstract class StateViewHolder<T extends android.databinding.ViewDataBinding, K> extends RecyclerView.ViewHolder
    {
        protected final T binding;

        private K item;

        public StateViewHolder(View root)
        {
            super(root);
            binding = android.databinding.DataBindingUtil.bind(root);
        }

        protected abstract void onBind(K item);

        protected void onUnbind() {}

        public K getItem()
        {
            return item;
        }

        public final void bind(K item)
        {
            this.item = item;
            onBind(item);
            binding.executePendingBindings();
        }

        public final void unbind()
        {
            onUnbind();
            this.item = null;
        }
    }

    /**
     * Used for placeholder, empty and progress rows, which never receive an item.
     */
    private static class PlaceholderHolder extends StateViewHolder
    {
        public PlaceholderHolder(View root)
        {
            super(root);
        }

        @Override protected void onBind(Object item) {}
    }

    /**
     * Called from bindItem while rows near the end of the items are bound.
     */
    public interface LoadMoreListener
    {
        void onLoadMore();
    }
}
