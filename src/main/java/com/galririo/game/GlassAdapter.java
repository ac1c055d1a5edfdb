/*
 * Feeds a RecyclerView an effectively endless row of item views. Each view shows one of seven
 * icons, repeating in order as the position grows. Holders wrap a QuickPlayItemBinding.
 */
package com.galririo.game;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.QuickPlayItemBinding;

public class GlassAdapter extends RecyclerView.Adapter {
	private static final int[] icons = {
		R.drawable.ic_search_item1,
		R.drawable.ic_search_item2,
		R.drawable.ic_search_item3,
		R.drawable.ic_search_item4,
		R.drawable.ic_search_item5,
		R.drawable.ic_search_item6,
		R.drawable.ic_search_item7};

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder hldr, int position) {
		// The cast holds because every holder this adapter hands out comes from createHolder.
		bindHolder((GlassViewHolder)hldr, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
		return createHolder(viewGroup, type);
	}

	public GlassViewHolder createHolder(ViewGroup parent, int viewType) {
		QuickPlayItemBinding binding = QuickPlayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new GlassViewHolder(binding);
	}

	public void bindHolder(GlassViewHolder holder, int position) {
        QuickPlayItemBinding binding = holder.getBinding();
		// The position wraps round the seven icons: position 9 gives 9 % 7 = 2, the third icon.
		binding.glass.setImageResource(icons[position % icons.length]);
        // Applies the new image now instead of on the next frame, so recycled views don't briefly
        // show the old icon.
        binding.executePendingBindings();
	}

	@Override
	public int getItemCount() {
		// Reports the largest int as the count, so scrolling in practice never reaches the end.
		return Integer.MAX_VALUE;
	}

	public static class GlassViewHolder extends BindingViewHolder2<QuickPlayItemBinding> {
		public GlassViewHolder(QuickPlayItemBinding binding) {
			super(binding);
		}
	}
}
