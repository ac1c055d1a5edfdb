package com.galririo.common.view;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lays items out left to right in rows, with each row centered horizontally.
 */
public class FlowLayoutManager extends RecyclerView.h {

    // Default layout params: wrap content in both directions
    @Override
    public RecyclerView.i a() {
        return new RecyclerView.i(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void c(RecyclerView.o recycler, RecyclerView.t state) {

        // All current views are detached and laid out again from item 0 on every layout pass.
        a(recycler);
        layoutItems(recycler);
    }

    // Places the items in rows, wrapping to a new row when the width is exceeded
    private void layoutItems(RecyclerView.o recycler) {

        int left = E();
        int top = B();
        int itemCount = H();

        // LinkedHashMap keeps the insertion order, so a row's views are placed in adapter order.
        Map<View, Rect> viewRects = new LinkedHashMap<>();

        for (int i = 0; i < itemCount; i++) {

            View view = recycler.c(i);
            b(view);
            a(view, 0, 0);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int width = f(view) + (Build.VERSION.SDK_INT >= 17 ? mlp.getMarginStart() + mlp.getMarginEnd() : mlp.leftMargin + mlp.rightMargin);
            int height = g(view) + mlp.topMargin + mlp.bottomMargin;

            // The row wraps when the item would pass the right padding; top then moves down by
            // this item's height, not by the tallest item in the row.
            if (left + width > y() - F()) {
                centerRow(left, viewRects);
                left = E();
                top += height;
            }

            viewRects.put(view, new Rect(left, top, left + width, top + height));
            left += width;
        }

        // The last row is still pending after the loop and must be placed here.
        centerRow(left, viewRects);
    }

    // Lays out the collected row shifted so that it is centered horizontally
    private void centerRow(int right, Map<View, Rect> viewRects) {
        // Example: available width 1000 and row ending at 800 give a shift of 100 on both sides.
        int shift = (y() - F() - right) / 2;
        for (Map.Entry<View, Rect> entry : viewRects.entrySet()) {
            Rect rect = entry.getValue();
            a(entry.getKey(), rect.left + shift, rect.top, rect.right + shift, rect.bottom);
        }
        viewRects.clear();
    }

    @Override
    public boolean e() {
        return true;
    }

    // Vertical scroll, clamped so the content does not move past its first and last child
    @Override
    public int b(int dy, RecyclerView.o recycler, RecyclerView.t state) {
        int scrollRange = 0;
        View topView = i(0);
        View bottomView = i(v() - 1);

        // Scrolls only while content still sticks out in the direction of dy; otherwise 0 is
        // returned and nothing moves.
        if ((dy < 0 && topView.getTop() < 0) || (dy > 0 && bottomView.getBottom() > z())) {
            scrollRange = -dy;

            // Limits the offset so the first child stops at the top padding and the last at the
            // bottom edge.
            if (topView.getTop() - dy > 0) {
                scrollRange = Math.min(-dy, -i(topView) + B());
            } else if ((bottomView.getBottom() - dy < z())) {
                scrollRange = Math.max(-dy, z() - k(bottomView) + D());
            }

            k(scrollRange);
        }
        return scrollRange;
    }
}
