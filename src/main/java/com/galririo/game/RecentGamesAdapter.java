/*
 * Feeds the recent-games RecyclerView by mapping adapter positions onto a list of GameListItem
 * rows mixed with extra rows. While the list is empty it shows eight placeholders. When
 * hasRatingRow is set it shows a rating prompt, and for non-premium users it places native ad
 * slots at position 5 and every seventh position after it. A non-empty search query switches the
 * rows to filteredItems with no extra rows. Clicks on GameViewHolder build up selectedItems and
 * report counts back to RecentGamesFragment, which runs the action mode. Bound game holders are
 * tracked so syncGames can pass them to GameJobManager.
 */
package com.galririo.game;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import com.galririo.databinding.ListFacebookNativeAdItemBinding;
import com.galririo.databinding.FragmentPlaceholderTwoLinesBinding;
import com.galririo.databinding.ListNativeAdItemBinding;
import com.galririo.databinding.PlayerItemBinding;
import com.galririo.databinding.RatingItemBinding;
import com.galririo.main.RatingDialogManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecentGamesAdapter extends RecyclerView.Adapter<BindingViewHolder2> 
{
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_PLACEHOLDER = 1;
    /**
     * TYPE_FIRST_QUESTION, TYPE_POSITIVE_QUESTION and TYPE_NEGATIVE_QUESTION serve both as view
     * types and as the values of ratingState, so the rating row's view type changes as the user
     * answers.
     */
    public static final int TYPE_FIRST_QUESTION = 2;
    public static final int TYPE_POSITIVE_QUESTION = 3;
    public static final int TYPE_NEGATIVE_QUESTION = 4;
    public static final int TYPE_NATIVE_AD = 5;
    /**
     * Number of placeholder rows that getItemCount reports while items is empty.
     */
    public static final int PLACEHOLDER_COUNT = 8;
    private final Context context;
    private final EventLogger listener;
    private final List<GameListItem> items;
    /**
     * Games picked in selection mode. Clicks add and remove them, removeSelectedItems empties the
     * list, and selectAllItems replaces it wholesale.
     */
    private List<GameListItem> selectedItems;
    /**
     * Game holders currently bound on screen, which syncGames hands to gameCache. Holders are
     * added on bind and removed on recycle, and the copy-on-write list keeps an iteration already
     * under way unaffected by those changes.
     */
    private final List<GameViewHolder> boundViewHolders;
    private String userId;
    private final List<GameListItem> filteredItems;
    private String searchQuery;
    private RecentGamesFragment selectionCallback;
    private EventBus eventBus;
    /**
     * Keys are the adapter positions of ad slots, which SparseArray keeps in ascending order; the
     * loops that shift item indices past ads rely on that order.
     */
    private SparseArray<Integer> adPositions;
    /**
     * The ad already shown at each adapter position, so rebinding a slot reuses its ad instead of
     * taking a new one from adProvider.
     */
    private SparseArray<AdWrapper> adViews;
    private boolean searchActive = false;
    private boolean hasRatingRow;
    private RatingDialogManager ratingHelper;
    private SharedPreferences preferences;
    /**
     * Current step of the rating prompt, which is also the view type that getItemViewType returns
     * for the rating row.
     */
    private int ratingState = TYPE_FIRST_QUESTION;
    private GameJobManager gameCache;
    private InterstitialManager adProvider;
    
    @Override
	public void onViewRecycled(BindingViewHolder2 holder)
	{
		super.onViewRecycled(holder);
		// Stops syncGames from passing on a holder that no longer shows a game.
		if (holder instanceof GameViewHolder)
			boundViewHolders.remove((GameViewHolder)holder);
	}

    @Override
    public void onBindViewHolder(BindingViewHolder2 viewHolder, int position)
    {
        if(getItemViewType(position) == TYPE_NATIVE_AD)
        {
        	if(viewHolder instanceof BindingViewHolder)
        	{
	        	BindingViewHolder adHolder = (BindingViewHolder)viewHolder;
	        	
	        	// The first bind at a position takes an ad from adProvider and caches it. Later
	        	// binds at the same position reuse the cached ad, even after the holder was
	        	// recycled.
	        	if(adViews.get(position) == null)
	        	{
	        		AdWrapper adWrapper = adProvider.takeAd();
	        		adHolder.setPresenter(adWrapper);
	        		adViews.append(position, adWrapper);
	        	}
	        	else
	        		adHolder.setPresenter(adViews.get(position));
	        	
	        	adHolder.getBinding().executePendingBindings();
        	}
        } 
        else if(viewHolder instanceof GameViewHolder)
        {
            GameViewHolder holder2 = (GameViewHolder)viewHolder;
        	
            // Maps the adapter position back to an index in items. Without a search, the rating
            // row or the ad slots occupy positions that hold no game, so the index is shifted down
            // past them.
            if(searchQuery.equals("") == true)
            {
            	if(hasRatingRow == true)
            	{
	            	// With fewer than 3 games the rating row comes after all of them, so positions
	            	// map directly. Otherwise the row sits at position 3, and rows from there on
	            	// are one ahead; for example, position 4 shows items[3].
	            	if(items.size() < 3)
	            		holder2.gameItem = items.get(position);
	            	else if(items.size() != 0 && position >=3)
	                    holder2.gameItem = items.get(position-1);
	            	else
	            		holder2.gameItem = items.get(position);
            	}
            	else
            	{
            		// Skip the ad slots placed up to this position
            		int offset = 0;
            		
            		// For example, with slots at 5 and 12, position 13 counts 2 slots and shows
            		// items[11].
            		for(int i = 0 ; i < adPositions.size() ; ++i)
            			if(adPositions.keyAt(i) <= position)
            				++ offset;
            		
            		holder2.gameItem = items.get(position-offset);
            	}
            }
            else
            	holder2.gameItem = filteredItems.get(position);
            
            holder2.getBinding().setPlayer(holder2.gameItem);
            holder2.getBinding().setTurnText(getStatusText(holder2.gameItem));
            // Selection is looked up by game id, so the highlight follows the game even when the
            // holder is reused for another row.
            holder2.getBinding().setSelected(isSelected(holder2.gameItem.getGameState().getGameId()));
            holder2.getBinding().executePendingBindings();
            // Registered here so syncGames can reach this row; onViewRecycled removes it again.
            boundViewHolders.add(holder2);
        }
    }

    @Override
    public BindingViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BindingViewHolder2 viewHolder;

        if(viewType == TYPE_PLACEHOLDER)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_placeholder_two_lines, parent, false);
            viewHolder = new PlaceholderViewHolder(v);
        }
        else if(viewType == ratingState)
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_item,parent,false);
            viewHolder = new RatingViewHolder(v);
        }
        else if(viewType == TYPE_NATIVE_AD)
        {
        	View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_list_native_ad_item, parent, false);
            viewHolder = new NativeAdViewHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_recent_games_item, parent, false);
            viewHolder = new GameViewHolder(v);
        }

        return viewHolder;
    }
 
	public RecentGamesAdapter(Context context, String userId, EventLogger listener, RecentGamesFragment selectionCallback, EventBus eventBus, SharedPreferences preferences,
			boolean hasRatingRow, RatingDialogManager ratingHelper, GameJobManager gameCache, InterstitialManager adProvider)
	{
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<GameListItem>();
        this.selectedItems = new ArrayList<GameListItem>();
        this.adViews = new SparseArray<AdWrapper>();
        this.boundViewHolders = new CopyOnWriteArrayList<GameViewHolder>();
        this.userId = userId;
        this.filteredItems = new ArrayList<GameListItem>();
        this.searchQuery = "";
        this.selectionCallback = selectionCallback;
        this.eventBus = eventBus;
        this.searchActive= false;
        this.preferences = preferences;
        this.hasRatingRow = hasRatingRow;
        this.ratingHelper = ratingHelper;
        this.gameCache = gameCache;
        this.adProvider = adProvider;
        this.adPositions = new SparseArray<Integer>();
    }

    public void addItems(Collection<? extends GameListItem> items)
    {
        this.items.addAll(items);
        
        // Premium users get no ad slots, so adPositions stays empty and no item index is shifted
        // for ads.
        if(adProvider.isPremium() == false)
        	updateAdPositions();
    }
    
    private void updateAdPositions()
    {
    	// The loop bound grows with each slot added, because every slot pushes the later items one
    	// row down. With 10 items there is one slot at 5, while 12 items give slots at 5 and 12
    	// because 12 < 12 + 1.
    	adPositions.clear();
    	
    	// One ad slot at position 5 and then every 7th position
    	for(int i = 5 ; i < items.size() + adPositions.size(); i += 7)
    		adPositions.append(i, i);
    }

    public void clearItems()
    {
        // Leaves selectedItems and the cached ads in adViews untouched, so an ad slot rebuilt at
        // the same position shows the same ad.
        items.clear();
        adPositions.clear();
    }

    public void syncGames()
    {
    	// Passes the same set of bound holders first to timeout handling and then to
    	// waiting-player notices.
    	gameCache.handleTimeouts(boundViewHolders, userId);
    	gameCache.notifyWaitingPlayers(boundViewHolders);
    }

    public boolean isSelected(String gameId)
    {
        boolean isSelected = false;

        // Linear scan comparing game ids; an empty selection returns false.
        for(int i = 0; i < selectedItems.size(); i++)
        {
            if(selectedItems.get(i).getGameState().getGameId().equals(gameId) == true)
            {
                isSelected = true;
                break;
            }
        }

        return isSelected;
    }
    
    public List<GameListItem> getSelectedItems()
    {
    	return selectedItems;
    }

    /**
     * Clears the selection and asks the RecyclerView to rebind each row that was selected, so
     * those rows redraw unhighlighted.
     */
    public void removeSelectedItems()
    {
    	for(int j = 0; j < selectedItems.size(); j++)
    	{
        	for(int i = 0; i < items.size(); i++)
        	{
        		if(items.get(i).getGameState().getGameId().equals(selectedItems.get(j).getGameState().getGameId()) == true)
        		{
        			// Move the item index past the ad slots before it
        			int position = i;
            		
            		// Because keys are ascending and position grows inside the loop, a slot that
            		// an earlier shift pushed past is also counted: item 11 with slots at 5 and 12
            		// becomes 12, then 13.
            		for(int k = 0 ; k < adPositions.size() ; ++k)
            			if(adPositions.keyAt(k) <= position)
            				++ position;
            		
            		// The rebind runs on a later layout pass, after selectedItems has been cleared
            		// below, so isSelected then returns false for this row.
            		notifyItemChanged(position);
        		}
        	}
    	}

        selectedItems.clear();
    }

    public void removeDeletedItems()
    {
    	// Walks backwards so that removing items[i] does not shift the indices still to be
    	// visited.
    	for(int i = items.size() - 1; i >= 0; i--) 
    	{
            for(int j = 0; j < selectedItems.size(); j++)
            {
                if(items.get(i).getGameState().getGameId().equals(selectedItems.get(j).getGameState().getGameId()) == true)
                {
                	items.remove(i);
                	
                    // The ad slots have not moved yet, so shifting the old index gives the adapter
                    // position where the removed row was shown.
                    int position = i;
                    
                    for(int k = 0 ; k < adPositions.size() ; ++k)
                    	if(adPositions.keyAt(k) <= position)
                    		++ position;
                	
                	notifyItemRemoved(position);
                	
                	// One match is enough for this item, so the scan moves on to the previous
                	// item.
                	break;
                }
            }
        }
    	
    	// Fewer items may need fewer ad slots, so surplus slots at the end are dropped.
    	trimAdPositions();
    }
    
    public int indexOfGame(String id)
    {
        // Returns the adapter position of the game, shifted past ad slots the same way as in
        // removeSelectedItems, or -1 when the id is not in items.
        for(int i = items.size() - 1; i >= 0; i--)
    	{
    		if(items.get(i).getGameState().getGameId().equals(id) == true)
    		{
                int position = i;
        		
        		for(int k = 0 ; k < adPositions.size() ; ++k)
        			if(adPositions.keyAt(k) <= position)
        				++ position;
        		
        		return position;
    		}
    	}
        
        return -1;
    }
    
    private void trimAdPositions()
    {
    	// Number of ad slots still needed for the remaining items
    	int minimumSize = 0;
    	
    	// Uses the same count as updateAdPositions; for example, 4 items need no slot because 5 <
    	// 4 fails.
    	for(int i = 5 ; i < items.size() + minimumSize ; i += 7)
    		++minimumSize;
		
    	// Drops slots from the end until only minimumSize remain, reporting one removed row per
    	// slot dropped.
    	for(int i = adPositions.size() - 1 ; i >= minimumSize ; --i)
    	{
    		int position = adPositions.keyAt(i);
    		adPositions.remove(position);
    		notifyItemRemoved(getItemCount() - 1);
    	}
    }

    @Override
    public int getItemCount()
    {
    	int itemCount = 0;
    	
    	// Search results take precedence, then placeholders for an empty list. Otherwise the count
    	// adds one for the rating row or, for non-premium users without it, one per ad slot, so 12
    	// games give 14 rows.
    	if(searchQuery.equals("") == false)
    		itemCount = filteredItems.size();
        else if(items.isEmpty() == true)
            itemCount = PLACEHOLDER_COUNT;
    	else if(adProvider.isPremium() == false)
    	{
	        if(hasRatingRow)
	        	itemCount = items.size() + 1;
	        else
	    		itemCount = items.size() + adPositions.size();
    	}
        else 
        {
            if(hasRatingRow)
            	itemCount = items.size()+1;
            else
            	itemCount = items.size();
        }
    	
    	return itemCount;
    }
    
    @Override
    public int getItemViewType(int position)
    {
    	int type = TYPE_CONTENT;
    	
        // Placeholders take precedence while items is empty, and search results are always content
        // rows.
        if(items.isEmpty() == true)
           type = TYPE_PLACEHOLDER;
        else if(searchQuery.equals("") == false)
            type = TYPE_CONTENT;
        else if(hasRatingRow == true) 
        {
        	// The rating row sits at position 3, or right after the last game when there are fewer
        	// than 3.
        	if(items.size() >= 3 && position == 3)
        		type = ratingState;
        	else if(items.size() < 3 && position == items.size())
        		type = ratingState;
            else if(adProvider.isPremium() == true)
                type = TYPE_CONTENT;
            else if((position-5) % 7 == 0)
                type = TYPE_NATIVE_AD;
        } 
        else 
        {
        	// Ads fall at positions 5, 12, 19 and so on. Below position 5, Java's remainder is
        	// negative and therefore never zero.
        	if(adProvider.isPremium() == true)
        		type = TYPE_CONTENT;
            else if((position-5) % 7 == 0)
                type = TYPE_NATIVE_AD;
        }

        return type;
    }

    public void setSearchQuery(String query)
    {
        // searchActive follows every call, but filtering and a full redraw happen only when the
        // text differs from the last query.
        searchActive = query.equals("") == false;

        if(query.equals(searchQuery) == false)
        {
            searchQuery = query;
            filteredItems.clear();

            // filteredItems is a snapshot of the items whose profile full name contains the query,
            // ignoring case. It is rebuilt only when the query text changes, not when items
            // changes.
            for(int i = 0; i < items.size(); i++)
                if(items.get(i).getProfile().getFullName().toLowerCase().contains(query.toLowerCase()) == true)
                    filteredItems.add(items.get(i));

            notifyDataSetChanged();
        }
    }
    
    public boolean isSearching()
    {
    	return searchActive;
    }
    
    public int getFilteredCount()
    {
    	return filteredItems.size();
    }

    public int getTotalCount()
    {
        return items.size();
    }
    
    public List<GameListItem> getItems()
    {
    	return items;
    }
    
    private String getStatusText(GameListItem gameItem)
    {
    	String text = null;
    	// A set finishCause marks the game as over. Unfinished games show your_turn when isCreator
    	// is true, otherwise the profile's first name, or a generic text when there is no profile.
    	GameState state = gameItem.getGameState();
        
        // A null winner reads as a draw. Otherwise the text depends on whether userId is the
        // winner and whether the finish cause is a timeout.
        if(state != null && state.finishCause != null)
        {
            if(state.winner == null)
                text = context.getString(R.string.list_game_over_draw);
            else if(userId.equals(state.winner) == true) 
            {
                if(state.finishCause.equals("by_timeout") == true)
                    text = context.getString(R.string.list_game_over_won_timeout);
                else
                    text = context.getString(R.string.list_game_over_won);
            } 
            else 
            {
                if(state.finishCause.equals("by_timeout") == true)
                    text = context.getString(R.string.list_game_over_lost_timeout);
                else
                    text = context.getString(R.string.list_game_over_lost);
            }
        } 
        else if(gameItem.isCreator() == true)
        	text = context.getString(R.string.your_turn);
        else if(gameItem.getProfile() != null)
        	text = context.getString(R.string.format_turn, gameItem.getProfile().getFirstName());
        else
        	text = context.getString(R.string.opponents_turn);
        
        return text;
    }

    public void selectAllItems() 
    {
        // Replaces the selection with every game in items, not just the search results, then
        // updates the action mode title and redraws all rows.
        selectedItems.clear();
        selectedItems.addAll(items);
        selectionCallback.updateSelectionTitle(selectedItems.size());
        notifyDataSetChanged();
    }

    /**
     * Row for one game. Outside selection mode, taps open the profile or the game; inside it, taps
     * and long taps toggle the game's place in selectedItems.
     */
    public class GameViewHolder extends BindingViewHolder2<PlayerItemBinding> implements View.OnClickListener, View.OnLongClickListener
    {
    	private GameListItem gameItem;

        public GameViewHolder(View root)
        {
            super(root);
            root.setOnClickListener(this);
            root.setOnLongClickListener(this);
            // The photo gets its own listeners so onClick can tell a photo tap, which opens the
            // profile, from a tap elsewhere on the row.
            getBinding().userPhoto.photoLayout.setOnClickListener(this);
            getBinding().userPhoto.photoLayout.setOnLongClickListener(this);
        }
        
        public GameListItem getGameItem()
        {
        	return gameItem;
        }

        public GameListItem getItem()
        {
        	return gameItem;
        }

        @Override
        public void onClick(View v) 
        {
            // A null listener turns every tap into a no-op.
            if(listener != null) 
            {
                if(v == getBinding().userPhoto.photoLayout && selectionCallback.getActionMode() == null) 
                {
                    // Gives the photo a transition name built from the profile id before passing
                    // it to openProfile.
                    ViewCompat.setTransitionName(binding.userPhoto.image, "enter_profile" + gameItem.getProfile().getId());
                    listener.openProfile(gameItem.getProfile().getId(), binding.userPhoto.image);
                } 
                else if(selectionCallback.getActionMode() == null) 
                {
                	// Both values default to 0 when unset, and 0 < 0 is false, so missing values
                	// let the game open.
                	long availableCredit = preferences.getLong("credit_current_balance",0);
                	long replyCost = preferences.getLong("credit_casual_game_reply_cost",0);
                	
                	// Credit is checked only for an unfinished game with exactly one move that is
                	// not a free reply. With a balance of 3 and a cost of 5, the user gets the
                	// toast and openCredit instead of the game.
                	if(gameItem.getGameState().getMoveCount() == 1 && gameItem.getGameState().isReplyFree() == false && gameItem.getGameState().getFinishCause() == null && availableCredit < replyCost)
					{
						Toast.makeText(context, R.string.not_enough_credit, Toast.LENGTH_SHORT).show();
						listener.openCredit();
					}
					else
						listener.playGame(gameItem.getGameState().getGameType(), gameItem.getProfile().getId(), gameItem.getGameState().getGameId());
                } 
                else 
                {
                    // In selection mode a tap toggles the row, and updateSelectionTitle ends the
                    // action mode once the count reaches 0.
                    if(binding.isSelected() == true) {
                        binding.setSelected(false);
                        selectedItems.remove(binding.getPlayer());
                        selectionCallback.updateSelectionTitle(selectedItems.size());
                    } 
                    else if(binding.isSelected() == false) 
                    {
                        binding.setSelected(true);
                        selectedItems.add(binding.getPlayer());
                        selectionCallback.updateSelectionTitle(selectedItems.size());
                    }
                }
            }

        }

        @Override
        public boolean onLongClick(View v) 
        {
            boolean handled = false;

            if(listener != null) 
            {
                // A long tap on an unselected row also starts selection mode; startActionMode does
                // nothing when a mode already exists.
                if(binding.isSelected() == false) 
                {
                    binding.setSelected(true);
                    selectedItems.add(binding.getPlayer());
                    selectionCallback.startActionMode();
                    selectionCallback.updateSelectionTitle(selectedItems.size());
                } 
                else if(binding.isSelected() == true) 
                {
                    binding.setSelected(false);
                    selectedItems.remove(binding.getPlayer());
                    selectionCallback.updateSelectionTitle(selectedItems.size());
                }

                // Returning true consumes the long tap, so no click follows it.
                handled = true;
            }
            return handled;
        }
    }

    private static class PlaceholderViewHolder extends BindingViewHolder2<FragmentPlaceholderTwoLinesBinding>
    {
        public PlaceholderViewHolder(View root) 
        {
            super(root);
        }
    }

    /**
     * Prompt row that moves ratingState from the first question to a positive or negative
     * follow-up and then removes itself.
     */
    public class RatingViewHolder extends BindingViewHolder2<RatingItemBinding> implements View.OnClickListener
    {
        public RatingViewHolder(View root) 
        {
            super(root);
            root.setOnClickListener(this);
            // Texts are bound once, for the state current at creation. A later state reaches the
            // screen through a new holder, because the row's view type changes with ratingState.
            bindRatingTexts();
            getBinding().acceptButton.setOnClickListener(this);
            getBinding().rejectButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) 
        {
        	// Read before anything changes, since notifyItemChanged and notifyItemRemoved need the
        	// row's current adapter position.
        	int position = getAdapterPosition();
        	
            // Accepting the first question moves to the positive follow-up, and rejecting it moves
            // to the negative one. Any answer to a follow-up ends the prompt, except that
            // accepting the negative one needs a listener.
            if(v == getBinding().acceptButton)
            {
                if(ratingState == TYPE_FIRST_QUESTION)
                {
                	ratingState = TYPE_POSITIVE_QUESTION;
                    notifyItemChanged(position);
                }
                else if (ratingState == TYPE_NEGATIVE_QUESTION)
                {
                	if(listener != null)
                    {
                        listener.openFeedback();
                        finishRating(position);
                    }
                } 
                else if(ratingState == TYPE_POSITIVE_QUESTION) 
                {
                	// Dialog type 1 opens the store page. Type 2 calls openCredit. Any other
                	// type leaves the row in place.
                	if(ratingHelper.getDialogType() == 1)
                    {
                        Intent rateAppIntent = new Intent(android.content.Intent.ACTION_VIEW);
                        rateAppIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.galririo"));
                        context.startActivity(rateAppIntent);
                        finishRating(position);
                    } 
                    else if(ratingHelper.getDialogType() == 2)
                    {
                        if(listener != null)
                            listener.openCredit();
                        finishRating(position);
                    }
                }
            }
            else if(v == getBinding().rejectButton) 
            {
                if(ratingState == TYPE_FIRST_QUESTION) 
                {
                	ratingState = TYPE_NEGATIVE_QUESTION;
                    notifyItemChanged(position);
                } 
                else if(ratingState == TYPE_NEGATIVE_QUESTION) 
                {
                    finishRating(position);
                } 
                else if(ratingState == TYPE_POSITIVE_QUESTION) 
                {
                    finishRating(position);
                }
            }
        }
        
        
        private void finishRating(int position)
        {
        	// Clearing hasRatingRow makes getItemCount, getItemViewType and the index mapping in
        	// onBindViewHolder drop the one-row shift for the prompt.
        	ratingHelper.markDialogShown();
            notifyItemRemoved(position);
            hasRatingRow = false;
        }

        private void bindRatingTexts()
        {
            getBinding().setRatingText(ratingHelper.getTitle(ratingState));
            getBinding().setAcceptText(ratingHelper.getPositiveButtonText(ratingState));
            getBinding().setRejectText(ratingHelper.getNegativeButtonText(ratingState));
        }
    }

    /**
     * Ad row whose container is refilled each time a presenter is set.
     */
    private class NativeAdViewHolder extends BindingViewHolder<ListNativeAdItemBinding>
    {

        public NativeAdViewHolder(View root) 
        {
            super(root);
        }

        @Override
        public void setPresenter(AdWrapper presenter)
        {
            super.setPresenter(presenter);
            bindNativeAd();
        }

        private void bindNativeAd() 
        {
        	// A null presenter leaves whatever the container already shows.
        	if(presenter != null) 
        	{
	        	// InterstitialAdLoader presenters are drawn with the Facebook native ad layout.
	        	// Any other presenter is cast to BannerAd, which throws ClassCastException for a
	        	// different type.
	        	if(presenter instanceof InterstitialAdLoader)
	        	{
	        		InterstitialAdLoader loader = (InterstitialAdLoader)presenter;
	        		ListFacebookNativeAdItemBinding adBinding = ListFacebookNativeAdItemBinding.inflate(LayoutInflater.from(context), binding.nativeAdContainer, false);
	                // Clearing the container first keeps a reused holder from stacking an older ad
	                // beside the new one.
	                binding.nativeAdContainer.removeAllViewsInLayout();
	                binding.nativeAdContainer.addView(adBinding.getRoot());
	
	                adBinding.setNativeAd(loader);
	                NativeAd.downloadAndDisplayImage(loader.getAdIcon(), adBinding.image);
	                adBinding.adChoicesContainer.addView(new AdChoicesView(context, loader, true));
	
	                // Layout direction exists only from API 17, so older devices keep the layout's
	                // default gravity.
	                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
	                    if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL)
	                    	adBinding.nativeAdTitle.setGravity(Gravity.RIGHT);
	                    else
	                    	adBinding.nativeAdTitle.setGravity(Gravity.LEFT);
	
	                // Register the title, image and call-to-action views for clicks.
	                List<View> clickableViews = new ArrayList<View>();
	                clickableViews.add(adBinding.nativeAdTitle);
	                clickableViews.add(adBinding.image);
	                clickableViews.add(adBinding.nativeAdCallToAction);
	                loader.registerViewForInteraction(binding.nativeAdContainer, clickableViews);
	            }
	        	else
	        	{
	        		BannerAd banner = (BannerAd)presenter;
	        		// The container is cleared the same way before the banner's view is added.
	        		binding.nativeAdContainer.removeAllViewsInLayout();
	        		binding.nativeAdContainer.addView(banner.getAdView());
	        	}
        	}
        }
    }
}
