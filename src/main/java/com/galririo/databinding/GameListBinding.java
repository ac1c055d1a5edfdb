/*
 * Drives the visibility and click wiring of the recent-games screen from six values: loading,
 * empty, the fragment, playable, state and position. Each setter stores its value, marks its own
 * bit and asks for a rebind. executeBindings() later snapshots and clears the bits, then
 * recomputes only the views whose masks overlap that snapshot. The swipe layout follows loading,
 * the center layout follows empty and position, and the empty layout follows playable, state and
 * position. The play button forwards clicks to the fragment through one reused PlayClickHandler.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.galririo.game.RecentGamesFragment;

/**
 * Binding for the recent-games list layout, with its root, empty layout, list, play button and
 * swipe layout. Each setter sets one bit in dirtyFlags, and executeBindings() applies only the views whose bits
 * are set.
 */
public class GameListBinding extends RecentGamesBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps two view ids to slots 5 and 6 of the bindings array; together with slots 0 to 4 they
     * make up the 7 slots passed to mapBindings().
     */
    private static final SparseIntArray viewIndexById;
    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.list, 5);
        viewIndexById.put(R.id.iv_empty_search, 6);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with 0x40
     * before any pass runs. After construction every read and write happens inside
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout root;
    private final LinearLayout emptyLayout;
    /**
     * Created on the first pass that sees a non-null fragment and reused after that;
     * bindListener() only swaps the fragment it forwards to.
     */
    private PlayClickHandler playClickHandler;

    public GameListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root , 7, includes, viewIndexById));
    }
    private GameListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are 0 root, 1 swipe, 2 empty layout, 3 center, 4 play button, 5 list and 6
        // empty-search image. The 0 passed to super is the number of observed local fields, which
        // is why onFieldChange() reacts to nothing.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (Button) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.center.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.playButton.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the "rebind all" bit. Every mask in executeBindings() includes it, so the first pass
            // writes every bound view.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    // Whether any binding still has to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the 0x40 left by construction, so a new binding reports
            // pending work until its first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 lies only in mask 0x41, so a loading change recomputes just the swipe visibility.
     */
    @Override
    public void setLoading(boolean loading) {
        // The field is written before the flag is set. A executeBindings() running on another thread that sees
        // the bit then also reads the new value.
        this.loading = loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    /**
     * Bit 0x2 lies in mask 0x62, so only the center layout's visibility is recomputed.
     */
    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies in mask 0x44. The play button's listener is rebound to the new fragment, or
     * cleared when the fragment is null.
     */
    @Override
    public void setRecentGames(RecentGamesFragment RecentGames) {
        this.recentGames = RecentGames;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Bit 0x8 lies in mask 0x78, so only the empty layout's visibility is recomputed.
     */
    @Override
    public void setPlayable(boolean playable) {
        this.playable = playable;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Bit 0x10 also lies in mask 0x78, so state and playable feed the same view.
     */
    @Override
    public void setState(int state) {
        this.state = state;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    /**
     * Bit 0x20 lies in both 0x62 and 0x78, so a position change recomputes the center and the
     * empty layout together.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    // No observable fields are bound here
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The pending bits are taken and cleared in one locked step. A setter that runs during
        // this pass sets its bit again, and the next pass applies it instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags ;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean empty = this.empty;
        RecentGamesFragment RecentGames = this.recentGames;
        PlayClickHandler playClickHandlerRecentGams = null;
        boolean playable = this.playable;
        int state = this.state;
        int position = this.position;
        int recyclerListEmptyListRecyclerViewVisibility = 0;
        int recyclerListEmptyListRecyclerViewPlayButtonVisibilityPlaySwipeVisibility = 0;
        boolean stateIs0 = false;
        boolean playablePlay = false;
        boolean fragmentgameListPositionIsPositionTemp = false;
        boolean positionIsNot0 = false;
        int positionNot0StateNot0ToggledHiddenGamesLayoutVisibility = 0;
        // Runs on loading or rebind-all: the swipe layout is shown only while loading, so
        // loading=false gives GONE.
        if ((dirtyFlags & 0x41L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            recyclerListEmptyListRecyclerViewPlayButtonVisibilityPlaySwipeVisibility = (loading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x4000 records that empty is true; it gates the position == 0 test below, which
        // otherwise stays false.
        if ((dirtyFlags & 0x62L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {
                if (empty) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // The fragment is bound only when it is non-null. Otherwise the listener local stays null
        // and the button's listener is cleared further down.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((RecentGames) != null) {
                {
                    PlayClickHandler playClickHandlerTemp = playClickHandler;
                    if (playClickHandlerTemp == null) {
                        playClickHandlerTemp = new PlayClickHandler();
                        playClickHandler = playClickHandlerTemp;
                    }
                    playClickHandlerRecentGams = playClickHandlerTemp.bindListener(RecentGames);
                }
            }
        }
        // Bit 0x1000 records that playable is true; only then is state == 0 evaluated.
        if ((dirtyFlags & 0x78L) != 0) {
            if ((dirtyFlags & 0x78L) != 0) {
                if (playable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            stateIs0 = state == 0 ;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            fragmentgameListPositionIsPositionTemp = position == 0 ;
        }
        // playablePlay means playable && state == 0. When it is true, bit 0x400 allows the
        // position != 0 test.
        if ((dirtyFlags & 0x78L) != 0) {
            {
                if (playable) {
                    playablePlay = stateIs0;
                }
                if ((dirtyFlags & 0x78L) != 0) {
                    if (playablePlay) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            {
                boolean position0EmptyList = false;
                if (empty) {
                    position0EmptyList = fragmentgameListPositionIsPositionTemp;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (position0EmptyList) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // The center is VISIBLE only when empty and position == 0. For example, empty=true
                // with position=0 gives VISIBLE, while empty=true with position=2, or empty=false,
                // gives GONE.
                recyclerListEmptyListRecyclerViewVisibility = (position0EmptyList) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            positionIsNot0 = position != 0 ;
        }
        if ((dirtyFlags & 0x78L) != 0) {
            {
                boolean positionNot0StateNot0 = false;
                if (playablePlay) {
                    positionNot0StateNot0 = positionIsNot0;
                }
                if ((dirtyFlags & 0x78L) != 0) {
                    if (positionNot0StateNot0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // The empty layout is VISIBLE only for playable && state == 0 && position != 0.
                // For example, playable=true, state=0, position=3 gives VISIBLE, while state=1 or
                // position=0 gives GONE.
                positionNot0StateNot0ToggledHiddenGamesLayoutVisibility = (positionNot0StateNot0) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Each view write uses the same mask as its computation, so a view is touched only when
        // one of its inputs or the rebind-all bit changed.
        if ((dirtyFlags & 0x62L) != 0) {
            this.center.setVisibility(recyclerListEmptyListRecyclerViewVisibility);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            this.emptyLayout.setVisibility(positionNot0StateNot0ToggledHiddenGamesLayoutVisibility);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.playButton.setOnClickListener(playClickHandlerRecentGams);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.swipe.setVisibility(recyclerListEmptyListRecyclerViewPlayButtonVisibilityPlaySwipeVisibility);
        }
    }
    /**
     * A single listener kept by the binding; it forwards clicks to whichever fragment was bound
     * last.
     */
    public static class PlayClickHandler implements View.OnClickListener{
        private RecentGamesFragment listener;
        public PlayClickHandler bindListener(RecentGamesFragment listener) {
            this.listener = listener;
            // Returning null for a null fragment makes setOnClickListener() clear the button's
            // listener instead of installing one with nothing to forward to.
            return (listener == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            listener.onClick(arg0);
        }
    }
}
