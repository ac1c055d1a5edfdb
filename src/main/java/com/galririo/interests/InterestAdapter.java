/*
 * RecyclerView adapter that keeps Interest rows in a local list and binds each one into a
 * data-bound item view. The framework callbacks delegate to public helpers: bind goes to
 * bindHolder, create to inflateViewHolder, and recycle to unbindViewHolder. addInterests and clear
 * change the list without notifying, so callers pair them with notifyDataSetChanged.
 */
package com.galririo.interests;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.InterestsItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.InterestViewHolder> {
  /**
   * Adapter positions index straight into this list, in insertion order.
   */
  private final List<Interest> interests = new ArrayList<>();

  @Override public void onViewRecycled(InterestViewHolder holder) {
    unbindViewHolder(holder);
  }

  @Override public void onBindViewHolder(InterestViewHolder holder, int position) {
    bindHolder(holder, position);
  }

  @Override public InterestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  public void addInterests(Collection<? extends Interest> interests) {
    // Appends without removing duplicates; call clear first to replace the contents.
    this.interests.addAll(interests);
  }

  public void clear() {
    interests.clear();
  }

  public InterestViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_interests_item, parent, false);
    InterestViewHolder holder = new InterestViewHolder(v);
    return holder;
  }

  public void bindHolder(InterestViewHolder holder, int position) {
    // position must be in [0, getItemCount()), otherwise the list get throws.
    holder.interest = interests.get(position);
    holder.getBinding().setInterest(holder.interest);
    // Applies the binding now rather than on the next frame, so the view is correct before
    // RecyclerView measures it.
    holder.getBinding().executePendingBindings();
  }

  @Override public int getItemCount() {
    return interests.size();
  }

  public void unbindViewHolder(InterestViewHolder holder) {
    // Drops the holder's reference so a recycled view does not keep the old Interest.
    holder.interest = null;
  }

  public static class InterestViewHolder
      extends BindingViewHolder2<InterestsItemBinding> {
    private Interest interest;

    public InterestViewHolder(View itemView) {
      super(itemView);
    }
  }
}
