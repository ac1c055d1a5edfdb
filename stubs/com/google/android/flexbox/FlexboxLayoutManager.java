// Stand-in for Google's flexbox FlexboxLayoutManager (flexbox 1.0.0 is not served here): lays the
// items out one after another along the flex direction (row or column) and wraps to a new line
// when the next one doesn't fit; it scrolls across the lines. All items are laid out at once.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    public static final int ROW = 0;
    public static final int ROW_REVERSE = 1;
    public static final int COLUMN = 2;
    public static final int COLUMN_REVERSE = 3;

    private final int flexDirection;
    private int offset;
    private int contentSize;

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this.flexDirection = flexDirection;
    }

    /**
     * Reverse directions are laid out like their forward ones here, while flexbox places the items
     * from the far end for them.
     */
    private boolean isRow() {
        return flexDirection == ROW || flexDirection == ROW_REVERSE;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int mainLimit = isRow() ? getWidth() - getPaddingRight() : getHeight() - getPaddingBottom();
        int mainStart = isRow() ? getPaddingLeft() : getPaddingTop();
        int crossStart = isRow() ? getPaddingTop() : getPaddingLeft();
        int main = mainStart;
        int cross = crossStart;
        int lineSize = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            int mainSize = isRow() ? w : h;
            if (main > mainStart && main + mainSize > mainLimit) {
                main = mainStart;
                cross += lineSize;
                lineSize = 0;
            }
            int crossPos = cross - offset;
            if (isRow()) {
                layoutDecoratedWithMargins(child, main, crossPos, main + w, crossPos + h);
            } else {
                layoutDecoratedWithMargins(child, crossPos, main, crossPos + w, main + h);
            }
            main += mainSize;
            lineSize = Math.max(lineSize, isRow() ? h : w);
        }
        contentSize = cross + lineSize - crossStart;
    }

    @Override
    public boolean canScrollVertically() {
        return isRow();
    }

    @Override
    public boolean canScrollHorizontally() {
        return !isRow();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int scrollBy(int delta, int visible) {
        int max = Math.max(0, contentSize - visible);
        int consumed = Math.max(-offset, Math.min(delta, max - offset));
        offset += consumed;
        if (isRow()) {
            offsetChildrenVertical(-consumed);
        } else {
            offsetChildrenHorizontal(-consumed);
        }
        return consumed;
    }
}
