/*
 * Screen showing one user's statistics_between rows as ring charts, along with that user's profile
 * and a play button. The user id comes from the arguments or, if none is stored there, from the
 * injected current-user provider. onStart starts two loaders and onStop destroys them: id 0 reads
 * the statistics through this fragment's callbacks and fills the adapter, and id 1 loads the
 * profile through ProfileLoaderCallbacks. Clicking play passes the user id to the host callbacks
 * so a game can be chosen.
 */
package com.galririo.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.StatisticsBetweenBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import java.util.List;

public class StatisticsFragment extends BaseFragment2
        implements android.support.v4.app.LoaderManager.LoaderCallbacks<List<StatisticsBetween>>, View.OnClickListener {

    public static final String SCREEN_NAME = "Statistics";

    StatisticsEventPoster presenter;
    AnalyticsTracker analytics;

    dagger.Lazy<String> userIdProvider;

    private StatisticsBetweenBinding binding;
    private StatisticsBetweenAdapter adapter;
    private ProfileLoaderCallbacks profileCallbacks;

    private String userId;

    /**
     * Stores the id under user_id; passing null makes onCreate use the current user's id instead.
     */
    public static StatisticsFragment newInstance(String user_id) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        // When the fragment has no arguments bundle at all, userId stays null and the fallback is
        // skipped.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            if (userId == null) {
                userId = userIdProvider.get();
            }
        }
        // Created once here, before onCreateView and onStart use them, so they outlive any
        // recreation of the view.
        profileCallbacks = new ProfileLoaderCallbacks();
        adapter = new StatisticsBetweenAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatisticsBetweenBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        binding.list.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The two ids must differ: id 0 routes to this fragment's own callbacks and id 1 to
        // profileCallbacks.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, profileCallbacks);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Destroying both loaders on stop means the next onStart creates fresh ones and reads the
        // database again.
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public android.support.v4.content.Loader<List<StatisticsBetween>> onCreateLoader(int id, Bundle args) {
        return new StatisticsBetweenLoader(getContext(), userId);
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<StatisticsBetween>> loader, List<StatisticsBetween> data) {
        // Play is allowed only against another user, never against oneself.
        binding.setAllowPlay(!userIdProvider.get().equals(userId));
        // The list is rebuilt on every load, and rows whose three counts are all 0 are left out.
        adapter.clear();

        if (data != null && !data.isEmpty()) {
            for (StatisticsBetween sb : data) {
                if (sb.getTotalCount() != 0) {
                    adapter.addItem(sb);
                }
            }
            // Position is the size of the loaded list, counting rows the filter skipped: 3 loaded
            // rows with one all-zero row give 2 adapter items and position 3.
            binding.setPosition(data.size());
        } else {
            binding.setPosition(0);
        }
        // Set on every finished load, whether or not it returned data; onLoaderReset clears it.
        binding.setShowEmpty(true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<StatisticsBetween>> loader) {
        binding.setShowEmpty(false);
        binding.setPosition(0);
    }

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

    @Override
    public void onClick(View v) {
        // Only the play button is handled; if getCallbacks returns null, the click is ignored.
        if (v == binding.playButton) {
            EventLogger cb = getCallbacks();
            if (cb != null) {
                cb.openSelectGame(userId);
            }
        }
    }
}
