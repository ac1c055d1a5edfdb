/*
 * Image view that derives its height from its measured width through a ratio read from layout
 * attributes, center-cropping the image to fill that box.
 */
package com.galririo.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.galririo.R;

public class RatioImageView extends AppCompatImageView {
    private float ratio;

    public RatioImageView(Context context) {
        // This constructor skips readAttributes, so ratio stays 0 and the scale type is left
        // unchanged.
        super(context);
    }
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }
    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RatioImageView, 0, 0);
        try {
            // Index 0 is the first attribute of the RatioImageView styleable; the 0 default turns
            // the ratio off.
            ratio = arr.getFloat(0, 0.0f);
        } finally {
            arr.recycle();
        }
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a ratio set, height is forced to width divided by ratio: width 1000 and ratio 1.5
        // give exactly 666 after truncation; otherwise the parent's height spec is used.
        super.onMeasure(widthMeasureSpec, ratio > 0.0f ?  MeasureSpec.makeMeasureSpec((int)(MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
