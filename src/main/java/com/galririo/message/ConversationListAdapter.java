package com.galririo.message;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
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
import com.galririo.databinding.ConversationItemBinding;
import com.galririo.databinding.ListFacebookNativeAdItemBinding;
import com.galririo.databinding.ListNativeAdItemBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} for the conversation list, with native ads placed between items.
 */
public class ConversationListAdapter extends RecyclerView.Adapter {

    /**
     * ListAdapter item types.
     */
    public static final int TYPE_NATIVE_AD = 2;

    /**
     * The event listener associated with all views.
     */
    private final EventLogger listener;
    /**
     * True while the last filter query was non-empty.
     */
    private boolean isSearching = false;
    private Context context;

    /**
     * The internal list storing {@link Conversation} items.
     */
    private final List<Conversation> conversations = new ArrayList<>();
    /**
     * Selection is shared across filtered and unfiltered views; membership is compared by loungeId
     * in containsConversation.
     */
    private List<Conversation> selected;
    private ConversationsFragment selectionListener;
    private final List<Conversation> filtered;
    public String mQueryString;
    private InterstitialManager adManager;
    /**
     * Keyed by adapter position, so each ad slot keeps the same ad after rebinding.
     */
    private SparseArray<AdWrapper> adCache;
    /**
     * Keys are adapter positions of ad slots: 5, 12, 19 and so on.
     */
    private SparseArray<Integer> adPositions;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * DefaultList item holder that uses a binding.
     */
    public class ConversationViewHolder extends BindingViewHolder2<ConversationItemBinding>
            implements View.OnClickListener, View.OnLongClickListener {

        private Conversation conversation;

        /**
         * Creates an instance of the ViewHolder, preparing the onClick Listener.
         *
         * @param view The view of a single element in the list.
         */
        public ConversationViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            getBinding().userPhoto.photoLayout.setOnClickListener(this);
            getBinding().userPhoto.photoLayout.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Blocked users cannot be opened or selected; getProfile must be non-null here.
            if (conversation.getProfile().isBlocked()) {
                Snackbar.make(getBinding().getRoot(), R.string.message_user_blocked, 0).show();
                return;
            }
            if (listener == null) return;

            // profile photo clicked in/out of selection mode
            if (v == getBinding().userPhoto.photoLayout && selectionListener.getActionMode() == null) {
                // Shared element transition name is unique per user so the photo animates into
                // that profile.
                android.support.v4.view.ViewCompat.setTransitionName(getBinding().userPhoto.image, "enter_profile" + conversation.getProfile().getUserId());
                listener.openProfile(conversation.getProfile().getUserId(), getBinding().userPhoto.image);
            }
            // otherwise entire list item was clicked, not in selection mode
            else if (selectionListener.getActionMode() == null) {
                listener.openMessages(conversation.getProfile().getUserId(), conversation.getLoungeId());
            // item clicked in selection mode
            } else {
                // deselecting
                if (getBinding().isSelected()) {
                    getBinding().setSelected(false);
                    selected.remove(getBinding().getItem());
                    selectionListener.updateSelectionCount(selected.size());
                // selecting
                } else if (!getBinding().isSelected()) {
                    getBinding().setSelected(true);
                    selected.add(getBinding().getItem());
                    selectionListener.updateSelectionCount(selected.size());
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener == null) return false;
            // first selection
            if (!getBinding().isSelected()) {
                getBinding().setSelected(true);
                selected.add(getBinding().getItem());
                // Action mode starts before the count update so the count has a place to show.
                selectionListener.startActionMode();
                selectionListener.updateSelectionCount(selected.size());
                // additional selection
            } else {
                getBinding().setSelected(false);
                selected.remove(getBinding().getItem());
                selectionListener.updateSelectionCount(selected.size());
            }
            return true;
        }
    }

    /**
     * Creates an instance of {@link ConversationListAdapter} with the specified parameters.
     *
     * @param listener The event listener associated with all views.
     * @param fragment The fragment associated with the list for selection callback.
     * @param adManager Provides the ads shown between list items.
     * @param context Context used to inflate ad layouts.
     */
    public ConversationListAdapter(EventLogger listener, ConversationsFragment fragment, InterstitialManager adManager, Context context) {
        this.listener = listener;
        selected = new ArrayList<>();
        selectionListener = fragment;
        filtered = new ArrayList<>();
        mQueryString = "";
        isSearching = false;
        this.adManager = adManager;
        this.adCache = new SparseArray<>();
        this.context = context;
        this.adPositions = new SparseArray<>();
    }

    /**
     * Adds a list of {@link Conversation} items to the internal list storing
     * {@link Conversation} items.
     *
     * @param conversations The list of Conversations.
     */
    public void addConversations(Collection<? extends Conversation> conversations) {
        this.conversations.addAll(conversations);
        // Premium users get no ad slots, so positions are not built for them.
        if (!adManager.isPremium()) {
            recalcAdPositions();
        }
    }

