/*
 * Lists stored photos, lets the user pick some and submits the picks. A loader reads photos from
 * the database while jobScheduler asks the server for a fresh list. When a
 * FacebookPhotosLoadedEvent reports success over the EventBus, the loader is restarted to re-read
 * the table. Picks are kept as ids in selectedIds, which outlive each reload and are reapplied to
 * the new objects in onLoadFinished. The click handlers write to saveMenuItem, so they rely on
 * onCreateOptionsMenu having run first.
 */
package com.galririo.facebookphotos;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentFacebookPhotosBinding;

public class FacebookPhotosFragment extends BaseFragment2 implements android.support.v4.app.LoaderManager.LoaderCallbacks<List<FacebookPhoto>>, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, PhotoClickListener {
    public static final String SCREEN_NAME = "Facebook Photos";

    /**
     * These fields are package-private so FacebookPhotosFragmentInjector can assign them. They
     * stay null until onCreate calls inject.
     */
    EventBus eventBus;
    PhotoJobScheduler2 jobScheduler;
    AnalyticsTracker tracker;

    private FragmentFacebookPhotosBinding binding;
    private FacebookPhotosAdapter adapter;
    /**
     * Holds ids rather than FacebookPhoto objects, because every reload creates new objects.
     * selectAll avoids adding the same id twice.
     */
    private List<String> selectedIds;
    /**
     * Assigned in onCreateOptionsMenu and replaced each time the menu is rebuilt.
     */
    private MenuItem saveMenuItem;

    public static FacebookPhotosFragment newInstance() {
        return new FacebookPhotosFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injection must happen before onStart, which uses eventBus and jobScheduler.
        getComponent().inject(this);
        setHasOptionsMenu(true);
        selectedIds = new ArrayList<>();
        adapter = new FacebookPhotosAdapter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = FragmentFacebookPhotosBinding.inflate(inflater, container, false);
        binding.swipe.setOnRefreshListener(this);
        binding.setSelecting(false);
        binding.setRefreshing(true);
        binding.setClickHandler(this);


        binding.list.setAdapter(adapter);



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
        // initLoader with id 0 calls onCreateLoader when no loader exists. syncPhotos then starts
        // a server fetch whose outcome comes back as a FacebookPhotosLoadedEvent.
        getLoaderManager().initLoader(0, null, this);
        jobScheduler.syncPhotos();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Loader 0 is destroyed here and created again in onStart, matching the bus register and
        // unregister.
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onRefresh() {
        // Reload from server
        jobScheduler.syncPhotos();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.selectAll) {
            selectAll();
        } else if (view == binding.deselectAll) {
            deselectAll();
        }
    }

