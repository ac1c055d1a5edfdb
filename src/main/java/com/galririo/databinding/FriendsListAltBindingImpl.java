/*
 * Binds the friends list screen. setSwipeVisible, setCenterVisible and setFriendCount each store a
 * value, set bit 0x1, 0x2 or 0x4 in dirtyFlags under the lock, notify listeners and request a
 * rebind. Bit 0x8 marks a full refresh and is set at construction. executeBindings takes and
 * clears the bits and updates two views: the swipe container shows when swipeVisible is true, and
 * the center panel shows only when centerVisible is true and friendCount is 0.
 */
package com.galririo.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import com.galririo.R;

public class FriendsListAltBindingImpl extends AbstractFriendsBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // The toolbar, list and find-friends button are located by id at slots 3 to 5 and keep
        // their tags; slots 0 to 2 hold the root, the swipe container and the center panel.
        sViewIds.put(R.id.toolbar, 3);
        sViewIds.put(R.id.list, 4);
        sViewIds.put(R.id.find_friends, 5);
    }

    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;

    public FriendsListAltBindingImpl(DataBindingComponent
                                          bindingComponent, View root) {
        // mapBindings runs in the argument list so the views exist before the superclass
        // constructor stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private FriendsListAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (Button) bindings[5]
                , (RecyclerView) bindings[4]
                , (SwipeRefreshLayout) bindings[1]
                , (Toolbar) bindings[3]
        );
        this.center.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Sets only 0x8, which every mask in executeBindings includes, so the first pass writes
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSwipeVisible(boolean swipeVisible) {
        this.swipeVisible = swipeVisible;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setCenterVisible(boolean centerVisible) {
        this.centerVisible = centerVisible;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setFriendCount(int friendCount) {
        // Compared only with 0, and only while centerVisible is true.
        this.friendCount = friendCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter call made during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean swipeVisible = this.swipeVisible;
        boolean centerVisible = this.centerVisible;
        int friendCount = this.friendCount;
        int swipeVisibleVISIBLEVISIBLEGONE = 0;
        boolean friendCountEqualsZero = false;
        int centerVisibleVISIBLEGONE = 0;

        // 0x9 means a full refresh or a change to swipeVisible.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (swipeVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            swipeVisibleVISIBLEVISIBLEGONE = swipeVisible ? View.VISIBLE : View.GONE;
        }
        // 0xe covers a full refresh, centerVisible or friendCount; a true centerVisible sets 0x80,
        // so friendCount is compared with 0 only in that case.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xeL) != 0) {
                if (centerVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            friendCountEqualsZero = friendCount == 0;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: centerVisible true with friendCount 0 shows the center panel; friendCount 3
            // or a false centerVisible hides it with GONE.
            boolean showCenter = centerVisible ? friendCountEqualsZero : false;
            if ((dirtyFlags & 0xeL) != 0) {
                if (showCenter) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            centerVisibleVISIBLEGONE = showCenter ? View.VISIBLE : View.GONE;
        }
        // The view writes use the same masks as their inputs, so a view whose inputs did not
        // change is not touched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.center.setVisibility(centerVisibleVISIBLEGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.swipe.setVisibility(swipeVisibleVISIBLEVISIBLEGONE);
        }
    }
}
