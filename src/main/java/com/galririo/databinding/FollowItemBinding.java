/*
 * Data binding for the grid_item_friends_follow layout. It shows one User's thumbnail and label
 * and drives an included PartialItemPersonFollowGridBinding through setFollowing. setUser raises
 * bit 0x1 and invalidateAll raises bit 0x2. executeBindings reads mUser once, pushes the image,
 * name and follow state when either bit is set, and on every pass lets the included binding run
 * its own pending work. The included binding keeps its own dirty flags, so invalidation and
 * pending checks are forwarded to it.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

/**
 * Card for one user with an included follow/unfollow pair that follows the user's follow state.
 */
public class FollowItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Five binding slots, one of which is taken by the included layout.
        sIncludes = new IncludedLayouts(5);
        // The content layout at parent index 1 holds the include in slot 4. That slot becomes the
        // buttons binding rather than a plain view.
        sIncludes.setIncludes(1, new String[] {"partial_item_person_follow_grid"},
                new int[] {4},
                new int[] {R.layout.partial_item_person_follow_grid});
    }

    // views
    private final android.support.v7.widget.CardView cardView;
    private final android.widget.RelativeLayout contentLayout;
    public final com.galririo.common.view.RatioImageView image;
    public final android.widget.TextView name;
    public final PartialItemPersonFollowGridBinding buttons;
    // variables
    private com.galririo.profile.User mUser;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public FollowItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the local observable field count given to the superclass; onFieldChange below
        // still returns false for every change.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.image = (com.galririo.common.view.RatioImageView) bindings[2];
        this.image.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        this.name.setTag(null);
        this.buttons = (PartialItemPersonFollowGridBinding) bindings[4];
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.buttons);
        setRootTag(root);
        // The first pass therefore binds a null user: no thumbnail, a null name and
        // setFollowing(false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forces a full pass on the included buttons as well.
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in the included binding counts even
        // when this binding has none.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setUser(com.galririo.profile.User User) {
        // Only the reference is stored. Changes inside the User are not observed, because only
        // setUser raises the dirty bit.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id passed here must stay matched to the user property.
        notifyPropertyChanged(95);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galririo.profile.User user = mUser;

        // Mask 0x3 covers both setUser (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user passes a null thumbnail to ViewBindings.loadImage; the other arguments
            // never vary.
            com.galririo.common.view.ViewBindings.loadImage(this.image, user != null ? user.getMidThumbnail() : null, false, (android.graphics.drawable.Drawable) null, false, 0.0f, (android.graphics.drawable.ColorDrawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, user != null ? user.getLabelWithAge() : null);
            // isFollowed is read only for a non-null user; a null user gives setFollowing(false).
            this.buttons.setFollowing(user != null && user.isFollowed());
        }
        // Runs outside the mask test, so on every pass the included binding applies the
        // setFollowing just made, plus any of its own pending changes, in this same pass.
        executeBindingsOn(buttons);
    }

    public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FollowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource is grid_item_friends_follow, which matches the tag tested in bind().
        return DataBindingUtil.<FollowItemBinding>inflate(inflater, R.layout.grid_item_friends_follow, root, attachToRoot, bindingComponent);
    }

    public static FollowItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, raises a RuntimeException that quotes the tag found.
        if (!"layout/grid_item_friends_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowItemBinding(bindingComponent, view);
    }
}
