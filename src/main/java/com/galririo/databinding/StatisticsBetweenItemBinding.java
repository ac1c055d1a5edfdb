/*
 * Binds one row of head-to-head statistics. setStats stores a StatisticsBetween, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the win, draw, loss and total counts and the game
 * type, formats each count with the format_number string, and looks up the game's title through
 * MiniGame. The chart, separator, line and game views are only located by id and exposed as
 * fields; this binding never writes to them. Instances come from bind on an already inflated view.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class StatisticsBetweenItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-found views take slots 6 through 12 of the mapped array; slots 0 to 5 hold the root
        // and the five tagged text views.
        sViewsWithIds = new SparseIntArray();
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
    public final com.hookedonplay.decoviewlib.DecoView gameChart;
    public final android.widget.TextView gameTitle;
    public final android.view.View gameView;
    public final android.view.View line;
    public final android.view.View line2;
    public final android.widget.RelativeLayout rlChart;
    public final android.view.View seperator;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView winsText;
    private final android.widget.TextView drawsText;
    private final android.widget.TextView lossesText;
    private final android.widget.TextView totalText;
    // variables
    private com.galririo.statistics.StatisticsBetween stats;
    
    public StatisticsBetweenItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 13 is the highest slot, 12, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tag-found views below are cleared with
        // setTag(null).
        this.chart = (android.widget.RelativeLayout) bindings[7];
        this.gameChart = (com.hookedonplay.decoviewlib.DecoView) bindings[8];
        this.gameTitle = (android.widget.TextView) bindings[1];
        this.gameTitle.setTag(null);
        this.gameView = (android.view.View) bindings[12];
        this.line = (android.view.View) bindings[10];
        this.line2 = (android.view.View) bindings[11];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.winsText = (android.widget.TextView) bindings[2];
        this.winsText.setTag(null);
        this.drawsText = (android.widget.TextView) bindings[3];
        this.drawsText.setTag(null);
        this.lossesText = (android.widget.TextView) bindings[4];
        this.lossesText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        this.rlChart = (android.widget.RelativeLayout) bindings[6];
        this.seperator = (android.view.View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-changed bit; the update mask 0x3 combines it with the stats bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public void setStats(com.galririo.statistics.StatisticsBetween stats) {
        this.stats = stats;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told the stats changed, and requestRebind schedules executeBindings
        // instead of running it immediately.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setStats call during this pass sets a fresh
            // bit and causes another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int statsGetWinCount = 0;
        int statsGetTotalCount = 0;
        com.galririo.statistics.StatisticsBetween stats = this.stats;
        java.lang.String statsGetGameType = null;
        int statsGetLoseCount = 0;
        int statsGetDrawCount = 0;
        java.lang.String winsTextGetStringR3StringFormat_numberStatsGetWinCount = null;
        java.lang.String totalTextGetStringR3StringFormat_numberStatsGetTotalCount = null;
        java.lang.String lossesTextGetStringR3StringFormat_numberStatsGetLoseCount = null;
        java.lang.String drawsTextGetStringR3StringFormat_numberStatsGetDrawCount = null;
        java.lang.String gameTitleGameGetTitleGameTitleGetContext = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            if (stats != null) {
                // read stats.winCount
                statsGetWinCount = stats.getWinCount();
                // read stats.totalCount
                statsGetTotalCount = stats.getTotalCount();
                // read stats.gameType
                statsGetGameType = stats.getGameType();
                // read stats.loseCount
                statsGetLoseCount = stats.getLoseCount();
                // read stats.drawCount
                statsGetDrawCount = stats.getDrawCount();
            }
            // Every count uses the same format_number resource; for example, a win count of 7 is
            // that resource formatted with the integer 7.
            winsTextGetStringR3StringFormat_numberStatsGetWinCount = winsText.getResources().getString(R.string.format_number, statsGetWinCount);
            totalTextGetStringR3StringFormat_numberStatsGetTotalCount = totalText.getResources().getString(R.string.format_number, statsGetTotalCount);
            // read MiniGame.getGame(stats.gameType)
            com.galririo.common.MiniGame game = com.galririo.common.MiniGame.getGame(statsGetGameType);
            lossesTextGetStringR3StringFormat_numberStatsGetLoseCount = lossesText.getResources().getString(R.string.format_number, statsGetLoseCount);
            drawsTextGetStringR3StringFormat_numberStatsGetDrawCount = drawsText.getResources().getString(R.string.format_number, statsGetDrawCount);
            if(game != null) {
                // read MiniGame.getGame(stats.gameType).getTitle(getRoot().getContext())
                gameTitleGameGetTitleGameTitleGetContext = game.getTitle(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five texts share one mask, so any change to stats rewrites every text view, and
            // the title view receives null text when no game was found.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameTitle, gameTitleGameGetTitleGameTitleGetContext);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winsText, winsTextGetStringR3StringFormat_numberStatsGetWinCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.drawsText, drawsTextGetStringR3StringFormat_numberStatsGetDrawCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossesText, lossesTextGetStringR3StringFormat_numberStatsGetLoseCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, totalTextGetStringR3StringFormat_numberStatsGetTotalCount);
        }
    }
    public static StatisticsBetweenItemBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root tagged with exactly this string is accepted; any other tag, including null,
        // throws.
        if (!"layout/fragment_statistics_between_item_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new StatisticsBetweenItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
