/*
 * Lists the credit cost of each action as ten fixed rows, built once in the constructor from
 * SharedPreferences. Each row's CreditPrice is bound through a data-binding view holder. Because
 * the costs are read only at construction, later preference changes show only in a newly built
 * adapter.
 */
package com.galririo.credit;

import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.FragmentCreditPriceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CreditItemsAdapter extends RecyclerView.Adapter<CreditItemsAdapter.CreditItemViewHolder> {

    public CreditItemsAdapter(SharedPreferences preferences) {
        loadItems(preferences);
    }

    @Override
    public CreditItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentCreditPriceItemBinding binding = FragmentCreditPriceItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CreditItemViewHolder(binding);
    }

    /**
     * Holder whose onBind sets the CreditPrice as the binding's item; bind and unbind come from
     * BoundViewHolder.
     */
    public class CreditItemViewHolder extends BoundViewHolder<FragmentCreditPriceItemBinding, CreditPrice> {
        public CreditItemViewHolder(FragmentCreditPriceItemBinding binding) {
            super(binding);
        }

        @Override
        public void onBind(CreditPrice content) {
            bindItem(content);
        }

        public void bindItem(CreditPrice item) {
            binding.setItem(item);
        }
    }

    @Override
    public void onBindViewHolder(CreditItemViewHolder holder, int position) {
        // The position indexes the list that loadItems filled, so it ranges from 0 to 9.
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(CreditItemViewHolder holder) {
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds rows in a fixed order with i as each CreditPrice's first argument. Index 0 and the even
     * indices 2, 4, 6 and 8 have cost 0. Odd indices read a cost key from preferences that
     * defaults to 0 when absent; for example, index 3 reads credit_casual_game_reply_cost.
     */
    private void loadItems(SharedPreferences preferences) {
        for (int i = 0; i < 10; i++) {
            switch (i) {
                case 0:
                    items.add(new CreditPrice(i, R.string.start_quick_play, 0));
                    break;
                case 1:
                    items.add(new CreditPrice(i, R.string.start_game,
                            preferences.getLong("credit_casual_game_cost", 0)));
                    break;
                case 2:
                    items.add(new CreditPrice(i, R.string.start_game_friend, 0));
                    break;
                case 3:
                    items.add(new CreditPrice(i, R.string.reply_game,
                            preferences.getLong("credit_casual_game_reply_cost", 0)));
                    break;
                case 4:
                    items.add(new CreditPrice(i, R.string.reply_game_friend, 0));
                    break;
                case 5:
                    items.add(new CreditPrice(i, R.string.start_chat,
                            preferences.getLong("credit_message_cost", 0)));
                    break;
                case 6:
                    items.add(new CreditPrice(i, R.string.start_chat_friend, 0));
                    break;
                case 7:
                    items.add(new CreditPrice(i, R.string.start_chat_directly,
                            preferences.getLong("credit_direct_message_cost", 0)));
                    break;
                case 8:
                    items.add(new CreditPrice(i, R.string.start_chat_directly_friend, 0));
                    break;
                case 9:
                    items.add(new CreditPrice(i, R.string.verification,
                            preferences.getLong("credit_verification_cost", 0)));
                    break;
            }
        }
    }

    /**
     * Filled only by loadItems from the constructor; no method adds or removes rows afterwards.
     */
    private final List<CreditPrice> items = new ArrayList<>();

} // CreditItemsAdapter
