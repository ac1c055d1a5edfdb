/*
 * Screen listing the current account's friends, shown through a FollowingsAdapter. onStart
 * subscribes to the event bus, starts loader 0, a FacebookFriendsLoader that reads the stored
 * friends, and queues a friends sync. When the sync posts FriendsLoadedEvent, success restarts the
 * loader to reread the database, and failure stops the spinner and shows a snackbar.
 * Pull-to-refresh queues another sync, and follow or unfollow taps in the adapter become jobs
 * through FriendsJobScheduler.
 */
package com.galririo.friends;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.AbstractFriendsBinding;
import com.galririo.profile.User;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.Lazy;

public class ProspectiveFriendsFragment
		extends BaseFragment2
		implements LoaderManager.LoaderCallbacks<List<User>>,
		SwipeRefreshLayout.OnRefreshListener,
		View.OnClickListener, UserActionListener {
	public static final String SCREEN_NAME = "Prospective Friends";
    EventBus eventBus;
    FriendsJobScheduler jobScheduler;
    AnalyticsTracker analytics;

    Lazy<String> userIdProvider;

    private AbstractFriendsBinding binding;
	private FollowingsAdapter adapter;

	public static ProspectiveFriendsFragment newInstance() {
		return new ProspectiveFriendsFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come first, because the adapter is built from userIdProvider.
		getComponent().inject(this);
		adapter = new FollowingsAdapter(getCallbacks(), this, userIdProvider.get());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = AbstractFriendsBinding.inflate(inflater, container, false);
		binding.swipe.setOnRefreshListener(this);
		adapter.setShowOptions(true, true);
		binding.list.setAdapter(adapter);
		binding.findFriends.setOnClickListener(this);
		binding.setSwipeVisible(true);
		binding.setCenterVisible(false);
		return binding.getRoot();
	}

	@Override
	public void onViewReady() {
		setToolbar(binding.toolbar);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering before the sync is queued ensures the fragment is subscribed before the job
		// posts its FriendsLoadedEvent.
		eventBus.register(this);
		// initLoader reuses loader 0 if it already exists; restartLoader and destroyLoader use the
		// same id.
		getLoaderManager().initLoader(0, null, this);
        jobScheduler.syncFriends();
	}

	@Override
	public void onStop() {
		super.onStop();
		eventBus.unregister(this);
		// Pairs with onStart so that neither bus events nor load results reach a stopped fragment.
		getLoaderManager().destroyLoader(0);
	}

	@Override
	public void onResume() {
		super.onResume();
		analytics.trackScreen(SCREEN_NAME);
	}

	@Override
	public void onRefresh() {
        jobScheduler.syncFriends();
	}

	@Override
	public void followUser(String userId) {
        jobScheduler.follow(userId);
	}

	@Override
	public void unfollowUser(String userId) {
        jobScheduler.unfollow(userId);
	}

	@Override
	public Loader<List<User>> onCreateLoader(int id, Bundle args) {
		return new FacebookFriendsLoader(getContext());
	}

	@Override
	public void onLoadFinished(Loader<List<User>> loader, List<User> data) {
		binding.swipe.setRefreshing(false);
		// Clearing first keeps a reload from duplicating users that are already in the adapter.
		adapter.clearUsers();
		binding.setCenterVisible(true);
		if(data != null && !data.isEmpty()) {
			for (User u : data) {
				adapter.addUser(u);
			}
			adapter.sortUsers();
			binding.setFriendCount(data.size());
			binding.setSwipeVisible(true);
		} else {
			binding.setFriendCount(0);
			// No "friends" cache marker means no sync has stored a result yet, so the swipe area
			// stays and the centre view is hidden. With a marker, the empty list is a real result
			// and the swipe area is hidden.
			if (Cache.find("friends") == null) {
				binding.setSwipeVisible(true);
				binding.setCenterVisible(false);
			} else {
				binding.setSwipeVisible(false);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onLoaderReset(Loader<List<User>> loader) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFriendsLoaded(FriendsLoadedEvent event) {
		if (event.isSuccess()) {
			// Success only means the database changed; the new rows are read by restarting loader
			// 0.
			getLoaderManager().restartLoader(0, null, this);
		} else {
			binding.swipe.setRefreshing(false);
			Snackbar.make(binding.getRoot(), R.string.facebook_friends_error, Snackbar.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View v) {
		if (v == binding.findFriends) {
			getCallbacks().inviteFriends();
		}
	}
}
