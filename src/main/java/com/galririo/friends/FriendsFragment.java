/*
 * Shows the user's friends in a grid fed by loader 0 through FacebookFriendsLoader, and lets the
 * user search, follow, unfollow and invite. onStart() registers for bus events, starts the loader
 * and asks FriendsJobScheduler to sync. A successful FriendsLoadedEvent or a true BoolResult
 * restarts the loader so the list is loaded again, while failures show a snackbar. Follow and
 * unfollow taps go to the scheduler, and the search text filters the adapter in place.
 */
package com.galririo.friends;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FriendsInviteBinding;
import com.galririo.profile.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendsFragment extends BaseFragment2
    implements LoaderManager.LoaderCallbacks<List<User>>, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener,
    View.OnClickListener, UserActionListener {
  public static final String SCREEN_NAME = "Discover - Friends";
  EventBus eventBus;
  FriendsJobScheduler friendsPresenter;
  AnalyticsTracker analytics;
  SharedPreferences preferences;

  private FriendsInviteBinding binding;
  private FriendsAdapter adapter;

  public static FriendsFragment newInstance() {
    return new FriendsFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, because the adapter below reads preferences.
    getComponent().inject(this);
    setHasOptionsMenu(true);

    // A missing online_duration_milliseconds value gives 0.
    adapter = new FriendsAdapter(getCallbacks(), this,
        preferences.getLong("online_duration_milliseconds", 0));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    binding = FriendsInviteBinding.inflate(inflater, container, false);

    binding.swipe.setOnRefreshListener(this);
    // The binding starts with refreshing on and hasFriends false until onLoadFinished() sets them.
    binding.setSelectedPosition(0);
    binding.setEmptySearch(false);
    binding.findFriends.setOnClickListener(this);
    binding.setRefreshing(true);
    binding.setHasFriends(false);
    final int spanCount = getResources().getInteger(R.integer.friends_invite_span_count);
    GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), spanCount);
    linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override public int getSpanSize(int position) {
        // items of view type 3 take the whole row
        switch (adapter.getItemViewType(position)) {
          case 3:
            // With a span count of 3, a type-3 item takes all 3 columns and every other item takes
            // 1.
            return spanCount;
          default:
            return 1;
        }
      }
    });
    binding.list.setLayoutManager(linearLayoutManager);
    binding.list.setAdapter(adapter);

    return binding.getRoot();
  }

  @Override public void onStart() {
    super.onStart();
    eventBus.register(this);
    // initLoader reuses loader 0 if it still exists, and otherwise calls onCreateLoader().
    getLoaderManager().initLoader(0, null, this);
    friendsPresenter.syncFriends();
  }

  /**
   * Unregisters from the bus and destroys loader 0, matching the setup in onStart().
   */
  @Override public void onStop() {
    super.onStop();
    eventBus.unregister(this);
    getLoaderManager().destroyLoader(0);
  }

  @Override public void onResume() {
    super.onResume();
    analytics.trackScreen(SCREEN_NAME);
  }

  @Override public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.friends, menu);
    final MenuItem searchItem = menu.findItem(R.id.search_friends);
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    searchView.setOnQueryTextListener(this);
    searchView.setMaxWidth(Integer.MAX_VALUE);

    MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
      @Override public boolean onMenuItemActionExpand(MenuItem menuItem) {
        // Expanding the search hides every menu item and then shows the search item again, so only
        // the search box stays in the bar.
        for (int i = 0; i < menu.size(); i++) {
          menu.getItem(i).setVisible(false);
        }
        searchItem.setVisible(true);
        return true;
      }

      @Override public boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // Collapsing shows every item again, undoing what expanding hid.
        for (int i = 0; i < menu.size(); i++) {
          menu.getItem(i).setVisible(true);
        }
        return true;
      }
    });
  }

  @Override public void onRefresh() {
    friendsPresenter.syncFriends();
  }

  @Override public void followUser(String userId) {
    friendsPresenter.follow(userId);
  }

  @Override public void unfollowUser(String userId) {
    friendsPresenter.unfollow(userId);
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // Returning false leaves the submit to SearchView's default handling, since filtering already
    // happens on each text change.
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    adapter.filterProfiles(newText);
    binding.setEmptySearch(adapter.isSearching());
    // selectedPosition receives the number of profiles left after filtering.
    binding.setSelectedPosition(adapter.getFilteredCount());
    return true;
  }

  @Override public void onClick(View view) {
    if (view == binding.findFriends) {
      EventLogger callbacks = getCallbacks();
      // getCallbacks() may return null, and the invite is skipped in that case.
      if (callbacks != null) {
        callbacks.inviteFriends();
      }
    }
  }

  @Override public Loader<List<User>> onCreateLoader(int id, Bundle args) {
    return new FacebookFriendsLoader(getContext());
  }

  @Override
  public void onLoadFinished(Loader<List<User>> loader, List<User> data) {
    // Cleared first so that each load replaces the previous list instead of adding to it.
    adapter.clearProfiles();
    binding.setHasFriends(true);
    if (data != null && !data.isEmpty()) {
      adapter.addProfiles(data);
      binding.setFriendCount(data.size());
      binding.setRefreshing(true);
    } else {
      binding.setFriendCount(0);

      // An empty result with no cached friends entry keeps refreshing on and sets hasFriends
      // false; with a cache entry, refreshing is turned off and hasFriends stays true. A non-empty
      // result of 4 users instead gives friendCount 4 and refreshing true.
      if (Cache.find("friends") == null) {
        binding.setRefreshing(true);
        binding.setHasFriends(false);
      } else {
        binding.setRefreshing(false);
      }
    }
    adapter.notifyDataSetChanged();
    // The swipe spinner stops on every load result, whichever branch ran.
    binding.swipe.setRefreshing(false);
  }

  @Override public void onLoaderReset(Loader<List<User>> loader) {

  }

  /**
   * Delivered on the main thread, so the binding and loader calls here run on the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFriendsLoaded(FriendsLoadedEvent event) {
    if (event.isSuccess()) {
      // A successful sync restarts the loader to pick up the new data; a failure only stops the
      // spinner and shows a snackbar.
      getLoaderManager().restartLoader(0, null, this);
    } else {
      binding.swipe.setRefreshing(false);
      Snackbar.make(binding.getRoot(), R.string.facebook_friends_error, Snackbar.LENGTH_SHORT).show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onFollowedAll(BoolResult event) {
    // Reacts to FollowAllJob's BoolResult: true, posted after its local write, reloads the list,
    // and false, posted after its rollback, shows an error.
    if (event.getEnabled()) {
      getLoaderManager().restartLoader(0, null, this);
    } else {
      Snackbar.make(binding.getRoot(), R.string.following_error, Snackbar.LENGTH_SHORT).show();
    }
  }
}
