/*
 * Lays out a grid of nearby profiles. Position 0 is a filter header, ad slots sit at the positions
 * stored in adPositions, and every other position maps to an index in items after subtracting the
 * header and the slots before it. addItems appends users and, for non-premium users, adds slot
 * positions; getItemCount and getItemViewType read the same premium flag and slot table. Ads are
 * taken from the InterstitialManager once per slot and cached by position. A slot that gets no ad
 * is removed after binding, which shifts later slots and cached ads back by one.
 */
package com.galririo.discover;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.NativeAd;
import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.ads.AdWrapper;
import com.galririo.common.ads.BannerAd;
import com.galririo.common.ads.InterstitialAdLoader;
import com.galririo.common.view.BindingViewHolder;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.DiscoverNativeAdItemBinding;
import com.galririo.databinding.DiscoverPlaceholderBinding;
import com.galririo.databinding.FacebookNativeAdItemBinding;
import com.galririo.databinding.FilterTextItemNearbyBinding;
import com.galririo.databinding.NearbyItemBinding;
import com.galririo.profile.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Grid adapter with a filter header at position 0, profiles, and ad slots mixed in for non-premium
 * users.
 */
public class NearbyUsersAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and switched on in inflateViewHolder; any value
     * not matched there falls through to the profile layout.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_PLACEHOLDER = 1;
    public static final int TYPE_FILTER_TEXT = 2;
    public static final int TYPE_NATIVE_AD = 3;
    /**
     * Keys are adapter positions of ad slots; each value equals its key.
     */
    private SparseArray<Integer> adPositions;

    /**
     * Receives profile clicks. It may be null, and ProfileViewHolder then ignores clicks.
     */
    private final EventLogger clickListener;

    private final List<User> items = new ArrayList<>();

    /**
     * Maps a slot position to its ad and is filled lazily in bindViewHolder. Its keys shift
     * together with adPositions in removeAdSlot.
     */
    private SparseArray<AdWrapper> adCache;
    private InterstitialManager adManager;
    /**
     * Column count of the grid, used by insertAdSlots to decide whether an anchor lands on the
     * last column.
     */
    private int spanCount;
    /**
     * Text for the header row; it is null until setFilterText is called.
     */
    private String filterText;
    /**
     * Used by NativeAdViewHolder to inflate the Facebook ad card and to build its AdChoicesView.
     */
    private Context context;

    /**
     * The cast assumes every holder came from inflateViewHolder, where all holders extend
     * BindingViewHolder2.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindViewHolder((BindingViewHolder2)holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public NearbyUsersAdapter(EventLogger listener, InterstitialManager adManager, int spanCount, Context context) {
        this.clickListener = listener;
        this.adManager = adManager;
        adCache = new SparseArray<>();
        adPositions = new SparseArray<>();
        this.spanCount = spanCount;
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView, so the caller must call a notify method after adding.
     */
    public void addItems(Collection<? extends User> items) {
        this.items.addAll(items);

        if (!adManager.isPremium()) {
            insertAdSlots();
        }
    }

    /**
     * Starts at position 5, then steps 9, 11, 13 and so on. With spanCount 2, the first check
     * gives (5+1+0)%2 = 0, not 1, so the slot stays at 5 and the next anchor is 14.
     */
    private void insertAdSlots() {
        // Anchors use the item count only, so slots can extend past the real list end.
        for (int anchor = 5, offset = 9; anchor < items.size() + 1; offset += 2) {
            // Make sure the ad is never on the last column
            if ((anchor + spanCount - 1 + adPositions.size()) % spanCount == spanCount - 1) {
                // Shifting one position back moves the slot into an earlier column.
                anchor -= 1;
            }

            // Called on every addItems, so anchors are appended again from 5; append onto keys
            // already present depends on SparseArray behaviour.
            adPositions.append(anchor, anchor);
            // The step grows by 2 each round. With spanCount 2 and 40 items, the anchors go 5, 14,
            // 25, 38, and none is shifted, because each check gives 0.
            anchor += offset;
        }
    }

    /**
     * adCache is not cleared, so after a clear a slot at a position that was cached before reuses
     * that ad. No notify is sent here.
     */
    public void clear() {
        items.clear();
        adPositions.clear();
    }

    /**
     * Rebuilds both tables because every key after the removed position must drop by one. For
     * example, slots 5, 14 and 25 with 14 removed become 5 and 24, and a cached ad at 25 moves to
     * 24. Appending in the old order keeps the keys ascending.
     */
    private void removeAdSlot(int position) {
        SparseArray<Integer> slots = new SparseArray<>();
        for (int i = 0; i < adPositions.size(); i++) {
            int key = adPositions.keyAt(i);
            if (key != position) {
                int newKey = key > position ? key - 1 : key;
                slots.append(newKey, newKey);
            }
        }
        SparseArray<AdWrapper> ads = new SparseArray<>();
        for (int i = 0; i < adCache.size(); i++) {
            int key = adCache.keyAt(i);
            if (key != position) {
                ads.append(key > position ? key - 1 : key, adCache.valueAt(i));
            }
        }
        adPositions = slots;
        adCache = ads;
    }

    /**
     * Picks the layout from the view type; TYPE_CONTENT and any unknown type get the profile
     * layout.
     */
    public BindingViewHolder2 inflateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PLACEHOLDER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.fragment_discover_placeholder, parent, false
            );
            return new PlaceholderViewHolder(view);
        } else if (viewType == TYPE_FILTER_TEXT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.filter_text_item_nearby, parent, false
            );
            return new FilterTextViewHolder(view);
        } else if (viewType == TYPE_NATIVE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_discover_native_ad_item, parent, false);
            return new NativeAdViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_nearby_item, parent, false);
            return new ProfileViewHolder(view);
        }
    }

    public void bindViewHolder(BindingViewHolder2 holder, int position) {
        // Ads are cached per position, so a rebound slot shows the same ad instead of taking a new
        // one.
        if (getItemViewType(position) == TYPE_NATIVE_AD) {
            // Only BindingViewHolder subclasses take a presenter. NativeAdViewHolder is one, while
            // the other holders here extend BindingViewHolder2 and are skipped.
            if (holder instanceof BindingViewHolder) {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                if (adCache.get(position) == null) {
                    // takeAd may return null; the holder then removes its own slot.
                    AdWrapper wrapper = adManager.takeAd();
                    // setPresenter binds the ad at once, or schedules the slot's removal when the
                    // wrapper is null.
                    bindingViewHolder.setPresenter(wrapper);
                    adCache.append(position, wrapper);
                } else {
                    bindingViewHolder.setPresenter(adCache.get(position));
                }

                // Runs the pending bindings now rather than on the next frame, so the cell is
                // drawn with its data straight away.
                bindingViewHolder.getBinding().executePendingBindings();
            }
        } else {
            if (holder instanceof ProfileViewHolder) {
                ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
                // Counts ad slots before this position. Skipping them and the header at 0,
                // position 7 with one slot at 5 maps to item 7-1-1 = 5.
                int count = 0;
                for (int i=0; i<adPositions.size(); i++) {
                    if (adPositions.keyAt(i) < position) {
                        count++;
                    }
                }
                // Reached only for content rows. An empty items list never gets here, because
                // getItemViewType then returns only header and placeholder types.
                viewHolder.profile = items.get(position - 1 - count);
                viewHolder.getBinding().setProfile(viewHolder.profile);
                viewHolder.getBinding().executePendingBindings();
            } else if (holder instanceof FilterTextViewHolder) {
                FilterTextViewHolder viewHolder = (FilterTextViewHolder) holder;
                // Only sets the variable. Without executePendingBindings, the header text updates
                // on the next frame.
                viewHolder.getBinding().setGender(filterText);
            }
        }
    }

    @Override
    public int getItemCount() {
        // While empty, shows the header plus 8 placeholders, 9 rows in all.
        if (items.isEmpty()) {
            return 9;
        }

        // The +1 is for the filter header row.
        return adManager.isPremium() ?
                items.size() + 1 : items.size() + adPositions.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, even with no items.
        if (items.isEmpty()) {
            return position == 0 ? TYPE_FILTER_TEXT : TYPE_PLACEHOLDER;
        }
        if (position == 0) {
            return TYPE_FILTER_TEXT;
        }

        // Slots count only for non-premium users; for a premium user every row after the header is
        // a profile.
        if (!adManager.isPremium()) {
            // SparseArray.get returns null for a missing key, so any position not stored as a slot
            // is content.
            if (adPositions.get(position) != null) {
                return TYPE_NATIVE_AD;
            }
            return TYPE_CONTENT;
        }

        return TYPE_CONTENT;
    }

    public void unbindViewHolder(BindingViewHolder2 holder) {
        if (holder instanceof ProfileViewHolder) {
            ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
            // Clearing the profile stops a recycled view from opening the old user on click.
            viewHolder.profile = null;
        }
    }

    /**
     * Does not notify; the header shows the new text only when position 0 is rebound.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    /**
     * Fills its container from the AdWrapper it is given. An InterstitialAdLoader gets a freshly
     * inflated Facebook card, and any other wrapper is shown as a banner view.
     */
    private class NativeAdViewHolder extends BindingViewHolder<DiscoverNativeAdItemBinding> {
        public NativeAdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setPresenter(AdWrapper presenter) {
            super.setPresenter(presenter);
            bindNativeAd();
        }

        private void bindNativeAd() {
            // With no ad, the slot is removed on a later loop pass, because changing the adapter
            // during binding is not allowed.
            if (presenter != null) {
                if (presenter instanceof InterstitialAdLoader) {
                    InterstitialAdLoader loader = (InterstitialAdLoader) presenter;

                    // The card is inflated against the container for its layout params but not
                    // attached. It is added only after the old views are gone.
                    LayoutInflater layoutInflater = LayoutInflater.from(context);
                    FacebookNativeAdItemBinding facebookBinding =
                            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_facebook_native_ad_item, binding.nativeAdContainer, false);
                    // Clears views left from an earlier bind before adding the new ad view.
                    binding.nativeAdContainer.removeAllViewsInLayout();
                    binding.nativeAdContainer.addView(facebookBinding.getRoot());
                    facebookBinding.setNativeAd(loader);

                    NativeAd.Image image1 = loader.getAdIcon();
                    NativeAd.downloadAndDisplayImage(image1, facebookBinding.nativeAdIcon);

                    // Download and display the cover image.
                    NativeAd.downloadAndDisplayImage(loader.getAdCoverImage(), facebookBinding.nativeAdMedia);

                    // Add adChoices icon
                    AdChoicesView adChoicesView = new AdChoicesView(context, loader, true);
                    // The card is new on every bind, so AdChoices icons never pile up in its
                    // container.
                    facebookBinding.adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(facebookBinding.nativeAdTitle);
                    clickableViews.add(facebookBinding.nativeAdCallToAction);
                    loader.registerViewForInteraction(binding.nativeAdContainer, clickableViews);
                } else {
                    // Every presenter that is not an InterstitialAdLoader must be a BannerAd, or
                    // this cast throws ClassCastException.
                    BannerAd bannerAd = (BannerAd) presenter;
                    binding.nativeAdContainer.removeAllViewsInLayout();
                    binding.nativeAdContainer.addView(bannerAd.getAdView());
                }
            } else {
                // Captured now, because the holder may be rebound to another position by the time
                // the posted task runs.
                final int position = getAdapterPosition();
                // new Handler() posts to the looper of the thread running the bind, so the removal
                // happens after the current bind returns.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The slot key is removed and later slot keys shift back by one.
                        removeAdSlot(position);
                        // Removing the row at the same position keeps RecyclerView in step with
                        // the shifted slot table.
                        notifyItemRemoved(position);
                    }
                });
            }
        }
    }

    /**
     * The holder is its item view's click listener, so one listener serves every profile bound to
     * it over time.
     */
    private class ProfileViewHolder extends BindingViewHolder2<NearbyItemBinding> implements View.OnClickListener {
        /**
         * Set in bindViewHolder and cleared in unbindViewHolder; while it is null, a click does
         * nothing.
         */
        private User profile;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null && profile != null) {
                // A transition name unique to the user lets the image be matched in the profile
                // screen animation.
                ViewCompat.setTransitionName(binding.image, "enter_profile" + profile.getUserId());
                clickListener.openProfile(profile.getUserId(), binding.image);
            }
        }
    }

    private static class PlaceholderViewHolder extends BindingViewHolder2<DiscoverPlaceholderBinding> {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its binding's gender variable is set from filterText in bindViewHolder.
     */
    private static class FilterTextViewHolder extends BindingViewHolder2<FilterTextItemNearbyBinding> {
        public FilterTextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
