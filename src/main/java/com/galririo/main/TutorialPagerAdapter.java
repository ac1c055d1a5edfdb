/*
 * Feeds a view pager with one TutorialPageFragment per entry of a fixed three-page table, creating
 * each fragment on demand from its page index. getPageColors supplies a matching array of three
 * background colors resolved from resources.
 */
package com.galririo.main;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.galririo.R;
import com.galririo.common.TutorialPage;

/**
 * TutorialPagerAdapter
 * Shows the tutorial pages
 *
 */
public class TutorialPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    /**
     * Array order is page order, and getPageColors is index-aligned with it, so adding or moving a
     * page means changing both.
     */
    public static final TutorialPage[] TUTORIALS = new TutorialPage[] {
        new TutorialPage(R.drawable.onboarding_fun_with_friends, R.string.tutorial_title_1, R.string.tutorial_text_1),
        new TutorialPage(R.drawable.onboarding_meet_new_firends, R.string.tutorial_title_2, R.string.tutorial_text_2),
        new TutorialPage(R.drawable.onboarding_chat_in_the_game, R.string.tutorial_title_3, R.string.tutorial_text_3)
    };

    public TutorialPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie in 0..length-1; anything else throws ArrayIndexOutOfBoundsException.
        return TutorialPageFragment.newInstance(TUTORIALS[position]);
    }

    @Override
    public int getCount() {
        return TUTORIALS.length;
    }


    /**
     * Builds a new boxed array on each call.
     */
    public static Integer[] getPageColors(Context context) {
        return new Integer[] {
                ContextCompat.getColor(context, R.color.tutorial_page_1),
                ContextCompat.getColor(context, R.color.tutorial_page_2),
                ContextCompat.getColor(context, R.color.tutorial_page_3),
        };
    }

}
