/*
 * Wraps a layout whose only tagged view is one ImageView and which has no variables to bind. The
 * dirty-flag methods keep the usual shape, so hasPendingBindings turns from true to false after
 * the first pass. Inflation goes through DataBindingUtil, and an existing view goes through bind
 * after a tag check.
 */
package com.galririo.databinding;

import android.databinding.DataBindingUtil;

public class QuickPlayItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView glass;

    public QuickPlayItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Only slot 0, the root ImageView, is collected, and its tag is then cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.glass = (android.widget.ImageView) bindings[0];
        this.glass.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; hasPendingBindings() reports pending work until the first executeBindings() clears it.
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

    /**
     * The base class is given a local field count of 0, so there are no observed fields and this
     * always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static com.galririo.databinding.QuickPlayItemBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static com.galririo.databinding.QuickPlayItemBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil producing this binding class for this layout id.
        return (com.galririo.databinding.QuickPlayItemBinding)DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_quick_play_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Throws a RuntimeException that names the actual tag when the view was not inflated from
     * fragment_quick_play_item.
     */
    public static com.galririo.databinding.QuickPlayItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_quick_play_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.QuickPlayItemBinding(bindingComponent, view);
    }
}
