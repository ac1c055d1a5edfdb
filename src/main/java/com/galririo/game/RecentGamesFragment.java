/*
 * Hosts the recent-games list: it builds RecentGamesAdapter, fills it from loader 0 and keeps it
 * current. onStart registers on the EventBus, starts the loader and asks gameListLoader for a
 * refresh. A FlagHolder event then restarts the loader or shows an error Snackbar, and
 * onLoadFinished diffs the new list into the adapter. While the fragment is resumed, a runnable
 * calls syncGames every second. Long taps in the adapter start a contextual action mode, whose
 * delete action marks the selected games deleted in a database transaction and posts
 * PlaceholderGameHelper so the rows are removed and the mode ends.
 */
package com.galririo.game;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.util.DiffUtil;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.view.BaseFragment2;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.databinding.RecentGamesBinding;
import com.galririo.activity.ActivityRecorder;
import com.galririo.main.RatingDialogManager;
import com.galririo.push.TurnPushEvent;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentGamesFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<GameListItem>>, SwipeRefreshLayout.OnRefreshListener, ActionMode.Callback, SearchView.OnQueryTextListener, View.OnClickListener
{
    public static final String SCREEN_NAME = "Recent Games";
    private RecentGamesBinding binding;
    private RecentGamesAdapter adapter;
    EventBus eventBus;
    GameJobManager gameListLoader;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted on resume and removed on pause. It reposts itself, so removing it is what stops the
     * loop.
     */
    private RecentGamesFragment.RefreshRunnable refreshRunnable = new RefreshRunnable();
    RatingDialogManager ratingHelper;
    ActivityRecorder gameDeleter;
    dagger.Lazy<String> titleSource;
    AnalyticsTracker tracker;
    /**
     * Non-null only while selection mode runs; the adapter reads it to decide whether taps open
     * games or toggle selection.
     */
    private ActionMode actionMode;
    SharedPreferences preferences;
    InterstitialManager adProvider;
    GameJobManager gameCache;

    public static RecentGamesFragment newInstance()
    {
        return new RecentGamesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getComponent().inject(this);
        // The rating row appears only if ratingHelper reports a dialog to show when the fragment
        // is created. titleSource supplies the id that the adapter compares with game winners.
        adapter = new RecentGamesAdapter(getContext(), titleSource.get(), getCallbacks(), this, eventBus, preferences, ratingHelper.hasDialogToShow(), ratingHelper, gameCache, adProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = RecentGamesBinding.inflate(inflater, container, false);
        binding.setRecentGames(this);
        binding.swipe.setOnRefreshListener(this);
        // Starts in the loading state until onLoadFinished sets the flags from the data.
        binding.setPlayable(false);
        binding.setState(0);
        binding.setLoading(true);
        binding.setEmpty(false);
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(new SwapItemAnimator());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Pans the window instead of resizing it when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStart() 
    {
        super.onStart();
        // Registered only between onStart and onStop, so the @Subscribe handlers below run only in
        // that span.
        eventBus.register(this);
        getLoaderManager().initLoader(0, null, this);
        gameListLoader.refreshGameList();
    }

    @Override
    public void onStop() 
    {
        super.onStop();
        eventBus.unregister(this);
        // Destroying the loader stops callbacks into the binding while stopped; onStart creates it
        // again.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mainHandler.post(refreshRunnable);
    }
    
    @Override
    public void onPause()
    {
    	super.onPause();
        mainHandler.removeCallbacks(refreshRunnable);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        
        // Leaving the page ends selection mode, so no action mode outlives a hidden list.
        if(isVisibleToUser == false && actionMode != null)
            actionMode.finish();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.recent_games, menu);
        MenuItem searchItem = menu.findItem(R.id.search_recent_games);
        SearchView searchView = (SearchView)MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        // Lets the expanded search view use the full toolbar width.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Search is shown only when the last load had games; onLoadFinished sets the position and
        // rebuilds the menu.
        searchItem.setVisible(binding.getPosition() != 0);
        
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener()
        {

			@Override
			public boolean onMenuItemActionExpand(MenuItem item)
			{
	            // While searching only the search item stays visible, and collapsing shows every
	            // item again.
	            for(int i=0; i<menu.size(); i++)
	                menu.getItem(i).setVisible(false);
	
	            searchItem.setVisible(true);
				return true;
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem item)
			{
				for (int i=0;i<menu.size();i++)
					menu.getItem(i).setVisible(true);
				
				return true;
			}
        	
        });
    }

    @Override
    public void onClick(View v)
    {
        if(v == binding.playButton)
        {
            EventLogger listener = getCallbacks();

            if(listener != null)
                listener.openGames();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s)
    {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s)
    {
        adapter.setSearchQuery(s);
        // Binding flags follow the adapter after filtering: whether a search is active and how
        // many games match.
        binding.setPlayable(adapter.isSearching() == true);
        binding.setState(adapter.getFilteredCount());
        return true;
    }

    @Override
    public void onRefresh() 
    {
        gameListLoader.refreshGameList();
    }

    @Override
    public Loader<List<GameListItem>> onCreateLoader(int id, Bundle args)
    {
        return new GameListLoader(getContext(), titleSource.get());
    }

    @Override
    public void onLoadFinished(Loader<List<GameListItem>> loader, List<GameListItem> data)
    {
        binding.swipe.setRefreshing(false);
        int oldCount = adapter.getTotalCount();
        // The diff must be computed before clearItems, because GameDiffCallback receives the
        // adapter's live list, which clearItems empties.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new GameDiffCallback(adapter.getItems(), data));
        adapter.clearItems();
        binding.setEmpty(true);
        
        // The game count drives search visibility. With no games, the loading flag stays on and
        // the empty flag off only while the recent_games cache entry is absent.
        if(data != null && data.isEmpty() == false)
        {
            binding.setPosition(data.size());
            adapter.addItems(data);
            binding.setLoading(true);
        }
        else
        {
            binding.setPosition(0);
            
            if(Cache.find("recent_games") == null)
            {
            	binding.setLoading(true);
            	binding.setEmpty(false);
            }
            else
            	binding.setLoading(false);
        }
        
        int oldPosition = binding.list.getScrollY();
        
        // An empty adapter was showing placeholders rather than games, so the item diff cannot
        // describe the change and a full redraw is used instead.
        if(oldCount != 0) 
        {
        	result.dispatchUpdatesTo(adapter);
            
            if(oldPosition == 0)
                binding.list.scrollToPosition(0);
        }
        else
        	adapter.notifyDataSetChanged();
        
        FragmentActivity activity = getActivity();
        // Rebuilds the options menu so search visibility matches the new count; getActivity is
        // null-checked because the fragment can be detached.
        if(activity != null)
            activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onLoaderReset(Loader<List<GameListItem>> loader)
    {
    	// Nothing to do
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecentGamesLoaded(FlagHolder flag)
    {
        // A true flag restarts the loader so onLoadFinished runs again, while false shows the
        // error Snackbar.
        if(flag.getFlag() == true)
            getLoaderManager().restartLoader(0, null, this);
        else
        	Snackbar.make(binding.getRoot(), R.string.recent_games_error, Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTurnPushReceived(TurnPushEvent event)
    {
        gameListLoader.refreshGameList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedGamesDeleted(PlaceholderGameHelper event)
    {
        // removeDeletedItems drops the selected games while the selection is still intact, then
        // removeSelectedItems clears it and finds no rows left to refresh. With no games left,
        // restarting the loader brings back the placeholder or empty state.
        adapter.removeDeletedItems();
        tracker.trackEvent("DeleteGame", "DeleteGameSuccess");
        adapter.removeSelectedItems();

        if(adapter.getTotalCount() == 0)
            getLoaderManager().restartLoader(0, null, this);

        // Finishing the mode also runs onDestroyActionMode, which clears the field and the
        // selection.
        actionMode.finish();
        actionMode = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemChanged(GameIdList event)
    {
    	List<String> ids = event.getIds();
    	
    	for(int i = 0 ; i < ids.size() ; ++i)
    	{
    		// indexOfGame already accounts for ad slots, and -1 skips ids that are no longer in
    		// the list.
    		int position = adapter.indexOfGame(ids.get(i));
    		
    		if(position != -1)
    			adapter.notifyItemChanged(position);
    	}
    }

    public void startActionMode() 
    {
        // Only one action mode runs at a time; later long taps just add to the selection.
        if(actionMode == null) 
            actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(this);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) 
    {
        mode.getMenuInflater().inflate(R.menu.contextual, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) 
    {
        // Returns false because the menu does not change after creation.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) 
    {
        if(item.getItemId() == R.id.action_delete)
        {
        	try
        	{
				// Each selected game is marked deleted and recorded inside one transaction.
				// PlaceholderGameHelper is posted at the end so onSelectedGamesDeleted can update
				// the list.
				DatabaseTransactions.execute(new ITransaction()
				{
					
					@Override
					public void execute(DatabaseWrapper wrapper)
					{
						List<GameListItem> selectedItems = adapter.getSelectedItems();
						
						for(GameListItem item : selectedItems)
				        {
							GameState.markDeleted(wrapper, item.getGameState().getGameId());
							eventBus.post(new GameBase()); //Just notify that something changed, no extra data
							gameDeleter.record(wrapper);
						}
						
						eventBus.post(new PlaceholderGameHelper());
					}
				});
			}
			catch (Exception e)
			{
				// Failures that reach this catch are reported to the tracker with a fixed label.
				tracker.trackEventWithLabel("DeleteGame", "DeleteGameFail", "ErrorCode_DeleteGame_Exception");
			}
        }
        else if(item.getItemId() == R.id.select_all)
        	adapter.selectAllItems();
        
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode)
    {
        // However the mode ends, the selection is cleared with it.
        actionMode = null;
        adapter.removeSelectedItems();
    }

    public void updateSelectionTitle(int size) 
    {
        if(actionMode != null) 
        {
            // An empty selection ends selection mode.
            if(size == 0) 
            {
                actionMode.finish();
                actionMode = null;
            } 
            else 
                actionMode.setTitle(getString(R.string.format_selected, size));
        }
    }
    
    public ActionMode getActionMode()
    {
    	return actionMode;
    }

    private class RefreshRunnable implements Runnable
    {
        @Override
        public void run()
        {
            // Runs on the main thread every 1000 ms while the fragment is resumed, passing the
            // bound rows to gameCache through syncGames.
            adapter.syncGames();
            mainHandler.postDelayed(this, 1000);
        }
    }
}
