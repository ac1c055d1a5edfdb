/*
 * Maps pager positions 0 to 3 to new fragment instances and to title string resources.
 * CreditFragment2 uses getPageCount for the offscreen limit and getTitleRes for tab labels, so
 * both follow TITLES.
 */
package com.galririo.credit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galririo.R;
import com.galririo.common.view.BaseFragment2;

/**
 * Pager for the four credit tabs. TITLES order must match the cases in getItem(int).
 */
public class CreditPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private static final int[] TITLES = new int[] {R.string.store, R.string.free, R.string.credit_price, R.string.credit_history};

    public CreditPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    /**
     * Static, so it gives the same count as getCount without needing an instance.
     */
    public static int getPageCount() {
        return TITLES.length;
    }

    public int getTitleRes(int position) {
        return TITLES[position];
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment2 fragment;
        // Each call creates a new fragment. The FragmentPagerAdapter superclass calls getItem only
        // when no fragment for that position is already attached.
        switch (position) {
            case 0:
                fragment = CreditFragment.newInstance();
                break;
            case 1:
                fragment = DailyCreditFragment.newInstance();
                break;
            case 2:
                fragment = CreditMenuFragment.newInstance();
                break;
            case 3:
                fragment = CreditHistoryFragment.newInstance();
                break;

            default:
                throw new ArrayIndexOutOfBoundsException("CreditPagerAdapter page count has exceeded the limit");
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
