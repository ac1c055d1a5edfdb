/*
 * Binds a header layout of one linear container and two text views to five settable inputs: alpha,
 * visibility, name, an align-right flag and a User. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and
 * clears all bits in one locked step, then rewrites only the views whose masks overlap the taken
 * bits. The user supplies both texts, comparing the user id with the name decides whether last
 * seen shows, and the align flag picks the name's gravity; bind() checks the root's layout tag
 * before building an instance.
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

public class HeaderViewBinding extends ViewDataBinding {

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
     * One bit per input: 0x1 alpha, 0x2 visibility, 0x4 name, 0x8 alignRight, 0x10 user, 0x20 full
     * invalidation. It starts as all ones, but the constructor's invalidateAll call replaces that
     * with 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public HeaderViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree and returns three slots filled from the views'
        // binding tags; the casts below show slot 0 is the container, slot 1 the name text and
        // slot 2 the last-seen text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.floatHeaderView = (LinearLayout) bindings[0];
        // The binding tag on each captured view is cleared; only the root gets a tag again,
        // through setRootTag.
        this.floatHeaderView.setTag(null);
        this.lastSeenFloat = (TextView) bindings[2];
        this.lastSeenFloat.setTag(null);
        this.nameFloat = (TextView) bindings[1];
        this.nameFloat.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get filled even if no
        // setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but every mask tested in executeBindings() includes 0x20, so this
            // one bit forces every view to be rewritten.
            mDirtyFlags = 0x20L;
        }
        // requestRebind only schedules executeBindings; the views are not touched inside this
        // call.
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
     * value. Bit 0x1 reaches only the name view's text size (mask 0x21).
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
     * Bit 0x2 reaches only the container's visibility (mask 0x22).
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
     * Bit 0x4 falls only in mask 0x34, so a new name recomputes the last-seen visibility but
     * leaves both texts unchanged.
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
     * Bit 0x8 reaches only the name gravity (mask 0x28).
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
     * Bit 0x10 falls in masks 0x30 and 0x34, so a new user rewrites both texts and the last-seen
     * visibility.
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
        // Flags are copied and cleared in one locked step; a setter that runs during the rest of
        // this pass sets a fresh bit and requests another pass.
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
        // 0x34 is name, user or full invalidation, the inputs of the last-seen visibility.
        if ((dirtyFlags & 0x34L) != 0) {
            // The texts are read only when the user or full bit is set; with a null user both stay
            // null, and null is what gets passed to the two text views.
            if ((dirtyFlags & 0x30L) != 0 && User != null) {
                userLabelWithAgeNameFloatAndroidTextString = User.getLabelWithAge();
                userLastSeenFloatAndroidTextString = User.getLastSeenText(getRoot().getContext());
            }
            // The id is read whenever this block runs, because a name change alone still needs a
            // fresh comparison. Example: id "42" and name "42" give false and GONE; a null user
            // gives a null id, true and VISIBLE.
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
        // 0x28 is alignRight or full invalidation; true gives Gravity.RIGHT and false gives
        // Gravity.LEFT.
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
        // The container takes the visibility int as given, without any mapping.
        if ((dirtyFlags & 0x22L) != 0) {
            this.floatHeaderView.setVisibility(Visibility);
        }
        // Both texts are written together, and only for the user or full bit.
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
        // Alpha is applied to the name view through the adapter's setTextSize whenever bit 0x1 or
        // the full bit is set.
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.nameFloat, Alpha);
        }
    }

    public static HeaderViewBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this exact string, including no tag at all, throws before a
        // binding is built.
        if (!"layout/header_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderViewBinding(bindingComponent, view);
    }
}
