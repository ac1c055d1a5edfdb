/*
 * Binds a linear container holding follow and unfollow buttons to two flags. following decides
 * which button shows: true shows unfollow and hides follow, false does the reverse, so exactly one
 * is visible. hidden hides or shows the whole container. Setters store the flag, set its bit and
 * schedule a pass; executeBindings takes and clears the bits and writes only the visibilities
 * whose inputs changed.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class PartialItemPersonFollowBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 following, 0x2 hidden, 0x4 full invalidation. The constructor replaces the initial
     * all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    public final Button followButton;
    private final LinearLayout container;
    public final Button unfollowButton;
    // variables
    private boolean mFollowing;
    private boolean mHidden;

    public PartialItemPersonFollowBinding(DataBindingComponent bindingComponent, View root) {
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
        // Schedules the first pass, so both buttons and the container get a visibility from the
        // default false flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings(), 0x5 and 0x6, include 0x4, so this forces every visibility to be
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set; a pass clears them all first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stored before the bit is set so the next pass reads it; affects only the two buttons (mask
     * 0x5).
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
            // Copied and cleared under one lock, so a setter during the pass leads to another
            // pass.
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
        // 0x5 is the following bit or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (Following) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Holds the negation of Following. Example: Following true gives false, so follow is
            // GONE and unfollow VISIBLE; Following false gives true, so follow is VISIBLE and
            // unfollow GONE.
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
        // 0x6 is the hidden bit or a full invalidation; true makes the container GONE, false
        // VISIBLE.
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
        // Both buttons are written together so they never disagree after a pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.followButton.setVisibility(followingFollowButtonAndroidViewViewGONEFollowButtonAndroidViewViewVISIBLE);
            this.unfollowButton.setVisibility(followingUnfollowButtonAndroidViewViewVISIBLEUnfollowButtonAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Hiding the container hides both buttons whatever their own visibility is.
            this.container.setVisibility(hiddenContainerAndroidViewViewGONEContainerAndroidViewViewVISIBLE);
        }
    }

    public static PartialItemPersonFollowBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other root tag throws before a binding is built.
        if (!"layout/partial_item_person_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartialItemPersonFollowBinding(bindingComponent, view);
    }
}
