/*
 * Item decoration for a grid that gives the first column left spacing and the last column right
 * spacing, and can take the first and the last item out of the column pattern, depending on bits
 * in includeEdge.
 */
package com.galririo.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, int includeEdge) {
        if (spanCount <= 0) throw new IllegalArgumentException("Span count can not be smaller than 1");
        if (spacing < 0) throw new IllegalArgumentException("Spacing can not be smaller than 0");

        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // flags 2 and 4 keep the first and the last item out of the column spacing
        if (position == 0) {
            if (hasEdge(2)) {
                if (!hasEdge(10)) {
                    outRect.left = outRect.right = spacing;
                }

                return;
            }
        } else if (position == state.getItemCount() - 1 && hasEdge(4)) {
            if (!hasEdge(20)) {
                outRect.left = outRect.right = spacing;
            }
            return;
        }

        // With flag 2 the first item is skipped when counting columns; with span 3, position 4
        // falls in column (4 - 1) % 3 = 0 and gets left spacing.
        int column = position - (hasEdge(2) ? 1 : 0);
        column %= spanCount;

        if (column == 0) {
            outRect.left = spacing;
        } else if (column == spanCount - 1) {
            outRect.right = spacing;
        }
    }

    private boolean hasEdge(int edge) {
        // True only when every bit of the mask is set, so a mask of 10 needs both bits 2 and 8.
        return (includeEdge & edge) == edge;
    }

}
