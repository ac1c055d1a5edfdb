/*
 * Hosts the four credit tabs in a ViewPager and keeps a ready-to-claim badge on the second tab.
 * onCreate injects preferences. onCreateView builds the pager and tabs, then sets the badge from
 * the stored next claim time. While the fragment is started it listens on the event bus, and a
 * claimed DailyCreditClaimedEvent recomputes the badge.
 */
package com.galririo.credit;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentCreditPagerBinding;
import com.galririo.databinding.TabTextBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditFragment2 extends BaseFragment2 {

    SharedPreferences preferences;

    private FragmentCreditPagerBinding binding;
    private TabTextBinding tabText;

    public static CreditFragment2 newInstance() {
        return new CreditFragment2();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditPagerBinding.inflate(inflater, container, false);
        CreditPagerAdapter adapter = new CreditPagerAdapter(getChildFragmentManager());
        // The offscreen limit equals the page count, so every page stays alive: all four child
        // fragments are kept and none is rebuilt on a swipe.
        binding.pager.setOffscreenPageLimit(CreditPagerAdapter.getPageCount());
        binding.pager.setAdapter(adapter);
        binding.tablayout.setupWithViewPager(binding.pager);
        // set tab titles
        for (int i = binding.tablayout.getTabCount() - 1; i >= 0; i--) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            if (i == 1) {
                tabText = TabTextBinding.inflate(inflater, container, false);
                tabText.setText(adapter.getTitleRes(i));
                tab.setCustomView(tabText.getRoot());
            }
            else {
                tab.setText(adapter.getTitleRes(i));
            }
        }

        // This must run after the loop, because refreshClaimTimer writes to tabText, which is only
        // set once the tab at position 1 has been handled.
        refreshClaimTimer();

        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        getComponent().getEventBus().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getComponent().getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDailyCreditClaimed(DailyCreditClaimedEvent event) {
        if (event.isClaimed())
            refreshClaimTimer();
    }

    private void refreshClaimTimer() {
        // The -2 fallback means no stored time. For example, a stored 0 counts as a time, and
        // since it lies in the past it yields a badge of 1.
        long nextClaimTime = preferences.getLong("daily_credit_next_claim_time", -2);
        // Badge is 1 only when a time is stored and the check isBeforeNow() on it passes, otherwise 0.
        long numReady = nextClaimTime >= 0L && new org.joda.time.DateTime(nextClaimTime).isBeforeNow() ? 1 : 0;
        tabText.setCount(numReady);
    }
}
