/*
 * Makes smoothScrollToPosition on a RecyclerView finish with the target item centered rather than
 * merely visible. The layout manager keeps one CenterSmoothScroller, creates it on the first
 * scroll and reuses it with a new target position each time. That scroller aligns the item's
 * center with the center of the visible area and scrolls more slowly than the default.
 */
package com.galririo.common.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/**
 * Provides a custom {@link LinearLayoutManager} that scrolls an item into the center
 * of the view.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    private RecyclerView.SmoothScroller smoothScroller;

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {

        // Created lazily because it needs the RecyclerView's context, which only arrives with the
        // first scroll request.
        if (smoothScroller == null) {
            smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        }

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {

        private CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Override the original calculate dt and center the target view layout.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                    int snapPreference) {

            // snapPreference is ignored. Example: box 0..1000 and view 100..300 give centers 500
            // and 200, so dt = 300; a positive value moves the view toward the box end.
            int boxCenter = (boxEnd - boxStart) / 2 + boxStart;
            int viewCenter = viewStart + (viewEnd - viewStart) / 2;
            int dt = boxCenter - viewCenter;

            return dt;
        }

        /**
         * Milliseconds it takes to scroll one pixel.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Works out to 250 ms per inch of travel, ten times LinearSmoothScroller's default of
            // 25; at 480 dpi that is about 0.52 ms per pixel.
            return 250f / (float)displayMetrics.densityDpi;
        }
    }
}
