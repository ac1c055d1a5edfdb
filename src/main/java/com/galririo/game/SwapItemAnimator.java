/*
 * Animates a RecyclerView item change between two RatingViewHolders of RecentGamesAdapter as a
 * horizontal swap. The old card slides out to the left while the new card enters from the right.
 * Every other change is handed to DefaultItemAnimator.
 */
package com.galririo.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.galririo.common.Constants;

public class SwapItemAnimator extends DefaultItemAnimator {
    public SwapItemAnimator() {
        // With change animations off, an in-place change reuses one holder, so the swap below runs
        // only when RecyclerView supplies two different holders.
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        if (oldHolder != newHolder && oldHolder instanceof RecentGamesAdapter.RatingViewHolder && newHolder instanceof RecentGamesAdapter.RatingViewHolder) {
            final RecentGamesAdapter.RatingViewHolder oldHolder2 = (RecentGamesAdapter.RatingViewHolder) oldHolder;
            final RecentGamesAdapter.RatingViewHolder newHolder2 = (RecentGamesAdapter.RatingViewHolder) newHolder;
            final View oldView = oldHolder2.getBinding().getRoot();
            View newView = newHolder2.getBinding().getRoot();
            // For example, a 300 px wide old view moves from 0 to -300, and a 300 px new view
            // moves from 300 to 0. Both use measured widths.
            Animator oldAnimator = ObjectAnimator.ofFloat(oldView, View.TRANSLATION_X, 0, -oldView.getMeasuredWidth());
            Animator newAnimator = ObjectAnimator.ofFloat(newView, View.TRANSLATION_X, newView.getMeasuredWidth(), 0);
            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators take the set's 225 ms duration and enter interpolator.
            animatorSet.setDuration(225);
            animatorSet.setInterpolator(Constants.INTERPOLATOR_ENTER);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The change is reported against both holders, at start and again at
                    // finish.
                    dispatchAnimationStarted(oldHolder2);
                    dispatchAnimationStarted(newHolder2);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    dispatchAnimationFinished(newHolder2);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resets the old view's offset so it is not left off screen when reused.
                    oldView.setTranslationX(0);
                    dispatchAnimationFinished(oldHolder2);
                    dispatchAnimationFinished(newHolder2);
                }
            });
            animatorSet.playTogether(oldAnimator, newAnimator);
            animatorSet.start();
            // Returning true tells RecyclerView that this change is being animated, and the set
            // has already started.
            return true;
        }
        else {
            return super.animateChange(oldHolder, newHolder, fromX, fromY, toX, toY);
        }
    }
}
