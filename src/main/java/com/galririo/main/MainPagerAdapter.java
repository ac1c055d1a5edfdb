/*
 * Maps five fixed positions to the main screen's page fragments, tab icons, analytics titles and
 * type keys. Position is the shared index, so getItem, tabIcons, getTabTitle and
 * getPositionForType must stay in step. For example, "recent_games" maps to 2, which gives
 * RecentGamesFragment, the recent_games icon and the title "Recent Games". getCount and
 * getPageCount both use the icon array's length, so a new page needs an icon entry as well as a
 * case in each switch.
 */
package com.galririo.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galririo.R;
import com.galririo.common.view.BaseFragment2;
import com.galririo.discover.DiscoverPagesFragment;
import com.galririo.game.GamesFragment;
import com.galririo.game.RecentGamesFragment;
import com.galririo.navigation.NavigationPresenter;
import com.galririo.message.ConversationsFragment;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Array order defines the tab order and the page count (5).
     */
    private static final int[] tabIcons = new int[]{
            R.drawable.games, R.drawable.discover, R.drawable.recent_games, R.drawable.chat, R.drawable.profile};

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * FragmentStatePagerAdapter calls this only when a page's fragment must be created, and each
     * call builds a new instance.
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment2 fragment;
        switch (position) {
            case 0:
                fragment = GamesFragment.newInstance();
                break;
            case 1:
                fragment = DiscoverPagesFragment.newInstance();
                break;
            case 2:
                fragment = RecentGamesFragment.newInstance();
                break;
            case 3:
                fragment = ConversationsFragment.newInstance();
                break;
            case 4:
                fragment = NavigationPresenter.newInstance();
                break;
            default:
                throw new ArrayIndexOutOfBoundsException("ViewPager page count is exceeded the limit");
        }

        return fragment;
    }

    public static int getPageCount() {
        return tabIcons.length;
    }

    /**
     * Out-of-range positions throw ArrayIndexOutOfBoundsException from the array access.
     */
    public static int getTabIcon(int position) {
        return tabIcons[position];
    }

    public static String getTabTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = "Games";
                break;
            case 1:
                title = "Discover Pages";
                break;
            case 2:
                title = "Recent Games";
                break;
            case 3:
                title = "Conversations";
                break;
            case 4:
                title = "Navigation";
                break;
            default:
                throw new ArrayIndexOutOfBoundsException("ViewPager position is beyond the limit");
        }

        return title;
    }

    /**
     * A null argument throws NullPointerException from the string switch; unknown strings throw
     * IllegalArgumentException.
     */
    public static int getPositionForType(String fragmentType) {
        switch (fragmentType) {
            case "games":
                return 0;
            case "discover":
                return 1;
            case "recent_games":
                return 2;
            case "conversations":
                return 3;
            case "navigation":
                return 4;
            default:
                throw new IllegalArgumentException("Fragment type is not found");
        }
    }

    @Override
    public int getCount() {
        return tabIcons.length;
    }
}
