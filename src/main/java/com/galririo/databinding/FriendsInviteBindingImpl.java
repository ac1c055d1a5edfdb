/*
 * Drives the friend-invite screen's visibility from five values. Each setter stores its value,
 * marks a dirty bit and schedules a rebind; executeBindings later reads the bits and updates only
 * the views whose inputs changed. The swipe layout follows refreshing. center and textAndButton
 * show only when hasFriends is true and friendCount is 0. emptyState shows only when emptySearch
 * is true, selectedPosition is 0 and friendCount is not 0. The dirty bits are shared by the
 * setters and the rebind pass, and are guarded by synchronizing on this.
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

public class FriendsInviteBindingImpl extends FriendsInviteBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no bound expression are placed in slots 5 to 7 of the
        // bindings array. Slots 0 to 4 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.iv_empty_search, 6);
        sViewsWithIds.put(R.id.find_friends, 7);
    }
    /**
     * Bits 0x1 to 0x10 mark refreshing, hasFriends, emptySearch, friendCount and selectedPosition
     * as changed; 0x20 means rebind everything.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout root;
    private final LinearLayout emptyState;

    public FriendsInviteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FriendsInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (Button) bindings[7]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[1]
            , (LinearLayout) bindings[4]
            );
        // The tags used to find bound views are cleared once the views are held in fields.
        this.center.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.emptyState = (LinearLayout) bindings[2];
        this.emptyState.setTag(null);
        this.swipe.setTag(null);
        this.textAndButton.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets a visibility even before any setter runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // includes bit 0x20.
            mDirtyFlags = 0x20L;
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
    public void setRefreshing(boolean Refreshing) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify, then request a rebind, so the scheduled pass finds the bit.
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
        // Flags are taken and cleared in one locked step. A setter that runs during this pass
        // leaves its bits in mDirtyFlags for the next pass.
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
        // Mask 0x21 means refreshing changed or a full rebind is due. When neither is dirty the
        // value stays 0, but it is never applied, because the same mask guards setVisibility
        // below.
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
        // Mask 0x2a covers hasFriends, friendCount and a full rebind. The 0x2000 bit set here when
        // hasFriends is true is what lets friendCount be compared below.
        if ((dirtyFlags & 0x2aL) != 0 && (dirtyFlags & 0x2aL) != 0) {
            if(hasFriends) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x3cL) != 0 && (dirtyFlags & 0x3cL) != 0) {
            if(emptySearch) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Example: hasFriends true and friendCount 0 give hasCount true, so center and
        // textAndButton become VISIBLE; friendCount 3 gives GONE.
        if ((dirtyFlags & 0x2000L) != 0) {
            hasCount = friendCount == 0;
        }
        boolean firstItemSelected;
        // Bit 0x200 is set only when emptySearch is true, so selectedPosition is consulted only
        // then.
        if ((dirtyFlags & 0x200L) != 0) {
            firstItemSelected = selectedPosition == 0;
        } else {
            firstItemSelected = false;
        }
        // Mask 0x3c covers emptySearch, friendCount, selectedPosition and a full rebind. The 0x80
        // bit records that the search is empty and position 0 is selected.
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
            // Clearing hasCount when hasFriends is false keeps the views hidden even when
            // friendCount is 0.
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
        // Example: emptySearch true, selectedPosition 0 and friendCount 5 reach here and make
        // emptyState VISIBLE. selectedPosition 2 leaves bit 0x80 unset, so the state stays GONE.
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
        // Views are written only when one of their inputs was dirty, so an unrelated setter leaves
        // them as they are.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.center.setVisibility(castedHideAddFriend1);
            this.textAndButton.setVisibility(castedHideAddFriend1);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.emptyState.setVisibility(castedShowEmptySearchState2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.swipe.setVisibility(castedRefreshingInt0);
        }
    }
}
