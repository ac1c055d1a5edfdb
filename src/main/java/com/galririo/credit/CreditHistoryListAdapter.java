/*
 * RecyclerView adapter for the history list. The fragment clears it, adds the loaded rows, and
 * notifies; only rows that pass isDisplayable are kept. Each row binds its CreditHistory to the
 * item layout through data binding. Tapping a row with a user opens that user's profile through
 * the EventLogger callback, with the photo as the shared element.
 */
package com.galririo.credit;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.CreditHistoryItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CreditHistoryListAdapter extends RecyclerView.Adapter {

    private List<CreditHistory> items = new ArrayList<>();
    private EventLogger clickListener;

    public CreditHistoryListAdapter(EventLogger clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends without clearing, so callers clear first to avoid duplicates and then call
     * notifyDataSetChanged themselves.
     */
    public void addVisibleItems(List<CreditHistory> items) {
        for (int i = 0;i < items.size();i++) {
            if(items.get(i).isDisplayable()) {
                this.items.add(items.get(i));
            }
        }
    }

    public void clear() {
        items.clear();
    }

    public CreditHistoryListAdapter.HistoryViewHolder createHistoryViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_credit_history_item, parent, false);
        return new CreditHistoryListAdapter.HistoryViewHolder(v);
    }

    public void bindHistoryViewHolder(final CreditHistoryListAdapter.HistoryViewHolder holder, final int position) {
        holder.getBinding().setEntry(items.get(position));
        // Applies the binding at once, so the row shows the new entry before it is laid out.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHistoryViewHolder((CreditHistoryListAdapter.HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHistoryViewHolder(parent, viewType);
    }

    /**
     * An inner, non-static class, so it can reach the adapter's clickListener.
     */
    public class HistoryViewHolder extends BindingViewHolder2<CreditHistoryItemBinding> implements View.OnClickListener {

        public HistoryViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Rows without a User ignore the tap.
            if (clickListener != null && getBinding().getEntry().getUser() != null) {
                // The transition name includes the user id, so each photo gets a distinct
                // shared-element name.
                ViewCompat.setTransitionName(getBinding().photo, "enter_profile" + getBinding().getEntry().getUser().getUserId());
                clickListener.openProfile(getBinding().getEntry().getUser().getUserId(), getBinding().photo);
            }
        }

    }

}
