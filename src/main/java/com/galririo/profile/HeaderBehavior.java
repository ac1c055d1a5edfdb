/*
 * Moves and restyles a header whose first child is the title TextView and whose second child is
 * the subtitle, following how far an AppBarLayout has collapsed. In the first half of the collapse
 * it only moves the header down with the bar's bottom edge. After the halfway point it also widens
 * both side margins and shrinks the title font by linear interpolation. Resource dimensions are
 * read lazily on each update, and the action bar height is read once from the theme.
 */
package com.galririo.profile;

import android.content.Context;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.R;

public class HeaderBehavior extends CoordinatorLayout.Behavior<ViewGroup> {
    private Context context;
    /**
     * Stays 0 if the theme has no actionBarSize attribute.
     */
    private int actionBarHeight;
    private float initialTextSize;
    private float endingTextSize;
    private int initialMarginLeft;
    private int endingMarginLeft;
    private int initialMarginBottom;

    public HeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        actionBarHeight = getActionBarSize(context);
    }

    private static int getActionBarSize(Context context) {
        final TypedValue typedValue = new TypedValue();
        int actionBarSize = 0;
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true))
            actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
        return actionBarSize;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, ViewGroup child, View dependency) {
        boolean dependsOn = dependency instanceof AppBarLayout;
        // Lays the header out once as soon as the AppBarLayout is found, before any scroll event
        // arrives.
        if (dependsOn)
            onDependentViewChanged(parent, child, dependency);
        return dependsOn;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, ViewGroup child, View dependency) {
        initDimensions();
        TextView bigTitle = (TextView) child.getChildAt(0);
        TextView subtitle;
        // Assumes a second child always exists. A subtitle set to GONE is left out of all later
        // visibility changes.
        if (child.getChildAt(1).getVisibility() != View.GONE)
            subtitle = (TextView) child.getChildAt(1);
        else
            subtitle = null;
        if (bigTitle == null)
            return false;
        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        // Fraction collapsed, because the bar's Y goes from 0 toward minus the scroll range. For
        // example, y -150 with a range of 300 gives 0.5.
        float expandedPercentageFactor = Math.abs(appBarLayout.getY()) / appBarLayout.getTotalScrollRange();
        // Places the header above the bar's bottom edge. As the bar collapses, the header moves by
        // half the gap between the action bar and header heights, and the bottom margin shrinks to
        // 0. Example: height 400, y -150, child 60, action bar 56, factor 0.5, margin 20 gives 190
        // + 1 - 10 = 181.
        float maxTop = appBarLayout.getHeight() + appBarLayout.getY() - child.getHeight() - (actionBarHeight - child.getHeight()) * expandedPercentageFactor / 2- (1.0f - expandedPercentageFactor) * initialMarginBottom;

        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Uses integer division, so a range of 301 switches over at 150.
        if (Math.abs(appBarLayout.getY()) >= appBarLayout.getTotalScrollRange() / 2) {
            // Runs from 0 at half collapse to 1 at full collapse. For example, a range of 300 and
            // y -225 gives (225 - 150) / 150 = 0.5.
            float progress = (Math.abs(appBarLayout.getY()) - appBarLayout.getTotalScrollRange() / 2.0f) / Math.abs((appBarLayout.getTotalScrollRange() / 2.0f));
            // Adds a growing share of endingMarginLeft to the start margin. For example, 16 + 40 ×
            // 0.5 = 36.
            int currentLeftMargin = (int) (endingMarginLeft * progress) + initialMarginLeft;
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                lp.setMarginStart(currentLeftMargin);
                lp.setMarginEnd(currentLeftMargin);
            } else {
                lp.leftMargin = currentLeftMargin;
                lp.rightMargin = currentLeftMargin;
            }
            //compute bigtitle font size
            float currentTextSize = lerp(initialTextSize, endingTextSize, progress);
            // An exact match happens only when progress is 1 (fully collapsed). In that case both
            // texts are hidden instead of resized.
            if (currentTextSize != context.getResources().getDimensionPixelSize(R.dimen.header_view_ending_text_size)) {
                // Past 40% progress the title is limited to one ellipsized line, and below that it
                // may wrap up to 10 lines.
                if (progress > 0.4f) {
                    bigTitle.setLines(1);
                    bigTitle.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    bigTitle.setMaxLines(10);
                    bigTitle.setEllipsize(null);
                }
                bigTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
                bigTitle.setVisibility(View.VISIBLE);
                if (subtitle != null)
                    subtitle.setVisibility(View.VISIBLE);
            } else {
                bigTitle.setVisibility(View.INVISIBLE);
                if (subtitle != null)
                    subtitle.setVisibility(View.INVISIBLE);
            }
        } else {
            //expanded
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                lp.setMarginStart(initialMarginLeft);
            else
                lp.leftMargin = initialMarginLeft;
        }
        child.setLayoutParams(lp);
        // Sets an absolute Y on every call, overriding the position the layout would give.
        child.setY(maxTop);
        return true;
    }

    private float lerp(float startValue, float endValue, float rate) {
        // Gives startValue at rate 0 and endValue at rate 1. For example, lerp(40, 20, 0.5) = 30.
        return  startValue + rate * (endValue - startValue);
    }

    /**
     * A value of 0 means "not loaded yet", so a dimension that really resolves to 0 is read again
     * on every call.
     */
    private void initDimensions() {
        if (initialTextSize == 0)
            initialTextSize = context.getResources().getDimensionPixelSize(R.dimen.header_view_initial_text_size);
        if (endingTextSize == 0)
            endingTextSize = context.getResources().getDimensionPixelSize(R.dimen.header_view_ending_text_size);
        if (initialMarginLeft == 0)
            initialMarginLeft = context.getResources().getDimensionPixelOffset(R.dimen.header_view_initial_margin_left);
        if (endingMarginLeft == 0)
            endingMarginLeft = context.getResources().getDimensionPixelOffset(R.dimen.header_view_ending_margin_left);
        if (initialMarginBottom == 0)
            initialMarginBottom = context.getResources().getDimensionPixelOffset(R.dimen.header_view_initial_margin_bottom);
    }
}
