/*
 * Exposes the location screen's title, image, description, check box and button as final fields,
 * mapped once from six slots when the binding is created. Nothing is bound to these views, so a
 * rebind only clears mDirtyFlags. hasPendingBindings therefore turns false after the first rebind
 * that the constructor's invalidateAll requests.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.R;

public class LocationActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button button;
    public final CheckBox check;
    public final TextView desc;
    public final ImageView image;
    private long mDirtyFlags = -1L;
    private final FrameLayout root;
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids in this order; slot 0, the root, is the only view found
        // by tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.check, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public LocationActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        // The indices used by the casts below must match these slots, so a view of another type at
        // a slot throws ClassCastException.
        bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[5];
        this.check = (CheckBox) bindings[4];
        this.desc = (TextView) bindings[3];
        this.image = (ImageView) bindings[2];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no setter exists to mark anything else.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and resetting the flags under the lock is all a rebind does here.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static LocationActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag names activity_location; a root with any other tag, or none, is
        // rejected with a RuntimeException that names it.
        if ("layout/activity_location_0".equals(view.getTag())) {
            return new LocationActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
