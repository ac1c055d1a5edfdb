/*
 * Runs a paged tutorial whose background color blends between colors as the user swipes, and
 * records the first run as done when it closes. Rather than running on a clock, the ValueAnimator
 * is seeked by onPageScrolled to a play time proportional to the scroll position, and each seek
 * paints the root view through onAnimationUpdate. Back and next buttons page through the adapter
 * and close the activity past either end.
 */
package com.galririo.tutorial;

import android.databinding.DataBindingUtil;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.galririo.R;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.TutorialActivityBinding;

import javax.inject.Inject;

public class TutorialActivity extends CrossfadeActivity implements ValueAnimator.AnimatorUpdateListener, ViewPager.OnPageChangeListener {

    @Inject
    SharedPreferences preferences;

    private TutorialActivityBinding binding;
    private TutorialPagerAdapter pagerAdapter;
    private ValueAnimator colorAnimator;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial);

        pagerAdapter = new TutorialPagerAdapter(getSupportFragmentManager());
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount() -1);
        binding.indicator.setOnPageChangeListener(this);
        binding.indicator.setViewPager(binding.pager);
        binding.setPosition(0);
        binding.setLastPage(false);
        colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), (Object []) TutorialPagerAdapter.colors(this));
        // One span of 10000000000 ms per page gap, so play time maps directly to page position.
        colorAnimator.setDuration((pagerAdapter.getCount() - 1) * 10000000000L);
        colorAnimator.addUpdateListener(this);
    }

    // Page scrolled: the background color follows the scroll position
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Example with 3 pages: position 1 at offset 0.5 seeks to 15000000000 ms of the
        // 20000000000 ms duration, three quarters of the way through.
        colorAnimator.setCurrentPlayTime((long) ((position + positionOffset) * 10000000000L));
    }

    // Page selected
    @Override public void onPageSelected(int position) {
        binding.setPosition(binding.pager.getCurrentItem());
        binding.setLastPage(binding.pager.getCurrentItem() == pagerAdapter.getCount() - 1);
    }

    // Scroll state changed: nothing to do
    @Override public void onPageScrollStateChanged(int state) {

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

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        binding.getRoot().setBackgroundColor((Integer) animation.getAnimatedValue());
    }

    @Override
    public void finish() {

        // Both buttons close through this method, so either way first_run is set to false.
        preferences.edit()
                .putBoolean("first_run", false)
                .apply();

        super.finish();
    }
}
