/*
 * Shows the discover grid and keeps it in step with stored data. Swiping, applying or clearing
 * filters, and an empty load with no discover cache entry all call DiscoverPresenter.refresh;
 * separately, a Flags event handled on the main thread restarts loader 0, whose DiscoverLoader
 * result onLoadFinished pours into the DiscoverAdapter. Filter strings live in SharedPreferences,
 * and applyFilters copies them into the adapter. Event bus registration and loader 0 both begin in
 * onStart and end in onStop.
 */
package com.galririo.discover;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.db.Cache;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentDiscoverBinding;
import com.galririo.profile.User;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseFragment2 implements android.support.v4.app.LoaderManager.LoaderCallbacks<List<User>>,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, FilterAppliedListener {

    public static final String SCREEN_NAME = "Discover - Discover";

    /**
     * Set by getComponent().inject(this) in onCreate, since nothing else here assigns them; that
     * must happen before onCreateView reads preferences and adManager.
     */
    org.greenrobot.eventbus.EventBus eventBus;
    DiscoverPresenter presenter;
    AnalyticsTracker analytics;
    SharedPreferences preferences;

    InterstitialManager adManager;

    private DiscoverAdapter adapter;
    private FragmentDiscoverBinding binding;

    /**
     * Set when a Flags event restarts the loader, so that only the next load with profiles scrolls
     * back to the top.
     */
    private boolean scrollPending;

    public static DiscoverFragment newInstance() {
        DiscoverFragment fragment = new DiscoverFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.setListener(this);

        // The lookup reads the adapter field assigned below, which works because spans are only
        // requested once the list lays out. An ad spans two columns, the filter row all of them,
        // anything else one.
        final int spanCount = getResources().getInteger(R.integer.faf_span_count);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case DiscoverAdapter.TYPE_NATIVE_AD:
                        return 2;
                    case DiscoverAdapter.TYPE_FILTER_TEXT:
                        return spanCount;
                    default:
                        return 1;
                }
            }
        });
        binding.list.setLayoutManager(layoutManager);
        adapter = new DiscoverAdapter(getCallbacks(), getContext(), adManager, spanCount);
        // Runs after the adapter exists, which applyFilters needs, and before setAdapter, so the
        // filter row's first bind already has the values.
        applyFilters();
        binding.list.setAdapter(adapter);

        // The no-results view stays hidden unless discover_visible is stored as false.
        binding.setNoResults(!preferences.getBoolean("discover_visible", true));

        return binding.getRoot();
    }

    public void applyFilters() {
        // Only the display values are read; onClick also clears the matching _key entries.
        String gender = preferences.getString("filter_gender_value", null);
        String country = preferences.getString("filter_country_value", null);
        adapter.setGenderFilter(gender);
        adapter.setCountryFilter(country);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        // onStop destroys loader 0, so each start builds a fresh DiscoverLoader through
        // onCreateLoader.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onClick(View view) {
        // Removes both the key and the value of each filter, then queues a refresh.
        if (view == binding.buttonClearFilters) {
            preferences.edit()
                    .remove("filter_country_key")
                    .remove("filter_country_value")
                    .remove("filter_gender_key")
                    .remove("filter_gender_value")
                    .apply();
            presenter.refresh();
        } else if (view == binding.openSettings) {
            EventLogger listener = getCallbacks();
            if (listener != null) {
                listener.openSettings();
            }
        }
    }

    @Override
    public void onFilterApplied() {
        // The spinner goes on before the refresh is queued; onLoadFinished with profiles, or a
        // disabled Flags event, turns it off.
        binding.swipeRefresh.setRefreshing(true);
        presenter.refresh();
    }

    @Override
    public android.support.v4.content.Loader<List<User>> onCreateLoader(int id, Bundle args) {
        return new DiscoverLoader(getContext());
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<User>> loader, List<User> profiles) {
        // Profiles found: the adapter contents are replaced and the ad slots rebuilt, then the
        // whole list is notified.
        if (profiles != null && !profiles.isEmpty()) {
            adapter.clearProfiles();
            binding.setHasFilters(true);
            binding.setFilterCount(profiles.size());
            binding.setRefreshing(true);
            adapter.addProfiles(profiles);
            adapter.notifyDataSetChanged();
            if (scrollPending) {
                scrollPending = false;
                binding.list.scrollToPosition(0);
            }
            binding.swipeRefresh.setRefreshing(false);
        } else {
            // No profiles: with no discover cache entry a refresh is queued; with one, the empty
            // result stands.
            if (Cache.find("discover") == null) {
                binding.setRefreshing(true);
                binding.setHasFilters(false);
                presenter.refresh();
            } else {
                binding.setHasFilters(true);
                binding.setRefreshing(false);
            }
            binding.setFilterCount(0);
        }
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<User>> loader) {

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscoverLoaded(Flags result) {
        // Enabled: filters are reread and loader 0 is restarted so onLoadFinished runs again; the
        // load that follows scrolls to the top.
        if (result.getEnabled()) {
            applyFilters();
            getLoaderManager().restartLoader(0, null, this);

            scrollPending = true;
        } else {
            binding.swipeRefresh.setRefreshing(false);
            // Disabled: a dirty result shows the no-results view; otherwise a short snackbar (-1
            // is Snackbar.LENGTH_SHORT) reports the error.
            if (result.getDirty()) {
                binding.setNoResults(true);
            } else {
                Snackbar.make(binding.getRoot(), R.string.faf_error, -1).show();
            }
        }
    }
}
