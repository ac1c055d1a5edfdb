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

/**
 * Shows a user's per-game statistics, using loader 0 for the statistics and loader 1 for the
 * profile.
 */
public class StatisticsFragment2 extends BaseFragment2 implements android.support.v4.a.x.a_2<List<Statistics>> {

    public static final String SCREEN_NAME = "Statistics";

    private static final String ARGS_USER_ID = "user_id";

    StatisticsEventPoster poster;
    AnalyticsTracker tracker;
    b.a_2<String> loggedInUserId;

    private StatisticsBinding binding;
    private StatisticsAdapter adapter;

    private ProfileLoaderCallbacks profileLoaderCallbacks;

    private String userId;

    public static StatisticsFragment2 newInstance(String userId) {

        StatisticsFragment2 fragment = new StatisticsFragment2();
        Bundle args = new Bundle();
        args.putString(ARGS_USER_ID, userId);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);

        getComponent().inject(this);
        // With no arguments userId stays null; with arguments but no id it falls back to the
        // logged-in user.
        if (i() != null) {
            userId = i().getString(ARGS_USER_ID);

            if (userId == null) {
                // The logged-in id is read lazily at this point, not at injection time.
                userId = loggedInUserId.b();
            }
        }

        profileLoaderCallbacks = new ProfileLoaderCallbacks();

        adapter = new StatisticsAdapter();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatisticsBinding.inflate(inflater, container, false);
        binding.list.setAdapter(adapter);

        return binding.e();
    }

    @Override
    public void C_() {
        super.C_();
        // The two loaders need distinct ids, 0 and 1, because both run on the same LoaderManager.
        y().a(0, null, this);
        y().a(1, null, profileLoaderCallbacks);
    }


    @Override
    public void f() {
        super.f();
        // Destroys both loaders under the same ids they were started with.
        y().a(0);
        y().a(1);
    }

    @Override
    public void A() {
        super.A();
        tracker.trackScreen(SCREEN_NAME);
    }

    @Override
    public android.support.v4.content.c_2<List<Statistics>> a(int id, Bundle args) {
        return new StatisticsLoader(l(), userId);
    }

    @Override
    public void a(android.support.v4.content.c_2<List<Statistics>> loader, List<Statistics> data) {
        // Compares in this order, so a null userId yields false rather than throwing, provided the
        // logged-in id is not null.
        binding.setIsOwnProfile(
                loggedInUserId.b().equals(userId));

        adapter.clear();
        if (data != null && !data.isEmpty()) {
            for (Statistics stat : data) {

                // Games with a zero total are hidden, so a user with no games played gets an empty
                // list.
                if (stat.getTotal() != 0) {
                    adapter.add(stat);
                }
            }
        }
        // Notifies the list only once, after all rows are added.
        adapter.d();

    }

    @Override
    public void a(android.support.v4.content.c_2<List<Statistics>> loader) {

    }

    private class ProfileLoaderCallbacks implements android.support.v4.a.x.a_2<User> {

        @Override
        public android.support.v4.content.c_2<User> a(int id, Bundle args) {
            return new ProfileLoader(l(), userId);
        }

        @Override
        public void a(android.support.v4.content.c_2<User> loader, User data) {

            binding.setUser(data);
        }

        @Override
        public void a(android.support.v4.content.c_2<User> loader) {

        }
    }
}
