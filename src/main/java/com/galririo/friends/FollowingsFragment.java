/*
 * Shows the users that one user follows, with swipe-to-refresh, a search filter and follow or
 * unfollow actions. onStart registers with the EventBus, opens loader 0 for the followings list
 * and loader 1 for the profile header, and asks the presenter to sync followings for userId. Sync,
 * follow and unfollow results arrive as events that restart loader 0, so the list re-reads stored
 * data instead of patching the adapter. onStop unregisters and destroys both loaders, so every
 * start repeats the whole cycle.
 */
package com.galririo.friends;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.galririo.databinding.AbstractFollowingsBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowingsFragment extends BaseFragment2 implements
        LoaderManager.LoaderCallbacks<List<User>>,
        SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener,
        View.OnClickListener,
        UserActionListener {
    /**
     * Set with the other injected fields by getComponent().inject in onCreate; these are null
     * before that call.
     */
    EventBus eventBus;
    FriendsJobScheduler presenter;
    AnalyticsTracker analytics;
    /**
     * Compared with userId to tell whether the viewer is looking at their own list.
     */
    Lazy<String> defaultUserId;
    private AbstractFollowingsBinding binding;
    private FollowingsAdapter adapter;
    private ProfileLoaderCallbacks profileCallbacks;
    /**
     * Fragments must be built through newInstance so arguments exist; without arguments this stays
     * null and the equals call in onCreateView throws.
     */
    private String userId;

    /**
     * A null userId is allowed here; onCreate replaces it with defaultUserId.
     */
    public static FollowingsFragment newInstance(String userId) {
        FollowingsFragment fragment = new FollowingsFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because defaultUserId is read a few lines below.
        getComponent().inject(this);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            if (userId == null) {
                userId = defaultUserId.get();
            }
        }
        profileCallbacks = new ProfileLoaderCallbacks();
        // Built once per fragment, so the same adapter is reattached whenever the view is
        // recreated.
        adapter = new FollowingsAdapter(getCallbacks(), this, defaultUserId.get());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AbstractFollowingsBinding.inflate(inflater, container, false);
        binding.setCallbacks(this);
        binding.swipe.setOnRefreshListener(this);
        // Options are shown only when userId matches the viewer's own id.
        adapter.setShowOptions(userId.equals(defaultUserId.get()), false);
        binding.list.setAdapter(adapter);
        // Starting state: no filter, spinner on, and the empty view hidden until the first load
        // arrives.
        binding.setPageIndex(0);
        binding.setHasMore(false);
        binding.setRefreshing(true);
        binding.setEmpty(false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.followings, menu);
        MenuItem item = menu.findItem(R.id.search_followings);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The search item stays hidden while followCount is 0; onLoadFinished invalidates the
        // options menu so this runs again after every load.
        item.setVisible(binding.getFollowCount() != 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // initLoader reuses a live loader with the same id; because onStop destroys both loaders,
        // each start creates fresh ones.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, profileCallbacks);
        // The outcome comes back as a FollowingsLoadEvent, handled in onFollowingsLoaded.
        presenter.syncFollowings(userId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onStart, since EventBus rejects registering the same subscriber
        // twice.
        eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        analytics.trackScreen("Followings");
    }

    @Override
    public void onRefresh() {
        presenter.syncFollowings(userId);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.findFriends) {
            EventLogger eventLogger = getCallbacks();
            if (eventLogger != null) {
                eventLogger.openProspectiveFriends();
            }
        }
    }

    @Override
    public void followUser(String userId) {
        presenter.follow(userId);
    }

    @Override
    public void unfollowUser(String userId) {
        presenter.unfollow(userId);
    }

    @Override
    public Loader<List<User>> onCreateLoader(int id, Bundle args) {
        return new FollowingsLoader(getContext(), userId);
    }

    @Override
    public void onLoadFinished(Loader<List<User>> loader, List<User> data) {
        binding.swipe.setRefreshing(false);
        binding.setSelf(defaultUserId.get().equals(userId));
        // The list is rebuilt from scratch on every load, with setEmpty(true) as the default.
        adapter.clearUsers();
        binding.setEmpty(true);
        if (data == null || data.isEmpty()) {
            binding.setFollowCount(0);
            // An empty result with no "followings" cache entry keeps the spinner and hides the
            // empty view; with a cache entry the spinner stops and the empty view shows.
            if (Cache.find("followings") == null) {
                binding.setRefreshing(true);
                binding.setEmpty(false);
            } else {
                binding.setRefreshing(false);
            }
        } else {
            for (User user : data) {
                adapter.addUser(user);
            }
            binding.setFollowCount(data.size());
            binding.setRefreshing(true);
        }
        adapter.notifyDataSetChanged();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<User>> loader) {

    }

    /**
     * Runs on the main thread because it touches views; success re-reads the stored list through
     * loader 0, and failure stops the swipe spinner and shows a snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowingsLoaded(FollowingsLoadEvent event) {
        if (event.isSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            binding.swipe.setRefreshing(false);
            Snackbar.make(binding.getRoot(), R.string.following_error, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowed(FollowResult result) {
        if (result.getSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            Snackbar.make(binding.getRoot(), R.string.follower_error, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUnfollowed(FollowStatusEvent event) {
        if (event.getFollowing()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            Snackbar.make(binding.getRoot(), R.string.follower_error, Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Filtering happens inside the adapter; the binding then mirrors its state, so pageIndex takes
     * the filtered count.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.filterUsers(newText);
        binding.setHasMore(adapter.isFiltering());
        binding.setPageIndex(adapter.getFilteredCount());
        return true;
    }

    /**
     * A separate callbacks object is needed because one class cannot implement LoaderCallbacks for
     * both List<User> and User, since Java erases the type arguments.
     */
    private class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<User> {
        @Override
        public Loader<User> onCreateLoader(int id, Bundle args) {
            return new ProfileLoader(getContext(), userId);
        }

        @Override
        public void onLoadFinished(Loader<User> loader, User data) {
            binding.setUser(data);
        }

        @Override
        public void onLoaderReset(Loader<User> loader) {

        }
    }
}
