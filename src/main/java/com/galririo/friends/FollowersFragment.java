/*
 * Shows the followers of one user in a swipe-to-refresh list with a profile header. On start it
 * registers on the event bus, starts loader 0 for the follower list and loader 1 for the profile,
 * and asks the presenter to sync followers. Sync, follow and unfollow results arrive as bus events
 * on the main thread; when they succeed they restart loader 0, so onLoadFinished refills the
 * adapter. Search text filters the adapter in place, and the menu is rebuilt after each load so
 * the search item tracks the follower count. onStop undoes the registration and destroys both
 * loaders.
 */
package com.galririo.friends;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentFollowersBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowersFragment extends BaseFragment2
        implements android.support.v4.app.LoaderManager.LoaderCallbacks<List<User>>, SwipeRefreshLayout.OnRefreshListener,
        SearchView.OnQueryTextListener, UserActionListener {
    /**
     * Name reported to analytics each time the fragment resumes.
     */
    public static final String SCREEN_NAME = "Followers";
    private FragmentFollowersBinding binding;
    private FollowingsAdapter adapter;
    private ProfileLoaderCallbacks profileCallbacks;
    private String userId;
    EventBus eventBus;
    FriendsJobScheduler presenter;
    com.galririo.common.AnalyticsTracker analytics;
    /**
     * Lazily resolved id used when no user_id argument is set, handed to the adapter, and compared
     * with userId to set the binding's ownProfile flag.
     */
    dagger.Lazy<String> userIdProvider;

    public FollowersFragment() {
    }

    /**
     * Stores the id under the "user_id" key that onCreate reads back; a null id makes onCreate
     * fall back to userIdProvider.
     */
    public static FollowersFragment newInstance(String userId) {
        FollowersFragment fragment = new FollowersFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setHasOptionsMenu(true);
        // With no arguments at all, userId stays null and that null reaches both loaders and
        // syncFollowers.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            if (userId == null) {
                userId = userIdProvider.get();
            }
        }
        profileCallbacks = new ProfileLoaderCallbacks();
        // Built once in onCreate rather than per view, so the adapter and its list outlive
        // repeated onCreateView calls.
        adapter = new FollowingsAdapter(getCallbacks(), this, userIdProvider.get());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFollowersBinding.inflate(inflater, container, false);
        binding.swipe.setOnRefreshListener(this);
        binding.list.setAdapter(adapter);
        // State until the first load finishes: zero count, no footer, refreshing, and no content
        // shown.
        binding.setFollowerCount(0);
        binding.setShowFooter(false);
        binding.setRefreshing(true);
        binding.setHasContent(false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.followers, menu);
        MenuItem searchItem = menu.findItem(R.id.search_followers);
        final SearchView searchView = (SearchView) android.support.v4.view.MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // Search is hidden while the total count is zero; onLoadFinished invalidates the menu so
        // this visibility is recomputed after every load.
        searchItem.setVisible(binding.getTotalCount() != 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // initLoader reuses a loader that already exists for the id; ids 0 and 1 must match those
        // destroyed in onStop and restarted by the event handlers.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, profileCallbacks);
        // Sync runs on every start as well as on pull-to-refresh; a successful
        // FollowersLoadedEvent then reloads the list.
        presenter.syncFollowers(userId);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, bus events are not delivered here; the destroyed loaders are created
        // again in onStart.
        eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onRefresh() {
        presenter.syncFollowers(userId);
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
    public android.support.v4.content.Loader<List<User>> onCreateLoader(int id, Bundle args) {
        return new FollowersLoader(getContext(), userId);
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<User>> loader, List<User> data) {
        // The swipe spinner stops on every load, whatever the result.
        binding.swipe.setRefreshing(false);
        binding.setOwnProfile(userIdProvider.get().equals(userId));

        // The list is cleared and refilled in data order, so each load replaces the previous
        // contents rather than merging with them.
        adapter.clearUsers();
        binding.setHasContent(true);
        if (data != null && !data.isEmpty()) {
            for (User user : data) {
                adapter.addUser(user);
            }
            binding.setTotalCount(data.size());
            binding.setRefreshing(true);
        } else {
            binding.setTotalCount(0);
            // An empty result counts as a real empty list only when the cache holds followers
            // data; with no cache the screen stays in its loading state with no content, e.g. a
            // first start before any sync has finished.
            if (Cache.find("followers") != null) { //cached data exists
                binding.setRefreshing(false);
            } else {
                binding.setRefreshing(true);
                binding.setHasContent(false);
            }
        }
        // getActivity returns null once the fragment is detached, and the menu refresh is then
        // skipped.
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportInvalidateOptionsMenu();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<User>> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowersLoaded(FollowersLoadedEvent event) {
        // Success restarts loader 0 so the list rereads the synced data; failure stops the spinner
        // and shows an error snackbar.
        if (event.getSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            binding.swipe.setRefreshing(false);
            Snackbar.make(binding.getRoot(), R.string.follower_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserFollowed(FollowResult result) {
        // Success reloads the list, so follow state comes from the loader and replaces the change
        // the adapter row already made.
        if (result.getSuccess()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            Snackbar.make(binding.getRoot(), R.string.follower_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUnfollowed(FollowStatusEvent event) {
        if (event.getFollowing()) {
            getLoaderManager().restartLoader(0, null, this);
        } else {
            Snackbar.make(binding.getRoot(), R.string.follower_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit adds nothing because filtering already happens on each change; returning false
        // leaves the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        adapter.filterUsers(newText);
        // The footer shows only for a non-empty query, with the number of matches; e.g. "an"
        // matching 3 of 10 followers shows 3.
        binding.setShowFooter(adapter.isFiltering());
        binding.setFollowerCount(adapter.getFilteredCount()); //update footer
        return true;
    }

    /**
     * Separate callbacks for loader 1, needed because the fragment itself already implements the
     * callbacks for the List<User> loader; the loaded profile is set on the binding.
     */
    private class ProfileLoaderCallbacks implements android.support.v4.app.LoaderManager.LoaderCallbacks<User> {
        @Override
        public android.support.v4.content.Loader<User> onCreateLoader(int id, Bundle args) {
            return new ProfileLoader(getContext(), userId);
        }

        @Override
        public void onLoadFinished(android.support.v4.content.Loader<User> loader, User data) {
            binding.setUser(data);
        }

        @Override
        public void onLoaderReset(android.support.v4.content.Loader<User> loader) {
        }
    }
}
