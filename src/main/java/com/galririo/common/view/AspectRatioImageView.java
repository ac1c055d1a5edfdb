/*
 * Sizes an image view so its height follows the drawable's aspect ratio: with a drawable set,
 * onMeasure keeps the width the parent offers and derives the height from the drawable's intrinsic
 * proportions, and without one it uses the normal image view measurement.
 */
package com.galririo.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

public class AspectRatioImageView extends AppCompatImageView {
    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            // The parent's height spec is not consulted here. Example: an offered width of 600
            // with a 400x200 drawable gives 600*200/400 = 300, and multiplying before dividing
            // keeps integer truncation to the final step.
            int height = widthSpecSize * d.getIntrinsicHeight() / d.getIntrinsicWidth();
            setMeasuredDimension(widthSpecSize, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
