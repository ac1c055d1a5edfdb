/*
 * Shows credit products and subscriptions in one RecyclerView with two row types, chosen by
 * whether an item's type is "subscription". Rows change only through addItem and clearItems, so
 * the caller must send matching notify calls, as CreditFragment does. Each row's buy button
 * reports the bound item's product id to the OnProductClickListener. Subscription rows also build
 * a description that includes the bonus from setDailyBonus.
 */
package com.galririo.credit;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.view.BoundViewHolder;
import com.galririo.databinding.FragmentCreditItemBinding;
import com.galririo.databinding.FragmentCreditItemSubscriptionBinding;

import java.util.ArrayList;
import java.util.List;

public class CreditProductsAdapter extends RecyclerView.Adapter<BoundViewHolder> {

    public interface OnProductClickListener {
        void onPurchaseClick(String productId);
    }

    /**
     * Row for one-off products; the click listener is set once per holder, and the product id is
     * read from whatever item is bound when the click happens.
     */
    public class ProductViewHolder extends BoundViewHolder<FragmentCreditItemBinding, CreditInfo> implements View.OnClickListener {
        public ProductViewHolder(View itemView) {
            super(itemView);
            FragmentCreditItemBinding viewBinding = (FragmentCreditItemBinding) binding;
            viewBinding.buy.setOnClickListener(this);
        }

        @Override
        public void onBind(CreditInfo content) {
            bindProduct(content);
        }

        public void bindProduct(CreditInfo item) {
            FragmentCreditItemBinding viewBinding = (FragmentCreditItemBinding) binding;
            viewBinding.setItem(item);
            // Only the last row is marked selected; with four items, only position 3 gets true.
            viewBinding.setSelected(getAdapterPosition() == items.size() - 1);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                FragmentCreditItemBinding viewBinding = (FragmentCreditItemBinding) binding;
                listener.onPurchaseClick(viewBinding.getItem().getProductId());
            }
        }
    }

    /**
     * Row for subscriptions; it shares the click handling of ProductViewHolder but builds its own
     * description text.
     */
    public class SubscriptionViewHolder extends BoundViewHolder<FragmentCreditItemSubscriptionBinding, CreditInfo> implements View.OnClickListener {
        public SubscriptionViewHolder(View itemView) {
            super(itemView);
            FragmentCreditItemSubscriptionBinding viewBinding = (FragmentCreditItemSubscriptionBinding) binding;
            viewBinding.buy.setOnClickListener(this);
        }

        @Override
        public void onBind(CreditInfo content) {
            bindSubscription(content);
        }

        public void bindSubscription(CreditInfo item) {
            FragmentCreditItemSubscriptionBinding viewBinding = (FragmentCreditItemSubscriptionBinding) binding;
            viewBinding.setItem(item);

            // The description is made from string resources at bind time: an ads line, a badge
            // line and, when the bonus is above 0, a bonus line. For example, a bonus of 10 and a
            // 30-day period give 10 per day and 300 in total.
            Context c = itemView.getContext();
            StringBuilder sb = new StringBuilder();
            sb.append(c.getString(R.string.remove_ads));
            sb.append("\n").append(c.getString(R.string.premium_badge));
            if (dailyBonus > 0) {
                sb.append("\n").append(c.getString(R.string.format_daily_credit_bonus, dailyBonus, dailyBonus * item.getPeriodDays()));
            }
            viewBinding.setDescription(sb.toString());
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                FragmentCreditItemSubscriptionBinding viewBinding = (FragmentCreditItemSubscriptionBinding) binding;
                listener.onPurchaseClick(viewBinding.getItem().getProductId());
            }
        }
    }

    public CreditProductsAdapter() {
    }

    /**
     * Read at each subscription bind, so it must be set before rows are bound; rows already bound
     * keep their old text.
     */
    public void setDailyBonus(long dailyBonus) {
        this.dailyBonus = dailyBonus;
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    public void addItem(CreditInfo item) {
        items.add(item);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * Returns the first item whose product id equals the argument, or null when none does; every
     * listed item needs a non-null product id.
     */
    public CreditInfo findItemById(String productId) {
        for (CreditInfo item : items) {
            if (item.getProductId().equals(productId)) {
                return item;
            }
        }

        return null;
    }

    @Override
    public BoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BoundViewHolder holder = null;
        // View type 0 gives the subscription layout and any other value gives the product layout,
        // matching getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_credit_item_subscription, parent, false);
            holder = new SubscriptionViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_credit_item, parent, false);
            holder = new ProductViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(BoundViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(BoundViewHolder holder) {
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for "subscription" and 1 for any other type, null included.
        return "subscription".equals(items.get(position).getType()) ? 0 : 1;
    }

    private OnProductClickListener listener;
    private final List<CreditInfo> items = new ArrayList<>();
    /**
     * Stays 0 unless it is set, and 0 hides the bonus line.
     */
    private long dailyBonus;
} // CreditProductsAdapter
