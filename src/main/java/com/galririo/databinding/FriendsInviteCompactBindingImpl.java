/*
 * Applies the same visibility rules as FriendsInviteBindingImpl, to a layout whose bindings have
 * no textAndButton view. The setters store values and dirty bits, and executeBindings sets swipe,
 * center and emptyState visibility from them. Because textAndButton is null here, only center
 * follows the hasFriends and friendCount rule. The dirty flags are shared state, read and cleared
 * under a lock on this.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galririo.R;

public class FriendsInviteCompactBindingImpl extends FriendsInviteBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Here the id-only views take slots 4 to 6 of a 7-slot array, whereas
        // FriendsInviteBindingImpl places them at 5 to 7.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.iv_empty_search, 5);
        sViewsWithIds.put(R.id.find_friends, 6);
    }
    /**
     * Uses the same bit layout as FriendsInviteBindingImpl: 0x1 to 0x10 per variable, 0x20 for a
     * full rebind. The constructor's invalidateAll replaces the initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout root;
    private final LinearLayout emptyState;

    public FriendsInviteCompactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FriendsInviteCompactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textAndButton is passed as null, so this class neither clears its tag nor changes its
        // visibility.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , null
            );
        this.center.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.emptyState = (LinearLayout) bindings[2];
        this.emptyState.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 sits in every mask that executeBindings tests, so setting it alone
            // refreshes all three views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains set, including between a setter call and the
        // next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRefreshing(boolean Refreshing) {
        // Stores the flag that decides swipe visibility. A rebind is requested even when the value
        // is unchanged.
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setHasFriends(boolean HasFriends) {
        this.hasFriends = HasFriends;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setEmptySearch(boolean EmptySearch) {
        this.emptySearch = EmptySearch;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setFriendCount(int FriendCount) {
        // friendCount feeds both the center rule and the emptyState rule, which is why bit 0x8
        // appears in both mask 0x2a and mask 0x3c.
        this.friendCount = FriendCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(int SelectedPosition) {
        this.selectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and then zeroing the flags under the lock lets setters on other threads mark new
        // changes while this pass works on its copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshing = this.refreshing;
        boolean hasFriends = this.hasFriends;
        boolean hasCount = false;
        boolean emptySearch = this.emptySearch;
        int friendCount = this.friendCount;
        int selectedPosition = this.selectedPosition;

        // each low bit marks a changed variable; the higher bits record which branch each condition took
        int castedRefreshingInt0;
        // Example: refreshing true with bit 0x1 dirty yields VISIBLE for swipe; false yields GONE.
        if ((dirtyFlags & 0x21L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if(refreshing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            castedRefreshingInt0 = refreshing ? View.VISIBLE : View.GONE;
        } else {
            castedRefreshingInt0 = 0;
        }
        if ((dirtyFlags & 0x2aL) != 0 && (dirtyFlags & 0x2aL) != 0) {
            if(hasFriends) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // An empty search marks 0x200. Any other search marks 0x100, which further down keeps
        // emptyState GONE.
        if ((dirtyFlags & 0x3cL) != 0 && (dirtyFlags & 0x3cL) != 0) {
            if(emptySearch) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // friendCount is compared only after hasFriends was seen true; otherwise hasCount keeps
        // its false default.
        if ((dirtyFlags & 0x2000L) != 0) {
            hasCount = friendCount == 0;
        }
        boolean firstItemSelected;
        if ((dirtyFlags & 0x200L) != 0) {
            firstItemSelected = selectedPosition == 0;
        } else {
            firstItemSelected = false;
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            if (!emptySearch) {
                firstItemSelected = false;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if(firstItemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            firstItemSelected = false;
        }
        int castedHideAddFriend1;
        if ((dirtyFlags & 0x2aL) != 0) {
            if (!hasFriends) {
                hasCount = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if(hasCount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            castedHideAddFriend1 = hasCount ? View.VISIBLE : View.GONE;
        } else {
            castedHideAddFriend1 = 0;
        }
        boolean showEmptySearchState;
        // Reached only when emptySearch is true and selectedPosition is 0. A friendCount of 0
        // still keeps the empty-search state hidden.
        if ((dirtyFlags & 0x80L) != 0) {
            showEmptySearchState = friendCount != 0;
        } else {
            showEmptySearchState = false;
        }
        int castedShowEmptySearchState2;
        if ((dirtyFlags & 0x3cL) != 0) {
            if (!firstItemSelected) {
                showEmptySearchState = false;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                if(showEmptySearchState) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            castedShowEmptySearchState2 = showEmptySearchState ? View.VISIBLE : View.GONE;
        } else {
            castedShowEmptySearchState2 = 0;
        }
        // Unlike FriendsInviteBindingImpl, only center is toggled here, since this class has no
        // textAndButton to update.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.center.setVisibility(castedHideAddFriend1);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.emptyState.setVisibility(castedShowEmptySearchState2);
        }
        // Swipe visibility is applied last, but it depends only on refreshing, so its place in the
        // order does not change the outcome.
        if ((dirtyFlags & 0x21L) != 0) {
            this.swipe.setVisibility(castedRefreshingInt0);
        }
    }
}