    private void recalcAdPositions() {

        adPositions.clear();
        // Bound grows as slots are added, since each ad also takes a position. Example: 10
        // conversations give slots at 5 and 12 for 12 rows total.
        for (int i = 5; i < conversations.size() + adPositions.size(); i=i+7) {
            adPositions.append(i, i);
        }
    }

    /**
     * Clears the internal list storing {@link Conversation} items.
     */
    public void clearConversations() {
        this.conversations.clear();
        // The ad cache is kept, so reused positions show the same ads.
        this.adPositions.clear();
    }

    public BindingViewHolder2 createHolder(ViewGroup parent, int viewType) {
        BindingViewHolder2 holder;
        View view;
        if (viewType == TYPE_NATIVE_AD) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_list_native_ad_item,
                    parent, false);
            holder = new NativeAdViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_conversations_item,
                    parent, false);
            holder = new ConversationViewHolder(view);
        }
        return holder;
    }

    public void bindViewHolder(BindingViewHolder2 baseViewHolder, int position) {
        // Ad type is decided by position arithmetic in getItemViewType, not by adPositions.
        if (getItemViewType(position) != TYPE_NATIVE_AD) {
            if (baseViewHolder instanceof ConversationViewHolder) {
                ConversationViewHolder viewHolder = (ConversationViewHolder) baseViewHolder;
                // Ads exist only in the unfiltered list; filtered positions map directly to
                // filtered items.
                if (mQueryString.equals("")) {
                    int offset = 0;
                    for (int i = 0; i < adPositions.size(); i++) {
                        // Subtracts every ad slot at or before this position. Example: position 7
                        // has one slot (5) before it, so it shows conversation 6.
                        if (adPositions.keyAt(i) <= position) {
                            offset++;
                        }
                    }
                    viewHolder.conversation = conversations.get(position - offset);
                }
                else {
                    viewHolder.conversation = filtered.get(position);
                }

                viewHolder.getBinding().setItem(viewHolder.conversation);
                viewHolder.getBinding().setSelected(containsConversation(viewHolder.getBinding().getItem().getLoungeId()));
                viewHolder.getBinding().executePendingBindings();
            }
        } else {
            if (baseViewHolder instanceof BindingViewHolder) {
                BindingViewHolder viewHolder = (BindingViewHolder)baseViewHolder;
                if (adCache.get(position) == null) {
                    // Takes a new ad only the first time a slot is bound.
                    AdWrapper wrapper = adManager.takeAd();
                    viewHolder.setPresenter(wrapper);
                    adCache.append(position, wrapper);
                } else {
                    viewHolder.setPresenter(adCache.get(position));
                }
                viewHolder.getBinding().executePendingBindings();
            }
        }
    }

    /**
     * Returns the number of elements in the data set held by the adapter. If a search
     * is not active, this is the size of the internal list storing {@link Conversation} items
     * plus the ad slots (unless premium). If a search is active, it is the size of the
     * filtered list that only holds {@link Conversation} items which satisfy the search.
     *
     * @return The number of items in the data set.
     */
    @Override
    public int getItemCount() {
        if (mQueryString.equals("")) {
            if (!adManager.isPremium()) {
                // Ad slots add to the count only outside search and for non-premium users.
                return conversations.size() + adPositions.size();
            } else {
                return conversations.size();
            }
        } else {
            return filtered.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Slots at positions 5, 12, 19 and so on, the same formula used by recalcAdPositions; a
        // search shows no ads.
        if(!adManager.isPremium() && mQueryString.equals("") && (position - 5) % 7 == 0) {
            return TYPE_NATIVE_AD;
        } else {
            return 0;
        }
    }

    /**
     * Check if the selection contains a given conversation.
     * @param loungeId id of conversation to check
     * @return True if the selection contains the conversation with loungeID
     */
    public boolean containsConversation(String loungeId) {
        for (int i = 0; i < selected.size(); i++) {
            // Equality by loungeId, so a different Conversation object with the same lounge still
            // counts as selected.
            if (selected.get(i).getLoungeId().equals(loungeId)) return true;
        }
        return false;
    }

    public List<Conversation> getSelectedConversations() {
        return selected;
    }

    public void clearSelection() {
        for (int j = 0; j < selected.size(); j++) {
            if (!mQueryString.equals("")) {
                for (int k = 0; k < filtered.size(); k++) {
                    if (filtered.get(k).getLoungeId().equals(selected.get(j).getLoungeId())) {
                        notifyItemChanged(k);
                    }
                }
                continue;
            }
            for (int i = 0; i < conversations.size(); i++) {
                if (conversations.get(i).getLoungeId().equals(selected.get(j).getLoungeId())) {
                    int offset = 0;
                    for (int m = 0; m < adPositions.size(); m++) {
                        if (adPositions.keyAt(m) <= i + offset) {
                            offset++;
                        }
                    }

                    notifyItemChanged(i + offset);
                }
            }
        }
        selected.clear();
    }

    public void removeConversation(String loungeId) {
        for (int i = 0; i < conversations.size(); i++) {
            if (conversations.get(i).getLoungeId().equals(loungeId)) {
                // Removing an item shifts later items down, so the index i then points at the next
                // item.
                conversations.remove(i);
                if (!mQueryString.equals("")) {
                    for (int k = 0; k < filtered.size(); k++) {
                        if (filtered.get(k).getLoungeId().equals(loungeId)) {
                            filtered.remove(k);
                            notifyItemRemoved(k);
                            break;
                        }
                    }
                    continue;
                }
                int position = i;
                // Converts the list index to an adapter position by adding ad slots that come
                // before it.
                for (int j = 0; j < adPositions.size(); j++) {
                    if (adPositions.keyAt(j) <= position) {
                        position++;
                    }
                }
                // Notifies removal of the row at that adapter position.
                notifyItemRemoved(position);
            }
        }
        pruneAdPositions();
    }

    private void pruneAdPositions() {
        int expectedPositions = 0;
        // Recounts how many ad slots fit the shorter list, using the same spacing as
        // recalcAdPositions.
        for (int i = 5; i < conversations.size() + expectedPositions; i=i+7) {
            expectedPositions++;
        }

        // Drops trailing slots beyond that count and, outside a search, notifies removal of the
        // last row for each.
        for (int i = adPositions.size()-1; i >= expectedPositions; i--) {
            int key = adPositions.keyAt(i);
            adPositions.remove(key);
            if (mQueryString.equals("")) {
                notifyItemRemoved(getItemCount() - 1);
            }
        }
    }

    /**
     * Filters the internal list storing {@link Conversation} items based on a user defined string
     * and stores the filtered list in a separate internal list. Determines if a
     * search is currently active.
     */
    public void filterConversations(String query) {
        // Set on every call, even when the query is unchanged.
        isSearching = !query.equals("");
        if(!query.equals(mQueryString)) {
            mQueryString = query;
            filtered.clear();
            for(int i = 0; i < conversations.size(); i++) {
                // Case-insensitive substring match on full name; needs a non-null profile and
                // name.
                if (conversations.get(i).getProfile().getFullName().toLowerCase().contains(query.toLowerCase())) {
                    filtered.add(conversations.get(i));
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Marks all Items as selected, whether or not display is filtered.
     */
    public void selectAll() {
        selected.clear();
        // Selects every conversation, not just the filtered ones.
        selected.addAll(conversations);
        selectionListener.updateSelectionCount(selected.size());
        notifyDataSetChanged();
    }

    /**
     * Return the full list of all conversations, regardless of any active search.
     */
    public List<Conversation> getConversations() {
        // The live internal list is returned; changes made by callers affect the adapter.
        return conversations;
    }

    /**
     * Determine if filter is active or not.
     */
    public boolean isSearchActive() {
        return isSearching;
    }

    /**
     * How many filtered elements does the list contain? Meaningful only in the case
     * that search is active.
     */
    public int getFilteredCount() {
        return filtered.size();
    }

    private class NativeAdViewHolder extends BindingViewHolder<ListNativeAdItemBinding> {
        public NativeAdViewHolder(View view) {
            super(view);
        }

        @Override
        public void setPresenter(AdWrapper presenter) {
            super.setPresenter(presenter);
            bindNativeAd();
        }

        private void bindNativeAd() {
            if(presenter != null) {
                // Facebook native ads get a full inflated layout; any other presenter is treated
                // as a banner.
                if (presenter instanceof InterstitialAdLoader) {
                    InterstitialAdLoader nativeAd = (InterstitialAdLoader)presenter;
                    // Setting data binding variable
                    ListFacebookNativeAdItemBinding binding = (ListFacebookNativeAdItemBinding) android.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_list_facebook_native_ad_item, getBinding().nativeAdContainer, false);
                    // Clears the previous ad view, since recycled holders keep old content.
                    getBinding().nativeAdContainer.removeAllViewsInLayout();
                    getBinding().nativeAdContainer.addView(binding.getRoot());
                    binding.setNativeAd((InterstitialAdLoader)presenter);

                    // Downloading and setting the ad icon.
                    com.facebook.ads.NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), binding.image);

                    // Add adChoices icon
                    com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(context, nativeAd, true);
                    // The AdChoices container is never cleared here, so rebinding adds a further
                    // icon.
                    binding.adChoicesContainer.addView(adChoicesView);

                    // Register the title and callToAction buttons so they can be clickable.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(binding.nativeAdTitle);
                    clickableViews.add(binding.nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    (nativeAd).registerViewForInteraction(getBinding().nativeAdContainer, clickableViews);
                } else {
                    BannerAd adLoader = (BannerAd)presenter;
                    getBinding().nativeAdContainer.removeAllViewsInLayout();
                    getBinding().nativeAdContainer.addView(adLoader.getAdView());
                }
            }
        }
    }
}
