/*
 * Shows one game's statistics row: a title and four formatted counts (total, wins, draws, losses)
 * taken from a Statistics item. setItem stores the item and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings snapshots and clears both bits, then recomputes and writes all
 * five texts whenever either bit was set. The chart, separator and line views are only exposed as
 * fields for other code to use.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class FragmentStatisticsItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Ids of unbound views mapped to slots 6 to 12, after the root and the five bound text views
     * in slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_chart, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.gameChart, 8);
        sViewsWithIds.put(R.id.seperator, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.game_view, 12);
    }
    // views
    public final android.widget.RelativeLayout chart;
    private final android.widget.TextView mboundView5;
    public final com.hookedonplay.decoviewlib.DecoView gameChart;
    public final android.widget.TextView gameTitle;
    public final android.view.View gameView;
    public final android.view.View line;
    public final android.view.View line2;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.RelativeLayout rlChart;
    public final android.view.View seperator;
    // variables
    private com.galririo.statistics.Statistics mItem;

    public FragmentStatisticsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, one for each index from 0 to 12 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chart = (android.widget.RelativeLayout) bindings[7];
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clearing the tag on each bound view removes the marker mapBindings used to find it.
        this.mboundView5.setTag(null);
        this.gameChart = (com.hookedonplay.decoviewlib.DecoView) bindings[8];
        this.gameTitle = (android.widget.TextView) bindings[1];
        this.gameTitle.setTag(null);
        this.gameView = (android.view.View) bindings[12];
        this.line = (android.view.View) bindings[10];
        this.line2 = (android.view.View) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlChart = (android.widget.RelativeLayout) bindings[6];
        this.seperator = (android.view.View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; the masks in executeBindings include it, so
                // the first pass writes every text even before an item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind has been requested but executeBindings has not yet consumed
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1 under the lock, so it cannot interleave with the read-and-clear in
     * executeBindings; then it notifies property listeners and schedules a rebind.
     */
    public void setItem(com.galririo.statistics.Statistics Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets a fresh bit and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemLoseCount = 0;
        java.lang.String miniGameTitleGameTit = null;
        java.lang.String stringFormatNumberTotalCou = null;
        java.lang.String stringFormatNumberLoseCou = null;
        int itemGetDrawCount = 0;
        // Reads the field once, so the whole pass uses one consistent item even if setItem runs
        // concurrently.
        com.galririo.statistics.Statistics item = mItem;
        int itemGetTotalCount = 0;
        int itemGetWinCount = 0;
        java.lang.String stringFormatNumberWinCoun = null;
        java.lang.String stringFormatNumberDrawCou = null;
        java.lang.String itemGetGameType = null;
        com.galririo.common.MiniGame miniGame = null;

        // Mask 0x3 is item or full refresh; with a null item every count stays 0 and the game type
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLoseCount = item.getLoseCount();
            }
            if (item != null) {
                itemGetGameType = item.getGameType();
            }
            if (item != null) {
                itemGetDrawCount = item.getDrawCount();
            }
            if (item != null) {
                itemGetTotalCount = item.getTotalCount();
            }
            if (item != null) {
                itemGetWinCount = item.getWinCount();
            }


            // The integers go through the format_number resource; for example, a total of 12 is
            // formatted from the argument 12, and a null item formats 0 in all four fields.
            stringFormatNumberTotalCou = mboundView2.getResources().getString(R.string.format_number, itemGetTotalCount);
            stringFormatNumberLoseCou = mboundView5.getResources().getString(R.string.format_number, itemLoseCount);
            // The lookup runs even when the game type is null; a null result leaves the title
            // null.
            miniGame = com.galririo.common.MiniGame.getGame(itemGetGameType);
            stringFormatNumberDrawCou = mboundView4.getResources().getString(R.string.format_number, itemGetDrawCount);
            stringFormatNumberWinCoun = mboundView3.getResources().getString(R.string.format_number, itemGetWinCount);

            if(miniGame != null) {
                miniGameTitleGameTit = miniGame.getTitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title clears the game title text rather than leaving the previous row's
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameTitle, miniGameTitleGameTit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatNumberTotalCou);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatNumberWinCoun);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatNumberDrawCou);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatNumberLoseCou);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    public static FragmentStatisticsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a view with no tag.
        if (!"layout/fragment_statistics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStatisticsItemBinding(bindingComponent, view);
    }
}
