/*
 * Data binding for the activity_delete_account layout. The constructor maps the root
 * RelativeLayout and the progress bar once, and because there are no bound variables, a binding
 * pass only clears the dirty flag. Instances come from inflate(), which goes through
 * DataBindingUtil, or from bind() on a view that already carries this layout's tag.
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
 * Progress screen shown while the account is deleted; nothing is bound from data.
 */
public class ActivityDeleteAccountBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the bindings[1] cast to ProgressBar in the constructor, because the
        // progress bar is found through this id table rather than by a tag.
        sViewsWithIds.put(R.id.progress, 1);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ProgressBar progress;
    // variables
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public ActivityDeleteAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: slot 0 is the tagged root and slot 1 is the progress bar taken from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[1];
        // Attaches this binding to the root view, after the layout tag has been cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 exists because there are no variables. Any non-zero value makes
            // hasPendingBindings return true until the next pass.
            mDirtyFlags = 0x1L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only consumes the flag, and hasPendingBindings returns
        // false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeleteAccountBinding>inflate(inflater, R.layout.activity_delete_account, root, attachToRoot, bindingComponent);
    }

    public static ActivityDeleteAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated without data binding, or from another layout, fails this check, and the
        // RuntimeException quotes the tag that was found.
        if (!"layout/activity_delete_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeleteAccountBinding(bindingComponent, view);
    }
}
