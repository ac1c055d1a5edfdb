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

/**
 * Shows head-to-head statistics and the profile for one user id, using two loaders with ids 0 and
 * 1.
 */
public class StatisticsFragment extends BaseFragment2
        implements android.support.v4.a.x.a_2<List<StatisticsBetween>>, View.OnClickListener {

    public static final String SCREEN_NAME = "Statistics";

    StatisticsEventPoster presenter;
    AnalyticsTracker analytics;

    b.a_2<String> userIdProvider;

    private StatisticsBetweenBinding binding;
    private StatisticsBetweenAdapter adapter;
    private ProfileLoaderCallbacks profileCallbacks;

    private String userId;

    public static StatisticsFragment newInstance(String user_id) {
        StatisticsFragment fragment = new StatisticsFragment();
        Bundle args = new Bundle();
        args.putString("user_id", user_id);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        getComponent().inject(this);
        // The id comes from the arguments; if the arguments hold none, the current user's id from
        // the provider is used. Without any arguments userId stays null.
        if (i() != null) {
            userId = i().getString("user_id");
            if (userId == null) {
                userId = userIdProvider.b();
            }
        }
        profileCallbacks = new ProfileLoaderCallbacks();
        adapter = new StatisticsBetweenAdapter();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StatisticsBetweenBinding.inflate(inflater, container, false);
        binding.setClickHandler(this);
        binding.list.setAdapter(adapter);
        return binding.e();
    }

    @Override
    public void C_() {
        super.C_();
        // The loaders start when the fragment starts and are destroyed in the matching stop
        // callback.
        y().a(0, null, this);
        y().a(1, null, profileCallbacks);
    }

    @Override
    public void f() {
        super.f();
        y().a(0);
        y().a(1);
    }

    @Override
    public void A() {
        super.A();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public android.support.v4.content.c_2<List<StatisticsBetween>> a(int id, Bundle args) {
        return new StatisticsBetweenLoader(l(), userId);
    }

    @Override
    public void a(android.support.v4.content.c_2<List<StatisticsBetween>> loader, List<StatisticsBetween> data) {
        // Play is allowed only when the shown user id equals the provider's id.
        binding.setAllowPlay(userIdProvider.b().equals(userId));
        adapter.clear();

        if (data != null && !data.isEmpty()) {
            for (StatisticsBetween sb : data) {
                // Rows whose total is zero are left out, but the position count still uses the
                // full data size.
                if (sb.getTotalCount() != 0) {
                    adapter.addItem(sb);
                }
            }
            binding.setPosition(data.size());
        } else {
            binding.setPosition(0);
        }
        // The empty view flag is set to true whether or not any rows were added.
        binding.setShowEmpty(true);
        // Needed because the adapter's own add and clear methods do not notify the view.
        adapter.d();
    }

    @Override
    public void a(android.support.v4.content.c_2<List<StatisticsBetween>> loader) {
        // On loader reset the empty view is hidden and the position is set back to zero.
        binding.setShowEmpty(false);
        binding.setPosition(0);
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

    @Override
    public void onClick(View v) {
        // Only the play button is handled; the user id is handed to the callbacks if they are
        // present.
        if (v == binding.playButton) {
            EventLogger cb = getCallbacks();
            if (cb != null) {
                cb.setUserId(userId);
            }
        }
    }
}
