/*
 * Pages through the tutorial with a ViewPager and blends the background color across pages.
 * onPageScrolled maps the scroll position to the play time of a color ValueAnimator, and
 * onAnimationUpdate paints the interpolated color. Back on the first page and Next on the last
 * page both call finish, which records "first_run" as false.
 */
package com.galririo.main;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galririo.R;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.TutorialActivityBinding;

public class TutorialActivity extends CrossfadeActivity implements ValueAnimator.AnimatorUpdateListener,
        ViewPager.OnPageChangeListener {
    SharedPreferences preferences;
    private TutorialActivityBinding binding;
    private TutorialPagerAdapter pagerAdapter;
    private ValueAnimator colorAnimator;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        binding = (TutorialActivityBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_tutorial);
        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        // Keeps every page alive at once, so swiping never recreates a page.
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        binding.indicator.setOnPageChangeListener(this);
        binding.indicator.setViewPager(binding.pager);
        binding.setPosition(0);
        binding.setLastPage(false);
        colorAnimator = ValueAnimator
                .ofObject(new ArgbEvaluator(), (Object[]) TutorialPagerAdapter.getPageColors(this));
        // Each page spans 1e10 ms of animator time, matching the 1e10 factor in onPageScrolled.
        // Example: with 4 pages the duration is 3e10 ms.
        colorAnimator.setDuration(10000000000L * (long) (pagerAdapter.getCount() - 1));
        colorAnimator.addUpdateListener(this);
    }
    
    @Override 
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example: with 4 pages, position 1 and an offset of 0.5 give 1.5e10 ms, which is a
        // fraction of 0.5 across the color list.
        colorAnimator.setCurrentPlayTime((long) ((((float) position + positionOffset) * 1E10f)));
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
    }
    
    @Override
    public void onPageSelected(int position) {
        // The position and last-page values drive the bound layout.
        binding.setPosition(binding.pager.getCurrentItem());
        binding.setLastPage(binding.pager.getCurrentItem() == pagerAdapter.getCount() - 1);
    }
    
    public void onBackClicked(View view) {
        if (binding.pager.getCurrentItem() == 0) {
            finish();
        } else {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1, true);
        }
    }
    
    public void onNextClicked(View view) {
        if (binding.pager.getCurrentItem() == pagerAdapter.getCount() - 1) {
            finish();
        } else {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true);
        }
    }
    
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        binding.getRoot().setBackgroundColor(((Integer) animation.getAnimatedValue()).intValue());
    }
    
    @Override
    public void finish() {
        // The preference is written for every way the screen closes: first-page Back, last-page
        // Next, or any other finish call.
        preferences.edit().putBoolean("first_run", false).apply();
        super.finish();
    }
}
