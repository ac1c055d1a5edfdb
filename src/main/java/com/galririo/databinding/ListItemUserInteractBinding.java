/*
 * Binds a list row made of three included child layouts: a person photo, person info and
 * interaction buttons. The parent owns one User; each pass hands it to the info and photo children
 * and then runs every child's own pass. The children are observed as fields 0 to 2, so a reported
 * change in a child sets that child's bit here. hasPendingBindings and invalidateAll both extend
 * to all three children.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.galririo.profile.User;

public class ListItemUserInteractBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x10 is the user and 0x20 a full pass; bits 0x1 to 0x4 come from child changes. The
     * constructor's invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for four binding slots: the root plus the three includes.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // All three includes sit under slot 0 and are bound into slots 1, 2 and 3 in the order
        // photo, info, interact; the names, slots and layout ids line up by position.
        sIncludes.setIncludes(0, new String[] {"partial_item_person_photo", "partial_item_person_info", "partial_item_person_interact"},
                new int[] {1, 2, 3},
                new int[] {R.layout.partial_item_person_photo, R.layout.partial_item_person_info, R.layout.partial_item_person_interact});
        sViewsWithIds = null;
    }
    // views
    public final PartialItemPersonInteractBinding buttons;
    private final RelativeLayout root;
    public final PartialItemPersonInfoBinding userInfo;
    public final PartialItemPersonPhotoBinding userPhoto;
    // variables
    private User mUser;

    public ListItemUserInteractBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 here matches the three children observed through localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Four slots: 0 the root, 1 photo, 2 info, 3 buttons.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buttons = (PartialItemPersonInteractBinding) bindings[3];
        // Registering each child as contained routes its rebinds through this parent.
        setContainedBinding(this.buttons);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.userInfo = (PartialItemPersonInfoBinding) bindings[2];
        setContainedBinding(this.userInfo);
        this.userPhoto = (PartialItemPersonPhotoBinding) bindings[1];
        setContainedBinding(this.userPhoto);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1, 0x2 and 0x4 are child changes, 0x10 is the user and 0x20 is all. The children are
     * invalidated too, so a full rebind reaches them.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        this.userPhoto.invalidateAll();
        this.userInfo.invalidateAll();
        this.buttons.invalidateAll();
        requestRebind();
    }

    public void setUser(User User) {
        // Stored before the bit is set so the next pass reads it; only info and photo receive it.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Parent bits are checked first; otherwise each child is asked in turn, and the first
            // one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the buttons, 1 the photo and 2 the info; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeButtons((PartialItemPersonInteractBinding) object, fieldId);
        case 1 :
            return onChangeUserPhoto((PartialItemPersonPhotoBinding) object, fieldId);
        case 2 :
            return onChangeUserInfo((PartialItemPersonInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(PartialItemPersonInteractBinding Buttons, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit and returns true; any other field id is reported as
            // unhandled.
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserPhoto(PartialItemPersonPhotoBinding UserPhoto, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfo(PartialItemPersonInfoBinding UserInfo, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under one lock, so changes during the pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        User User = mUser;
        // 0x30 is the user or full bit; child-change bits alone skip this, and the children keep
        // the user they already have.
        if ((dirtyFlags & 0x30L) != 0) {
            // The same object goes to info as user and to photo as person; a null user is passed
            // on unchanged.
            this.userInfo.setUser(User);
            this.userPhoto.setPerson(User);
        }
        // Children run after receiving the user, so they show the new value in this same pass.
        executeBindingsOn(this.userPhoto);
        executeBindingsOn(this.userInfo);
        executeBindingsOn(this.buttons);
    }

    public static ListItemUserInteractBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other root tag throws before a binding is built.
        if (!"layout/list_item_user_interact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemUserInteractBinding(bindingComponent, view);
    }
}
