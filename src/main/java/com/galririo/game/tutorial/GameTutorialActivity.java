/*
 * Shows a mini game's tutorial steps in a pager, one inflated page per TutorialPage, and moves
 * forward with a next button until the last step, where the same button closes the screen. The
 * step array is read once in onCreate. It drives the adapter's count, the button's label state and
 * the last-step checks in onClick and onPageSelected. Every way of closing goes through finish,
 * which writes the per-game preference before the activity ends.
 */
package com.galririo.game.tutorial;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.TutorialPage;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.databinding.GameTutorialBinding;
import com.galririo.databinding.ActivityGameTutorialBinding;

/**
 * Pages through a mini game's tutorial steps. Leaving it clears the game's first run flag, so the
 * game screen does not show it again by itself.
 */
public class GameTutorialActivity extends CrossfadeActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Extra key holding the game name, stored by newIntent and read back in onCreate.
     */
    public static final String EXTRA_GAME = "game";

    /**
     * Set by getComponent().inject in onCreate; finish writes through it, so injection must happen
     * before any path can close the activity.
     */
    SharedPreferences preferences;

    private ActivityGameTutorialBinding binding;
    private String game;
    private TutorialPage[] steps;

    public static Intent newIntent(Context context, String game) {
        return new Intent(context, GameTutorialActivity.class).putExtra(EXTRA_GAME, game);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        game = getIntent().getStringExtra(EXTRA_GAME);
        steps = MiniGame.getGame(game).getTutorialSteps();
        binding = (ActivityGameTutorialBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_game_tutorial);
        binding.pager.setAdapter(new StepAdapter());
        binding.indicator.setOnPageChangeListener(this);
        // This activity is registered as the indicator's page listener, not the pager's.
        binding.indicator.setViewPager(binding.pager);
        binding.next.setOnClickListener(this);
        // The pager does not report its first page as selected, so the label is set here; a
        // tutorial with a single step starts with the play label.
        binding.setLetsPlay(steps.length == 1);
    }

    @Override
    public void onClick(View view) {
        // With 3 steps, a tap on page 2 closes the screen, while a tap on page 0 scrolls smoothly
        // to page 1.
        if (binding.pager.getCurrentItem() == steps.length - 1) {
            finish();
        } else {
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The last step's button starts the game.
        binding.setLetsPlay(position == steps.length - 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void finish() {
        // The key joins a fixed prefix and the game name, so game "x" writes first_run|x; apply
        // stores it without blocking the closing activity.
        preferences.edit().putBoolean("first_run|" + game, false).apply();
        super.finish();
    }

    private class StepAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return steps.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching and then added by hand below, because the pager decides
            // when pages enter and leave the container; executePendingBindings applies the
            // resources before the view is shown.
            GameTutorialBinding page = GameTutorialBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            page.setIconRes(steps[position].getImageRes());
            page.setTitleRes(steps[position].getTitleRes());
            page.setSubtitleRes(steps[position].getTextRes());
            page.executePendingBindings();
            container.addView(page.getRoot());
            // The root view doubles as the page key, which isViewFromObject compares by identity
            // and destroyItem removes.
            return page.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
