/*
 * Binds the deauth activity's layout without any bound variables. The constructor collects the
 * root RelativeLayout and the progress bar into public fields. The dirty-flag methods still take
 * part in the rebind cycle, so executeBindings only reads and clears the flags.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class ActivityDeauthBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Holds ids of views that have no binding expression but still get a slot in the array that
     * mapBindings fills; the progress bar goes to slot 1 and the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 1);
    }
    // views
    public final android.widget.RelativeLayout activityDeauth;
    public final android.widget.ProgressBar progress;

    public ActivityDeauthBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 2 covers exactly slots 0 and 1, so each cast below indexes a filled slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.activityDeauth = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.activityDeauth.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones field value, because the field initializer runs after
                // super() but before this constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Accepts only a view whose tag equals this layout's marker; any other tag, including a null
     * tag, throws with the tag actually found.
     */
    public static ActivityDeauthBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_deauth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeauthBinding(bindingComponent, view);
    }
}
