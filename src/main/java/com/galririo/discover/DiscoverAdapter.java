/*
 * Feeds a RecyclerView grid in which position 0 is always a filter-summary row and, for
 * non-premium users, ad slots are spliced in between profile cards. addProfiles stores profiles
 * and computes the slot positions in adPositions; getItemCount, getItemViewType and bindHolder all
 * read those slots to map a list position to an ad or to a profile index. Ads come from the
 * InterstitialManager on a slot's first bind and are cached in nativeAds by position. A slot whose
 * ad is null is removed after the current pass, shifting later slots up, and while no profiles are
 * loaded placeholder cards fill the grid.
 */
package com.galririo.discover;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.ads.AdWrapper;
import com.galririo.common.ads.BannerAd;
import com.galririo.common.ads.InterstitialAdLoader;
import com.galririo.common.view.BindingViewHolder;
import com.galririo.common.view.BindingViewHolder2;
import com.galririo.databinding.DiscoverItemBinding;
import com.galririo.databinding.DiscoverNativeAdItemBinding;
import com.galririo.databinding.DiscoverPlaceholderBinding;
import com.galririo.databinding.FacebookNativeAdItemBinding;
import com.galririo.databinding.FilterTextItemBinding;
import com.galririo.profile.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiscoverAdapter extends RecyclerView.Adapter {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_PLACEHOLDER = 1;
    public static final int TYPE_FILTER_TEXT = 2;
    public static final int TYPE_NATIVE_AD = 3;

    /**
     * Receives profile taps; may be null, and then taps do nothing.
     */
    private final EventLogger listener;
    /**
     * Grid column count, used by insertAdPositions to nudge slot positions.
     */
    private int spanCount;
    private Context context;
    private final List<User> profiles = new ArrayList<>();
    private String genderFilter;
    private String countryFilter;
    private InterstitialManager adManager;
    /**
     * Ad shown in each slot, keyed by adapter position, so rebinding a slot shows the same ad
     * instead of taking another.
     */
    private SparseArray<AdWrapper> nativeAds = new SparseArray<>();
    /**
     * Set of ad slot positions: each key maps to itself and only a key's presence is read.
     */
    private SparseIntArray adPositions = new SparseIntArray();

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BindingViewHolder2) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BindingViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public DiscoverAdapter(EventLogger listener, Context context, InterstitialManager adManager, int spanCount) {
        this.listener = listener;
        this.context = context;
        this.adManager = adManager;
        this.spanCount = spanCount;
    }

    /**
     * Adds to the current profiles and, for non-premium users, appends slots for the new total;
     * only clearProfiles empties the slot set. Callers must notify the adapter afterwards.
     */
    public void addProfiles(Collection<? extends User> profiles) {
        this.profiles.addAll(profiles);
        if (!adManager.isPremium()) {
            insertAdPositions();
        }
    }

    /**
     * The first candidate slot is 5 and each gap grows by two (9, 11, 13, ...) while the candidate
     * is at most profiles.size(). The test below holds exactly when the candidate plus the number
     * of slots already placed is a multiple of spanCount, and then moves the slot back one. With
     * 20 profiles and spanCount 3: 5 stays (5+0 is not a multiple of 3); 14 gives 14+1=15, so the
     * slot becomes 13; the next candidate, 13+11=24, exceeds 20 and the loop ends.
     */
    private void insertAdPositions() {
        int position = 5;
        int count = 9;
        while (position < profiles.size() + 1) {
            if ((position + spanCount - 1 + adPositions.size()) % spanCount == spanCount - 1) { // Adjust position so that ad is horizontally centered
                position--;
            }
            adPositions.append(position, position);
            position += count;
            count += 2;
        }
    }

    /**
     * With profiles empty, getItemCount and getItemViewType fall back to the placeholder layout
     * until profiles are added again.
     */
    public void clearProfiles() {
        profiles.clear();
        adPositions.clear();
    }

    /**
     * Any view type other than the three special ones gets a profile card, so TYPE_CONTENT needs
     * no branch of its own.
     */
    public BindingViewHolder2 createHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PLACEHOLDER) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_discover_placeholder, parent, false);
            return new PlaceholderViewHolder(itemView);
        } else if (viewType == TYPE_FILTER_TEXT) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.filter_text_item, parent, false);
            return new FilterTextViewHolder(itemView);
        } else if (viewType == TYPE_NATIVE_AD) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_discover_native_ad_item, parent, false);
            return new NativeAdViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_discover_item, parent, false);
            return new ProfileViewHolder(itemView);
        }
    }

    /**
     * Branches on the position's view type; placeholders fall through with nothing to bind, and
     * each instanceof check guards the cast that follows it.
     */
    public void bindHolder(BindingViewHolder2 holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_NATIVE_AD) {
            if (holder instanceof BindingViewHolder) {
                BindingViewHolder nativeAdHolder = (BindingViewHolder) holder;

                // Takes a new ad from adManager on a slot's first bind, or whenever its cached ad
                // is null, and caches it by position; otherwise the cached ad is reused, so
                // scrolling back consumes no further ads.
                if (nativeAds.get(position) == null) {
                    com.galririo.common.ads.AdWrapper bannerAd = adManager.takeAd();
                    nativeAdHolder.setPresenter(bannerAd);
                    nativeAds.append(position, bannerAd);
                } else {
                    nativeAdHolder.setPresenter(nativeAds.get(position));
                }

                // Applies the binding now instead of on the next frame, so a recycled view does
                // not briefly show its old content.
                nativeAdHolder.getBinding().executePendingBindings();
            }
        } else if (holder instanceof ProfileViewHolder) {
            ProfileViewHolder profileHolder = (ProfileViewHolder) holder;
            // Counts the slots above this position; the profile index is the position minus those
            // and minus the filter row. With slots at 5 and 13, position 6 maps to profile 6-1-1=4
            // and position 4 to profile 3.
            int adsSeen = 0;
            for (int i = 0; i < adPositions.size(); i++) {
                if (adPositions.keyAt(i) < position) {
                    adsSeen++;
                }
            }
            profileHolder.profile = profiles.get(position - 1 - adsSeen);
            profileHolder.getBinding().setItem(profileHolder.profile);
            profileHolder.getBinding().executePendingBindings();
        } else if (holder instanceof FilterTextViewHolder) {
            FilterTextViewHolder filterTextHolder = (FilterTextViewHolder) holder;
            filterTextHolder.getBinding().setCountry(countryFilter);
            filterTextHolder.getBinding().setGender(genderFilter);
        }
    }

    @Override
    public int getItemCount() {
        // Placeholder mode is 9 items: the filter row plus 8 placeholder cards, as getItemViewType
        // assigns them.
        if (profiles.isEmpty()) {
            return 9; // Show placeholder items
        } else if (!adManager.isPremium()) {
            return profiles.size() + adPositions.size() + 1; // Show ads
        } else {
            return profiles.size() + 1; // Add an item for displaying filter text
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (profiles.isEmpty()) {
            if (position == 0) {
                return TYPE_FILTER_TEXT;
            } else {
                return TYPE_PLACEHOLDER;
            }
        } else if (position == 0) {
            return TYPE_FILTER_TEXT;
        } else if (!adManager.isPremium()) {
            int index = adPositions.get(position, Integer.MIN_VALUE);
            if (index != Integer.MIN_VALUE) {
                return TYPE_NATIVE_AD;
            } else {
                return TYPE_CONTENT;
            }
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * Keeps the profile it shows so a click can open it; recycleHolder clears it, and onClick then
     * ignores taps.
     */
    private class ProfileViewHolder extends BindingViewHolder2<DiscoverItemBinding> implements View.OnClickListener {

        private User profile;

        public ProfileViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null && profile != null) {
                // Gives the image a per-user transition name before handing it to openProfile as
                // the shared view.
                android.support.v4.view.ViewCompat.setTransitionName(getBinding().image, "enter_profile" + profile.getUserId());
                listener.openProfile(profile.getUserId(), getBinding().image);
            }
        }
    }

    private static class PlaceholderViewHolder extends BindingViewHolder2<DiscoverPlaceholderBinding> {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class FilterTextViewHolder extends BindingViewHolder2<FilterTextItemBinding> {
        public FilterTextViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Every setPresenter call rebuilds the ad container, since that is the only path into
     * bindNativeAd.
     */
    private class NativeAdViewHolder extends BindingViewHolder<DiscoverNativeAdItemBinding> {
        public NativeAdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setPresenter(com.galririo.common.ads.AdWrapper presenter) {
            super.setPresenter(presenter);

            bindNativeAd();
        }

        private void bindNativeAd() {
            if (presenter != null) {
                // Facebook native ads get their own inflated layout; any other non-null presenter
                // must be a BannerAd, or the cast below throws ClassCastException.
                if (presenter instanceof InterstitialAdLoader) {
                    InterstitialAdLoader adLoader = (InterstitialAdLoader) presenter;
                    FacebookNativeAdItemBinding nativeAdBinding = FacebookNativeAdItemBinding.inflate(
                            LayoutInflater.from(context), binding.nativeAdContainer, false);
                    binding.nativeAdContainer.removeAllViewsInLayout();
                    binding.nativeAdContainer.addView(nativeAdBinding.getRoot());
                    nativeAdBinding.setNativeAd(adLoader);
                    com.facebook.ads.NativeAd.downloadAndDisplayImage(adLoader.getAdIcon(), nativeAdBinding.nativeAdIcon);
                    com.facebook.ads.NativeAd.downloadAndDisplayImage(adLoader.getAdCoverImage(), nativeAdBinding.nativeAdMedia);
                    com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(context, adLoader, true);
                    nativeAdBinding.adChoicesContainer.addView(adChoicesView);

                    // Register the views for touch-handling.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdBinding.nativeAdTitle);
                    clickableViews.add(nativeAdBinding.nativeAdIcon);
                    clickableViews.add(nativeAdBinding.nativeAdMedia);
                    clickableViews.add(nativeAdBinding.nativeAdCallToAction);
                    // Only the title, icon, media and call-to-action respond to taps; the
                    // container is registered as the ad's root view.
                    adLoader.registerViewForInteraction(binding.nativeAdContainer, clickableViews);
                } else {
                    BannerAd adLoader = (BannerAd) presenter;
                    binding.nativeAdContainer.removeAllViewsInLayout();
                    binding.nativeAdContainer.addView(adLoader.getAdView());
                }
            } else {
                // No ad for this slot, so the slot is removed. The position is captured now
                // because the holder may be rebound before the posted task runs.
                final int position = getAdapterPosition();
                // Posting defers the change past the current bind pass, since RecyclerView rejects
                // structural change notifications while it is laying out.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The slot key is removed and later slot keys and their ads shift back
                        // by one.
                        SparseIntArray slots = new SparseIntArray();
                        SparseArray<AdWrapper> ads = new SparseArray<>();
                        // Both maps are rebuilt because every key after the removed one changes.
                        // Slots 5, 13 and 24 with 13 removed become 5 and 23, each cached ad
                        // moving with its slot.
                        for (int i = 0; i < adPositions.size(); i++) {
                            int key = adPositions.keyAt(i);
                            if (key != position) {
                                int newKey = key > position ? key - 1 : key;
                                slots.append(newKey, newKey);
                                AdWrapper ad = nativeAds.get(key);
                                if (ad != null) {
                                    ads.append(newKey, ad);
                                }
                            }
                        }
                        adPositions = slots;
                        nativeAds = ads;
                        DiscoverAdapter.this.notifyItemRemoved(position);
                    }
                });
            }
        }
    }

    /**
     * Only stored; the filter row reads both values at its next bind.
     */
    public void setGenderFilter(String genderFilter) {
        this.genderFilter = genderFilter;
    }

    public void setCountryFilter(String countryFilter) {
        this.countryFilter = countryFilter;
    }

    /**
     * Clears the profile so a recycled card holds no user and ignores clicks until it is rebound.
     */
    public void recycleHolder(BindingViewHolder2 holder) {
        if (holder instanceof ProfileViewHolder) {
            ((ProfileViewHolder) holder).profile = null;
        }
    }
}
