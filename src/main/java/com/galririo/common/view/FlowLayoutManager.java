/*
 * Arranges RecyclerView items left to right in rows that wrap at the available width, centers each
 * row, and scrolls vertically by shifting the children. Every layout pass re-adds all items;
 * layoutItems gathers one row's rectangles in a map and centerRow places them and empties it.
 */
package com.galririo.common.view;

import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    // Default layout params: wrap content in both directions
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

        detachAndScrapAttachedViews(recycler);
        layoutItems(recycler);
    }

    // Places the items in rows, wrapping to a new row when the width is exceeded
    private void layoutItems(RecyclerView.Recycler recycler) {

        int left = getPaddingLeft();
        int top = getPaddingTop();
        int itemCount = getItemCount();

        // Insertion order keeps the row's views in adapter order; the map holds only the current
        // row.
        Map<View, Rect> viewRects = new LinkedHashMap<>();

        for (int i = 0; i < itemCount; i++) {

            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Width includes the horizontal margins, read as start and end margins on API 17 and
            // later.
            int width = getDecoratedMeasuredWidth(view) + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? mlp.getMarginStart() + mlp.getMarginEnd() : mlp.leftMargin + mlp.rightMargin);
            int height = getDecoratedMeasuredHeight(view) + mlp.topMargin + mlp.bottomMargin;

            // Example: in a 1000-wide view with no padding, left 700 and a 400-wide item give 1100
            // > 1000, so the row closes at 700 and the item starts the next row, whose top
            // advances by this item's height.
            if (left + width > getWidth() - getPaddingRight()) {
                centerRow(left, viewRects);
                left = getPaddingLeft();
                top += height;
            }

            viewRects.put(view, new Rect(left, top, left + width, top + height));
            left += width;
        }

        centerRow(left, viewRects);
    }

    // Lays out the collected row shifted so that it is centered horizontally
    private void centerRow(int right, Map<View, Rect> viewRects) {
        // Half the unused width; for the row ending at 700 in a 1000-wide view with no padding,
        // each view moves right by 150.
        int shift = (getWidth() - getPaddingRight() - right) / 2;
        for (Map.Entry<View, Rect> entry : viewRects.entrySet()) {
            Rect rect = entry.getValue();
            layoutDecorated(entry.getKey(), rect.left + shift, rect.top, rect.right + shift, rect.bottom);
        }
        viewRects.clear();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    // Vertical scroll, clamped so the content does not move past its first and last child
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollRange = 0;
        if (getChildCount() == 0) {
            return 0;
        }
        // Children are added in adapter order, so the first and last child bound the content at
        // top and bottom.
        View topView = getChildAt(0);
        View bottomView = getChildAt(getChildCount() - 1);

        if ((dy < 0 && topView.getTop() < 0) || (dy > 0 && bottomView.getBottom() > getHeight())) {
            scrollRange = -dy;

            if (topView.getTop() - dy > 0) {
                // Example with no padding or decorations: a dy of -50 with the first child's top
                // at -20 is cut from 50 to 20 so that child stops at the top.
                scrollRange = Math.min(-dy, -getDecoratedTop(topView) + getPaddingTop());
            } else if ((bottomView.getBottom() - dy < getHeight())) {
                scrollRange = Math.max(-dy, getHeight() - getDecoratedBottom(bottomView) + getPaddingBottom());
            }

            offsetChildrenVertical(scrollRange);
        }
        return scrollRange;
    }
}
