/*
 * Binds a follow-list row for one user by pushing values into three included child bindings:
 * photo, info and the follow buttons. setUser and setOwnProfile store a value, set bit 0x1 or 0x2,
 * and request a rebind. executeBindings forwards the user to the photo and info bindings, sets the
 * following state and the hidden flag on the buttons, and then runs each child's bindings in the
 * same pass. invalidateAll and hasPendingBindings also cover the three children, so the row counts
 * as pending while any part of it is.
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
 * Row for one user: photo, name, age and location, and the follow/unfollow pair, hidden on the current user's own row.
 */
public class ListItemUserFollowBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // There are four binding slots: the root at slot 0 holds the three includes at slots 1 to
        // 3, in the order photo, info, follow.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"partial_item_person_photo", "partial_item_person_info", "partial_item_person_follow"},
                new int[] {1, 2, 3},
                new int[] {R.layout.partial_item_person_photo, R.layout.partial_item_person_info, R.layout.partial_item_person_follow});
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The child bindings are public, so callers can reach the included views directly.
     */
    public final PartialItemPersonPhotoBinding userPhoto;
    public final PartialItemPersonInfoBinding userInfo;
    public final PartialItemPersonFollowBinding buttons;
    // variables
    private com.galririo.profile.User mUser;
    private boolean mOwnProfile;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public ListItemUserFollowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPhoto = (PartialItemPersonPhotoBinding) bindings[1];
        // Registering each child as contained ties it to this binding, so its rebinds go through
        // this row.
        setContainedBinding(this.userPhoto);
        this.userInfo = (PartialItemPersonInfoBinding) bindings[2];
        setContainedBinding(this.userInfo);
        this.buttons = (PartialItemPersonFollowBinding) bindings[3];
        setContainedBinding(this.buttons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit above the user bit 0x1 and the own-profile bit 0x2.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind redraws the included layouts and not
        // only this row's flags.
        userPhoto.invalidateAll();
        userInfo.invalidateAll();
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
        // A row is pending if any child still has dirty bits, even when its own flags are clear.
        if (userPhoto.hasPendingBindings()) {
            return true;
        }
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setUser(com.galririo.profile.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 95 is the same one PartialItemPersonInfoBinding uses for its user.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setOwnProfile(boolean OwnProfile) {
        this.mOwnProfile = OwnProfile;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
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
        boolean ownProfile = mOwnProfile;

        // Mask 0x5 matches a new user or a full rebind. Example: setOwnProfile(true) sets only
        // 0x2, which fails this test and passes 0x6, so only the hidden flag is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.userPhoto.setPerson(user);
            this.userInfo.setUser(user);
            // A null user is shown as not followed instead of causing a call on null.
            this.buttons.setFollowing(user != null && user.isFollowed());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The buttons are hidden whenever the row is the current user's own profile.
            this.buttons.setHidden(ownProfile);
        }
        // The children are run after their values are set, so the new user appears in this same
        // pass and not on a later frame.
        executeBindingsOn(userPhoto);
        executeBindingsOn(userInfo);
        executeBindingsOn(buttons);
    }

    public static ListItemUserFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemUserFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout is inflated through DataBindingUtil, so the returned binding is built from
        // that layout's tagged root.
        return DataBindingUtil.<ListItemUserFollowBinding>inflate(inflater, R.layout.list_item_user_follow, root, attachToRoot, bindingComponent);
    }

    public static ListItemUserFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout fails the tag check, and the exception message includes the
        // tag it actually has.
        if (!"layout/list_item_user_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemUserFollowBinding(bindingComponent, view);
    }
}