    @Override
    public void onPhotoClick(FacebookPhoto photo) {
        // Toggles the tapped photo. Removing any id means not every photo is selected any more, so
        // selection mode turns off. The save icon turns to its disabled form only when the last id
        // is removed.
        if (selectedIds.contains(photo.getPhotoId())) {
            photo.setSelected(false);
            selectedIds.remove(photo.getPhotoId());
            binding.setSelectionMode(false);

            if (selectedIds.size() == 0) {
                saveMenuItem.setIcon(R.drawable.ic_save_icon_disable);
            }
        } else {
            photo.setSelected(true);
            selectedIds.add(photo.getPhotoId());
            saveMenuItem.setIcon(R.drawable.ic_save_icon);

            // adapter.getItemCount() returns the photo count whenever photos are present, so this means every
            // photo is selected.
            if (selectedIds.size() == adapter.getItemCount()) {
                // For example, with 3 photos and 2 already picked, tapping the third makes the
                // size 3. That equals the item count, so selection mode turns on.
                binding.setSelectionMode(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks every loaded photo as selected and adds its id only if it is not already present. This
     * keeps the ids unique, so a later single remove drops an id completely.
     */
    private void selectAll() {
        for (int i = 0; i < adapter.getPhotos().size(); i++) {
            if (!selectedIds.contains(adapter.getPhotos().get(i).getPhotoId())) {
                selectedIds.add(adapter.getPhotos().get(i).getPhotoId());
            }
            adapter.getPhotos().get(i).setSelected(true);
        }

        binding.setSelectionMode(true);
        saveMenuItem.setIcon(R.drawable.ic_save_icon);
        adapter.notifyDataSetChanged();
    }

    private void deselectAll() {
        for (int i = 0; i < adapter.getPhotos().size(); i++) {
            // Only the ids of photos currently in the adapter are removed. An id picked earlier
            // whose photo is no longer loaded stays in selectedIds.
            selectedIds.remove(adapter.getPhotos().get(i).getPhotoId());
            adapter.getPhotos().get(i).setSelected(false);
        }

        binding.setSelectionMode(false);
        saveMenuItem.setIcon(R.drawable.ic_save_icon_disable);
        adapter.notifyDataSetChanged();
    }

    @Override
    public android.support.v4.content.Loader<List<FacebookPhoto>> onCreateLoader(int id, Bundle bundle) {
        return new FacebookPhotosLoader(getContext());
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<FacebookPhoto>> loader, List<FacebookPhoto> list) {
       // Hide the refresh indicator
        binding.swipe.setRefreshing(false);

        // The adapter is cleared before photos are added, so each load replaces the list instead
        // of appending to it.
        adapter.clearPhotos();
        binding.setSelecting(true);
        // A null list and an empty list both take the else branch and hide the save action.
        if (list != null && !list.isEmpty()) {
            binding.setSelectedCount(list.size());
            if (list.size() == 0) {
                saveMenuItem.setVisible(false);
            }
            adapter.addPhotos(list);
            binding.setRefreshing(true);
        } else {
            saveMenuItem.setVisible(false);
            binding.setSelectedCount(0);
            // Keep showing the loading indicator until the photos have been synced once
            if (Cache.find("facebook_photos") == null) {
                binding.setRefreshing(true);
                binding.setSelecting(false);
            } else {
                binding.setRefreshing(false);
            }
        }
        // Mark whatever photos are still selected
        for (String s : selectedIds) {
            // Each selected id is compared against every loaded photo, so the cost is the selected
            // count times the photo count. Ids with no matching photo are left in selectedIds
            // unchanged.
            for (int i = 0; i < adapter.getPhotos().size(); i++) {
                if (adapter.getPhotos().get(i).getPhotoId().equals(s)) {
                    adapter.getPhotos().get(i).setSelected(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
        android.support.v4.app.FragmentActivity activity = getActivity();
        // getActivity returns null once the fragment is detached, and in that case the menu
        // rebuild is skipped.
        if (activity != null) activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.facebook_photos, menu);
        saveMenuItem = menu.findItem(R.id.select_photos_action);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.select_photos_action:
                if (selectedIds.size() > 0) {
                    // The ids are copied into a new array before deselectAll removes them, so the
                    // job receives its own snapshot. The outcome is shown when a
                    // PhotosSelectedEvent arrives.
                    jobScheduler.selectPhotos(new SelectedPhotoIds(selectedIds.toArray(new String[selectedIds.size()])));
                    deselectAll();
                } else {
                    Snackbar.make(binding.getRoot(), R.string.facebook_photos_select, Snackbar.LENGTH_SHORT).show();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<FacebookPhoto>> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookPhotosLoaded(FacebookPhotosLoadedEvent event) {
        // ThreadMode.MAIN delivers the event on the UI thread, so views can be touched here. On
        // success, restarting loader 0 drops its old result and re-reads the table that
        // SyncPhotosJob just rewrote.
        if (event.getSuccess()) {
            // Reload the photos from the database
            getLoaderManager().restartLoader(0, null, this);
        } else {
            binding.swipe.setRefreshing(false);
            Snackbar.make(binding.getRoot(), R.string.facebook_photos_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFacebookPhotosSelected(PhotosSelectedEvent event) {
        if (event.getSuccess()) {
            Snackbar.make(binding.getRoot(), R.string.facebook_photos_selected, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.facebook_photos_selected_error, Snackbar.LENGTH_SHORT).show();
        }
    }
}
