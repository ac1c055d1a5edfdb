/*
 * Shows one user's per-game statistics in a list together with that user's profile. Two loaders
 * follow this fragment's lifecycle: id 0 loads statistics through this class's own callbacks, and
 * id 1 loads the profile through the inner callbacks, and both write into the same data binding.
 * The target user comes from the arguments and falls back to the logged-in user; it is resolved in
 * onCreate, before onStart starts the loaders that read it.
 */
package com.galririo.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.AnalyticsTracker;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.StatisticsBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import java.util.List;

public class StatisticsFragment2 extends BaseFragment2 implements android.support.v4.app.LoaderManager.LoaderCallbacks<List<Statistics>> {

    public static final String SCREEN_NAME = "Statistics";

    private static final String ARGS_USER_ID = "user_id";

    StatisticsEventPoster poster;
    AnalyticsTracker tracker;
    /**
     * Lazy, so the logged-in id is fetched only when first needed, either as the fallback in
     * onCreate or for the visibility check.
     */
    dagger.Lazy<String> loggedInUserId;

    private StatisticsBinding binding;
    private StatisticsAdapter adapter;

    private ProfileLoaderCallbacks profileLoaderCallbacks;

    private String userId;

    public static StatisticsFragment2 newInstance(String userId) {

        StatisticsFragment2 fragment = new StatisticsFragment2();
        Bundle args = new Bundle();
        args.putString(ARGS_USER_ID, userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        // Without arguments userId stays null; newInstance always sets a bundle, so there the
        // fallback covers a null id passed in.
        if (getArguments() != null) {
            userId = getArguments().getString(ARGS_USER_ID);

            if (userId == null) {
                userId = loggedInUserId.get();
            }
        }

        profileLoaderCallbacks = new ProfileLoaderCallbacks();

        adapter = new StatisticsAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatisticsBinding.inflate(inflater, container, false);
        binding.list.setAdapter(adapter);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loaders are created on every start and destroyed on every stop, so returning to the
        // screen reloads both statistics and profile instead of reusing earlier results.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, profileLoaderCallbacks);
    }


    @Override
    public void onStop() {
        super.onStop();
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.trackScreen(SCREEN_NAME);
    }

    @Override
    public android.support.v4.content.Loader<List<Statistics>> onCreateLoader(int id, Bundle args) {
        return new StatisticsLoader(getContext(), userId);
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<List<Statistics>> loader, List<Statistics> data) {
        // The visibility flag is true only when the viewed user is the logged-in user.
        binding.setVisible(
                loggedInUserId.get().equals(userId));

        adapter.clear();
        // Games with a zero total are skipped: for three rows where one has total 0, the adapter
        // ends with two items.
        if (data != null && !data.isEmpty()) {
            for (Statistics stat : data) {

                if (stat.getTotalCount() != 0) {
                    adapter.addItem(stat);
                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onLoaderReset(android.support.v4.content.Loader<List<Statistics>> loader) {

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
}
