/*
 * Binds a header layout of a linear container and two text views to alpha, visibility, name, an
 * align-right flag and a User, and adds a getter for the stored visibility. Each setter keeps its
 * value, sets its bit in mDirtyFlags under the lock and schedules a rebind. executeBindings takes
 * and clears the bits at once, derives last-seen visibility from comparing the user id with the
 * name and derives the name gravity from the align flag. It then touches only the views whose
 * masks match. bind() checks that the root carries this layout's tag before building an instance.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galririo.profile.User;

public class HeaderViewTitleEndBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout floatHeaderView;
    public final TextView lastSeenFloat;
    public final TextView nameFloat;
    // variables
    private float mAlpha;
    private int mVisibility;
    private String mName;
    private boolean mAlignRight;
    private User mUser;
    /**
     * Bits: 0x1 alpha, 0x2 visibility, 0x4 name, 0x8 alignRight, 0x10 user, 0x20 full
     * invalidation. The initial all-ones value is overwritten with 0x20 by the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public HeaderViewTitleEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots come back, filled from binding tags: 0 is the container, 1 the name text and
        // 2 the last-seen text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.floatHeaderView = (LinearLayout) bindings[0];
        // Each captured view's binding tag is cleared; setRootTag then gives the root a tag again.
        this.floatHeaderView.setTag(null);
        this.lastSeenFloat = (TextView) bindings[2];
        this.lastSeenFloat.setTag(null);
        this.nameFloat = (TextView) bindings[1];
        this.nameFloat.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before any setter is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings() includes 0x20, so setting only this bit rewrites every view.
            mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not rewritten during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is stored before its bit is set, so a pass that sees the bit also reads the new
     * value; 0x1 affects only the name's text size (mask 0x21).
     */
    public void setAlpha(float Alpha) {
        this.mAlpha = Alpha;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the container's visibility (mask 0x22).
     */
    public void setVisibility(int Visibility) {
        this.mVisibility = Visibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    /**
     * Returns the last value passed to setVisibility, whether or not a pass has applied it yet.
     */
    public int getVisibility() {
        return this.mVisibility;
    }

    /**
     * Bit 0x4 is in mask 0x34 only: the last-seen visibility is recomputed, the texts are not.
     */
    public void setName(String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x8 affects only the name gravity (mask 0x28).
     */
    public void setAlignRight(boolean AlignRight) {
        this.mAlignRight = AlignRight;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x30 and 0x34: both texts and the last-seen visibility are rewritten.
     */
    public void setUser(User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs later in this pass leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        float Alpha = mAlpha;
        int Visibility = mVisibility;
        String Name = mName;
        boolean AlignRight = mAlignRight;
        User User = mUser;
        java.lang.String userLabelWithAgeNameFloatAndroidTextString = null;
        java.lang.String userLastSeenFloatAndroidTextString = null;
        java.lang.String userUserId = null;
        int userLabelWithAgeVisibilityNameFloatAndroidViewViewVISIBLEViewGONE = 0;
        boolean UserUserIdNameboolean = false;
        int alignRightNameFloatAndroidGravity = 0;
        // Runs for a name, user or full change, the inputs of the last-seen visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            // With a null user both texts stay null, and null is then passed to both text views.
            if ((dirtyFlags & 0x30L) != 0 && User != null) {
                userLabelWithAgeNameFloatAndroidTextString = User.getLabelWithAge();
                userLastSeenFloatAndroidTextString = User.getLastSeenText(getRoot().getContext());
            }
            // The id is read on every run of this block, since a name change alone still needs the
            // comparison. Example: id "7" with name "7" hides last seen; id "7" with name "8"
            // shows it.
            if (User != null) {
                userUserId = User.getUserId();
            }
            // last seen is shown unless the user's id equals Name
            UserUserIdNameboolean = userUserId == null || !userUserId.equals(Name);
            if ((dirtyFlags & 0x34L) != 0) {
                if (UserUserIdNameboolean) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (UserUserIdNameboolean) {
                userLabelWithAgeVisibilityNameFloatAndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
            } else {
                userLabelWithAgeVisibilityNameFloatAndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        // For an alignRight or full change, true maps to Gravity.RIGHT and false to Gravity.LEFT.
        if ((dirtyFlags & 0x28L) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                if (AlignRight) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (AlignRight) {
                alignRightNameFloatAndroidGravity = android.view.Gravity.RIGHT;
            } else {
                alignRightNameFloatAndroidGravity = android.view.Gravity.LEFT;
            }
        }
        // The visibility int goes to the container unchanged.
        if ((dirtyFlags & 0x22L) != 0) {
            this.floatHeaderView.setVisibility(Visibility);
        }
        // Both texts are rewritten together, only for a user or full change.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.lastSeenFloat, userLastSeenFloatAndroidTextString);
            TextViewBindingAdapter.setText(this.nameFloat, userLabelWithAgeNameFloatAndroidTextString);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.lastSeenFloat.setVisibility(userLabelWithAgeVisibilityNameFloatAndroidViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.nameFloat.setGravity(alignRightNameFloatAndroidGravity);
        }
        // Alpha is handed to the adapter's setTextSize for the name view when bit 0x1 or the full
        // bit is set.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nameFloat, Alpha);
        }
    }

    public static HeaderViewTitleEndBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other tag, including none, throws instead of binding the wrong layout.
        if (!"layout/header_view_title_end_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderViewTitleEndBinding(bindingComponent, view);
    }
}
