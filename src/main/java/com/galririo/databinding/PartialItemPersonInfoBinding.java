/*
 * Binds a person's first name, age and location into three text views inside a linear layout, and
 * is used as an included child of a user row. setUser stores the user, sets bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then writes all three texts
 * from one local copy of the user. A null user clears all three texts.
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
 * Name, age and location of a person.
 */
public class PartialItemPersonInfoBinding extends ViewDataBinding {

    /**
     * The layout has no includes and no views looked up only by id, so every view comes from its
     * tag.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView name;
    public final android.widget.TextView age;
    public final android.widget.TextView location;
    // variables
    private com.galririo.profile.User mUser;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public PartialItemPersonInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are four slots: the root at 0, then name, age and location at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.age = (android.widget.TextView) bindings[2];
        this.age.setTag(null);
        this.location = (android.widget.TextView) bindings[3];
        this.location.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the full-rebind bit 0x2 before
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 sits above the user bit 0x1, so mask 0x3 covers both a new user and a full
            // rebind.
            mDirtyFlags = 0x2L;
        }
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

    public void setUser(com.galririo.profile.User User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 95 matches the user property the parent row sets.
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
            // Zeroing under the lock lets a setUser call during the pass mark a new rebind instead
            // of being lost.
            mDirtyFlags = 0;
        }
        // The user is copied once, so all three texts come from the same object even if setUser
        // runs meanwhile.
        com.galririo.profile.User user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each text checks the user for null, so a null user sets all three views to null
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, user != null ? user.getFirstName() : null);
            // The age is turned into text with String.valueOf; for example, an age of 27 is shown
            // as "27".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.age, user != null ? String.valueOf(user.getAge()) : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.location, user != null ? user.getLocation() : null);
        }
    }

    public static PartialItemPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartialItemPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PartialItemPersonInfoBinding>inflate(inflater, R.layout.partial_item_person_info, root, attachToRoot, bindingComponent);
    }

    public static PartialItemPersonInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; any other root throws with its actual tag
        // in the message.
        if (!"layout/partial_item_person_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartialItemPersonInfoBinding(bindingComponent, view);
    }
}
