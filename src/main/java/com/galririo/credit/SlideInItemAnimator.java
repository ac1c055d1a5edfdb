/*
 * RecyclerView item animator that gives CreditProductsAdapter.ProductViewHolder rows a staggered
 * slide, fade and rotation on insert, and leaves every other holder type to DefaultItemAnimator.
 * dispatchAddFinished runs on both cancel and end, so RecyclerView learns the add is over either
 * way, and onAddFinished then restores alpha to 1.
 */
package com.galririo.credit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class SlideInItemAnimator extends android.support.v7.widget.DefaultItemAnimator {

    public static final int ADD_ITEM_DELAY = 100;

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        // Other holder types keep the default add animation.
        if (!(holder instanceof CreditProductsAdapter.ProductViewHolder)) {
            return super.animateAdd(holder);
        }

        final CreditProductsAdapter.ProductViewHolder productHolder = (CreditProductsAdapter.ProductViewHolder) holder;

        // With the pivot on the left edge, the rotation swings the row around a point on its left
        // side.
        productHolder.itemView.setPivotX(0);

        // Starts half the row's measured height below its final place. For example, a 200 px row
        // begins 100 px lower and slides up to 0.
        ObjectAnimator translation = ObjectAnimator.ofFloat(
                productHolder.itemView,
                View.TRANSLATION_Y,
                productHolder.itemView.getMeasuredHeight() / 2f,
                0f);
        ObjectAnimator fade = ObjectAnimator.ofFloat(
                productHolder.itemView,
                View.ALPHA,
                0, 1);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(
                productHolder.itemView,
                View.ROTATION,
                25f, 0f);

        AnimatorSet set = new AnimatorSet();

        set.setInterpolator(new DecelerateInterpolator());
        // Delay grows with the holder's value from getAdapterPosition(), so rows appear one after another.
        set.setStartDelay(holder.getAdapterPosition() * ADD_ITEM_DELAY);
        set.setDuration(250);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchAddStarting(productHolder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                dispatchAddFinished(productHolder);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchAddFinished(productHolder);
            }
        });

        set.playTogether(translation, fade, rotation);
        set.start();
        return true;
    }

    @Override
    public void onAddStarting(RecyclerView.ViewHolder holder) {
        if (holder instanceof CreditProductsAdapter.ProductViewHolder) {
            ((CreditProductsAdapter.ProductViewHolder) holder).itemView.setAlpha(0);
        }
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder holder) {
        if (holder instanceof CreditProductsAdapter.ProductViewHolder) {
            ((CreditProductsAdapter.ProductViewHolder) holder).itemView.setAlpha(1);
        }
    }
}
