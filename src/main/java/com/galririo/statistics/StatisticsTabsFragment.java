/*
 * Hosts the statistics pager with a tab bar and toolbar for one user. The target user id comes
 * from the arguments and the logged-in id from injection, both set in onCreate; onCreateView
 * compares them to decide whether only the first page is shown.
 */
package com.galririo.statistics;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentStatisticsPagerBinding;

public class StatisticsTabsFragment extends BaseFragment2 {

    private static final String ARGS_USER_ID = "user_id";

    String loggedInUserId;

    private FragmentStatisticsPagerBinding binding;
    private String userId;

    public static StatisticsTabsFragment newInstance(String userId) {
        Bundle arguments = new Bundle();
        arguments.putString(ARGS_USER_ID, userId);
        StatisticsTabsFragment fragment = new StatisticsTabsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);
        if (getArguments() != null) {
            userId = getArguments().getString(ARGS_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStatisticsPagerBinding.inflate(inflater, container, false);

        // userId must be non-null here, since equals is called on it; viewing your own statistics
        // gives singleTab true and one page.
        StatisticsPagerAdapter adapter = new StatisticsPagerAdapter(getChildFragmentManager(), userId, userId.equals(loggedInUserId));
        // The limit equals the full tab count, so every page stays created while swiping.
        binding.pager.setOffscreenPageLimit(StatisticsPagerAdapter.getTabCount());
        binding.pager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.pager);

        // Titles are set after setupWithViewPager, which rebuilds the tabs from the adapter; the
        // tab count matches getCount, so each index stays inside the title table.
        for (int i = binding.tablayout.getTabCount() - 1; i >= 0; i--) {
            TabLayout.Tab tabAt = binding.tablayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(adapter.getTitleResId(i));
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }
}
