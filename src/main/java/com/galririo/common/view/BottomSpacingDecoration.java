/*
 * Item decoration that adds a fixed spacing below every item except the last.
 */
package com.galririo.common.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BottomSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public BottomSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // Only the bottom offset is set; with 5 items, positions 0 to 3 get spacing and position 4
        // gets none.
        if (position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, spacing);
        }
    }

}
