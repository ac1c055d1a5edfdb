/*
 * Shows stored notifications through NotificationListFragment, used here as the RecyclerView
 * adapter, and keeps the list current with two loaders and an event bus. Loader 0, handled by this
 * class, reads up to 20 rows starting at the adapter's item count, so each run appends. Loader 1,
 * handled by NewNotificationsCallbacks, reads items newer than the first listed item and prepends
 * them. NotificationLoadedEvent restarts one of these loaders, and swipe-to-refresh and three push
 * events schedule a sync.
 */
package com.galririo.notification;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.common.view.StateAdapter;
import com.galririo.databinding.FragmentNotificationBinding;
import com.galririo.databinding.FragmentNotificationItemBinding;
import com.galririo.push.FollowPushEvent;
import com.galririo.push.FriendJoinedPushEvent;
import com.galririo.push.ProfileVisitPushEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the list of notifications, loading further pages on demand and new notifications after a
 * sync.
 */
public class NotificationFragment extends BaseFragment2
        implements LoaderManager.LoaderCallbacks<NotificationPage>, SwipeRefreshLayout.OnRefreshListener, StateAdapter.LoadMoreListener,
        NotificationListFragment.OnNotificationClickListener {

    /**
     * These three fields stay package-private so that NotificationFragmentMembersInjector can
     * assign them before onStart reads them.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    NotificationJobScheduler presenter;
    AnalyticsTracker tracker;
    private FragmentNotificationBinding binding;
    private NotificationListFragment adapter;
    private NewNotificationsCallbacks newNotificationsCallbacks;
    /**
     * Set by onLoadMore and cleared at the end of onLoadFinished, so only one page load started by
     * scrolling runs at a time.
     */
    private boolean loading;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        newNotificationsCallbacks = new NewNotificationsCallbacks();
        // Built in onCreate rather than onCreateView, so the items outlive a recreated view; it
        // receives the bundle written by saveState in onSaveInstanceState.
        adapter = new NotificationListFragment(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationBinding.inflate(inflater, container, false);
        binding.swipe.setOnRefreshListener(this);
        adapter.setLoadMoreListener(this);
        adapter.setOnNotificationClickListener(this);
        binding.list.setAdapter(adapter);
        ((SimpleItemAnimator) binding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // Only a fresh start loads the first page and schedules a sync; when state was restored,
        // neither happens here.
        if (!isSavedStateRestored()) {
            getLoaderManager().initLoader(0, null, this);
            presenter.scheduleSync();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Both loaders are destroyed along with the bus registration, and onStart recreates only
        // loader 0, and only on a fresh start.
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreen("Notification");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        adapter.saveState(outState);
    }

    //region SwipeRefreshListener

    @Override
    public void onRefresh() {
        presenter.scheduleSync();
    }

    //endregion SwipeRefreshListener

    //region LoadMoreListener

    @Override
    public void onLoadMore() {
        if (!loading) {
            loading = true;
            // restartLoader runs onCreateLoader again, so the new page starts at the current item
            // count.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    //endregion LoadMoreListener

    @Override
    public void onNotificationClick(final FragmentNotificationItemBinding binding, final Notification notification) {
        final EventLogger callbacks = getCallbacks();
        if (null != callbacks) {
            final String relevantId = notification.getRelevantId();
            // Each row's image gets a distinct transition name, keyed by the same id that is
            // passed to openProfile.
            android.support.v4.view.ViewCompat.setTransitionName(binding.userPhoto.image, "enter_profile" + relevantId);
            callbacks.openProfile(relevantId, binding.userPhoto.image);
        }
    }

    //region NotificationPageLoader

    @Override
    public android.support.v4.content.Loader<NotificationPage> onCreateLoader(int id, Bundle args) {
        // Offset is the number of items already listed, so with 40 items shown this loader reads
        // rows 40 to 59.
        return new NotificationPageLoader(getContext(), adapter.getItems().size(), 20);
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<NotificationPage> loader, NotificationPage page) {
        // When the page has no cache entry, only the adapter state is set to 1, and rows are
        // inserted only when a cache entry is present.
        if (page.getError() == null) {
            adapter.setState(1);
        } else {
            final List<Notification> notifications = page.getNotifications();
            if (notifications != null && !notifications.isEmpty()) {
                final int offset = adapter.getItems().size();
                adapter.insertItems(offset, notifications);
                // Offset 0 means this was the first page, so its first item's time goes to
                // scheduleMarkRead.
                if (offset == 0) {
                    presenter.scheduleMarkRead(notifications.get(0).getTime());
                }
            } else {
                adapter.setHasMore(false);
                adapter.setState(2);
            }
        }
        // Runs on every outcome, so both the refresh spinner and the loading guard are reset.
        binding.swipe.setRefreshing(false);
        loading = false;
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<NotificationPage> loader) {

    }

    //endregion NotificationPageLoader

    //region Event Handlers

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationLoaded(NotificationLoadedEvent event) {
        if (event.isSuccess()) {
            // In state 2, only newer items are fetched through loader 1; in any other state,
            // loader 0 reloads from the current item count.
            if (adapter.getState() == 2) {
                getLoaderManager().restartLoader(1, null, newNotificationsCallbacks);
            } else {
                getLoaderManager().restartLoader(0, null, this);
            }
        } else {
            binding.swipe.setRefreshing(false);
            Snackbar.make(binding.getRoot(), R.string.notification_error, -1).show();
        }
    }

    /**
     * POSTING runs on the posting thread, and the handler only schedules a sync; priority 15 puts
     * it ahead of lower-priority subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 15)
    public void onFollowPushReceived(FollowPushEvent event) {
        presenter.scheduleSync();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 15)
    public void onFriendJoinedPushReceived(FriendJoinedPushEvent event) {
        presenter.scheduleSync();
    }

    @Subscribe(threadMode = ThreadMode.POSTING, priority = 15)
    public void onProfileVisitPushReceived(ProfileVisitPushEvent event) {
        presenter.scheduleSync();
    }

    //endregion Event Handlers

    private class NewNotificationsCallbacks implements LoaderManager.LoaderCallbacks<List<Notification>> {
        @Override
        public android.support.v4.content.Loader<List<Notification>> onCreateLoader(int id, Bundle args) {
            // Uses the time of the first listed item, or 0 when the list is empty, as the loader's
            // sinceId.
            long lastId = adapter.getItems().isEmpty() ? 0 : adapter.getItems().get(0).getTime();
            return new NewNotificationsLoader(getContext(), lastId);
        }

        @Override
        public void onLoadFinished(android.support.v4.content.Loader<List<Notification>> loader, List<Notification> data) {
            if (data != null && !data.isEmpty()) {
                // The scroll offset is read before the insert; only when it was 0 is the list
                // moved to position 0 to show the prepended rows.
                final int scrollY = binding.list.getScrollY();
                adapter.insertItems(0, data);
                presenter.scheduleMarkRead(data.get(0).getTime());
                if (scrollY == 0) {
                    binding.list.scrollToPosition(0);
                }
            }
            binding.swipe.setRefreshing(false);
        }

        @Override
        public void onLoaderReset(android.support.v4.content.Loader<List<Notification>> loader) {

        }
    }
}
