/*
 * Implements the recent games binding. Six variables drive the visibility of the swipe layout, the
 * center view and an inner layout, and the play button's click handler. Each setter marks one bit
 * (0x1 loading, 0x2 empty, 0x4 recentGames, 0x8 playable, 0x10 state, 0x20 position) and requests
 * a rebind, and invalidateAll marks 0x40. executeBindings takes and clears the bits, then sets
 * further bits in its local copy to decide which comparisons to evaluate. Finally it updates each
 * view under the mask of its inputs.
 */
package com.galririo.databinding;

import com.galririo.R;
import com.galririo.game.RecentGamesFragment;

public class RecentGamesBindingImpl extends com.galririo.databinding.RecentGamesBinding  {

    // Included layouts
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * list and iv_empty_search are found by id rather than by binding tag, so this map tells
     * mapBindings to put them in slots 5 and 6 of the seven-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.iv_empty_search, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView2;
    // variables
    private com.galririo.databinding.RecentGamesBindingImpl.RecentGamesClickListener mRecentGamesClickListener;

    public RecentGamesBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings runs first so that the views it finds can be passed on to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecentGamesBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        // Only views found by binding tag have their tags cleared; list and the empty image, found
        // by id, are left as they are.
        this.center.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.playButton.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value, which is set before the constructor body runs,
            // with 0x40. That bit is in every mask tested in executeBindings.
            mDirtyFlags = 0x40L;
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

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setRecentGames(RecentGamesFragment RecentGames) {
        this.recentGames = RecentGames;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPlayable(boolean Playable) {
        this.playable = Playable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setState(int State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * position feeds both the center mask 0x62 and the play layout mask 0x78, so changing it
     * recomputes both views.
     */
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean loading = this.loading;
        boolean empty = this.empty;
        // Starts as null, so a missing fragment leaves the play button with no listener when the
        // 0x44 block applies.
        com.galririo.databinding.RecentGamesBindingImpl.RecentGamesClickListener recentGamesOnClickAndroidDatabindingViewViewOnClickListener = null;
        com.galririo.game.RecentGamesFragment recentGames = this.recentGames;
        boolean playable = this.playable;
        int state = this.state;
        boolean stateInt0 = false;
        boolean playableStateInt0 = false;
        int position = this.position;

        int loadingVISIBLE;
        // Mask 0x41 is loading or full rebind and guards only the swipe visibility.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            loadingVISIBLE = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            loadingVISIBLE = 0;
        }
        // Sets local bit 0x4000 when empty is true. That bit is the only thing that lets
        // positionInt0 be computed below, so this step must come before it.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (empty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0 && recentGames != null) {
            recentGamesOnClickAndroidDatabindingViewViewOnClickListener = (((mRecentGamesClickListener == null) ? (mRecentGamesClickListener = new com.galririo.databinding.RecentGamesBindingImpl.RecentGamesClickListener()) : mRecentGamesClickListener)).setValue(recentGames);
        }
        // In the same way, 0x1000 records that playable is true and gates the state comparison in
        // the next step.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x78L) != 0) {
                if (playable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // state is only compared with 0; any other value leaves stateInt0 false and hides the play
        // layout.
        if ((dirtyFlags & 0x1000L) != 0) {
            stateInt0 = (state) == (0x0);
        }
        boolean positionInt0;
        if ((dirtyFlags & 0x4000L) != 0) {
            positionInt0 = (position) == (0x0);
        }
        else {
            positionInt0 = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // Example: playable true and state 0 make this true and set 0x400, which enables the
            // position check. With playable false the state is never read and this stays false.
            playableStateInt0 = playable ? stateInt0 : false;
            if ((dirtyFlags & 0x78L) != 0) {
                if (playableStateInt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // the empty view shows when the list is empty and the position is 0
        int emptyVISIBLE;
        // Example: empty true with position 0 gives VISIBLE; empty true with position 2, or empty
        // false, gives GONE.
        if ((dirtyFlags & 0x62L) != 0) {
            if (!empty) {
                positionInt0 = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (positionInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            emptyVISIBLE = ((positionInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            emptyVISIBLE = 0;
        }

        boolean positionNot0;
        if ((dirtyFlags & 0x400L) != 0) {
            positionNot0 = (position) != (0x0);
        }
        else {
            positionNot0 = false;
        }

        // the play layout shows when playable, the state is 0 and the position is not 0
        int playableVISIBLE;
        // Example: playable true, state 0 and position 3 give VISIBLE. With position 0 the result
        // is GONE, which is the only position where the center view can show.
        if ((dirtyFlags & 0x78L) != 0) {
            if (!playableStateInt0) {
                positionNot0 = false;
            }
            if ((dirtyFlags & 0x78L) != 0) {
                if (positionNot0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            playableVISIBLE = ((positionNot0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            playableVISIBLE = 0;
        }

        // Each view is touched only when one of its own inputs changed, so a setter leaves views
        // that do not depend on it alone.
        if ((dirtyFlags & 0x62L) != 0) {
            this.center.setVisibility(emptyVISIBLE);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            this.mboundView2.setVisibility(playableVISIBLE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // A null listener, which comes from a null fragment, removes the button's handler.
            this.playButton.setOnClickListener(recentGamesOnClickAndroidDatabindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.swipe.setVisibility(loadingVISIBLE);
        }
    }
    /**
     * Forwards a play button click to RecentGamesFragment.onClick with the clicked view. setValue
     * returns null for a null fragment, so no listener gets attached then.
     */
    public static class RecentGamesClickListener implements android.view.View.OnClickListener{
        private RecentGamesFragment value;
        public RecentGamesClickListener setValue(RecentGamesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0 );
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
