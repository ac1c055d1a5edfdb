/*
 * Supplies the statistics pages for a view pager: page 0 is a StatisticsFragment2 and page 1 a
 * StatisticsFragment, both for the same user, with titles taken from a fixed resource table.
 */
package com.galririo.statistics;

import com.galririo.R;
import com.galririo.common.view.BaseFragment2;

public class StatisticsPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private final String userId;
    private boolean singleTab;
    private static final int[] TITLE_RES_IDS = {
            R.string.overall,
            R.string.mutual
    };

    public StatisticsPagerAdapter(android.support.v4.app.FragmentManager fm, String userId, boolean singleTab) {
        super(fm);
        this.userId = userId;
        this.singleTab = singleTab;
    }

    /**
     * Static and independent of singleTab, so it reports the full table size even when only one
     * page is shown.
     */
    public static int getTabCount() {
        return TITLE_RES_IDS.length;
    }

    public int getTitleResId(int position) {
        return TITLE_RES_IDS[position];
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        BaseFragment2 fragment;
        switch (position) {
            case 0:
                fragment = StatisticsFragment2.newInstance(userId);
                break;
            case 1:
                fragment = StatisticsFragment.newInstance(userId);
                break;
            default:
                throw new ArrayIndexOutOfBoundsException("Statistics ViewPager page count is exceeded the limit");
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // With singleTab set only page 0 exists, so the pager never asks getItem for position 1.
        return singleTab ? 1 : TITLE_RES_IDS.length;
    }
}
