/*
 * View pager that derives its height from its width through a ratio attribute, in the same way as
 * RatioImageView.
 */
package com.galririo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.galririo.R;

public class RatioViewPager extends ViewPager {
    private float ratio;

    public RatioViewPager(Context context) {
        // Without attributes, ratio stays 0 and the parent's height spec is used.
        super(context);
    }
    public RatioViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatioViewPager, 0, 0);
        try {
            ratio = arr.getFloat(0, 0.0f);
        } finally {
            arr.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width 720 with ratio 2 gives an exact height of 360; a ratio of 0 or less leaves the
        // height spec unchanged.
        super.onMeasure(widthMeasureSpec, ratio > 0.0f ?  MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
