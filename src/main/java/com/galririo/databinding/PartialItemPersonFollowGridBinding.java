/*
 * Binds a linear container with follow and unfollow buttons to the flags following and hidden.
 * Only one of the two buttons is visible at a time: following true hides follow and shows
 * unfollow, false does the opposite. hidden hides the container itself. Each setter stores its
 * flag, sets one dirty bit and schedules a pass; executeBindings takes and clears the bits and
 * writes only the affected visibilities.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PartialItemPersonFollowGridBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 following, 0x2 hidden, 0x4 full invalidation; the constructor overwrites the
     * all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    public final Button followButton;
    private final LinearLayout container;
    public final Button unfollowButton;
    // variables
    private boolean mFollowing;
    private boolean mHidden;

    public PartialItemPersonFollowGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the container, 1 follow, 2 unfollow.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.followButton = (Button) bindings[1];
        this.followButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.unfollowButton = (Button) bindings[2];
        this.unfollowButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get visibilities from the default false flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Both masks, 0x5 and 0x6, contain 0x4, so this single bit rewrites all three
            // visibilities.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set; each pass clears all of them first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is stored before its bit is set so the next pass reads it; it affects only the
     * buttons (mask 0x5).
     */
    public void setFollowing(boolean Following) {
        this.mFollowing = Following;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Affects only the container (mask 0x6).
     */
    public void setHidden(boolean Hidden) {
        this.mHidden = Hidden;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under one lock; a setter running later starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean Following = mFollowing;
        boolean Hidden = mHidden;
        int followingFollowButtonAndroidViewViewGONEFollowButtonAndroidViewViewVISIBLE = 0;
        boolean Followingboolean = false;
        int followingUnfollowButtonAndroidViewViewVISIBLEUnfollowButtonAndroidViewViewGONE = 0;
        int hiddenContainerAndroidViewViewGONEContainerAndroidViewViewVISIBLE = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (Following) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // The negation of Following drives the unfollow button. Example: Following false makes
            // it true, so unfollow is GONE while follow is VISIBLE.
            Followingboolean = (Following) == (false);
            if (Following) {
                followingFollowButtonAndroidViewViewGONEFollowButtonAndroidViewViewVISIBLE = android.view.View.GONE;
            } else {
                followingFollowButtonAndroidViewViewGONEFollowButtonAndroidViewViewVISIBLE = android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (Followingboolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (Followingboolean) {
                followingUnfollowButtonAndroidViewViewVISIBLEUnfollowButtonAndroidViewViewGONE = android.view.View.GONE;
            } else {
                followingUnfollowButtonAndroidViewViewVISIBLEUnfollowButtonAndroidViewViewGONE = android.view.View.VISIBLE;
            }
        }
        // For a hidden or full change, true makes the container GONE and false VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (Hidden) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (Hidden) {
                hiddenContainerAndroidViewViewGONEContainerAndroidViewViewVISIBLE = android.view.View.GONE;
            } else {
                hiddenContainerAndroidViewViewGONEContainerAndroidViewViewVISIBLE = android.view.View.VISIBLE;
            }
        }
        // The buttons are written as a pair, so exactly one stays visible.
        if ((dirtyFlags & 0x5L) != 0) {
            this.followButton.setVisibility(followingFollowButtonAndroidViewViewGONEFollowButtonAndroidViewViewVISIBLE);
            this.unfollowButton.setVisibility(followingUnfollowButtonAndroidViewViewVISIBLEUnfollowButtonAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.container.setVisibility(hiddenContainerAndroidViewViewGONEContainerAndroidViewViewVISIBLE);
        }
    }

    public static PartialItemPersonFollowGridBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other root tag throws before a binding is built.
        if (!"layout/partial_item_person_follow_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartialItemPersonFollowGridBinding(bindingComponent, view);
    }
}
