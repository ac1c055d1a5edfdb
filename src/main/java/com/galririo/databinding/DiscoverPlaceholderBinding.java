/*
 * Binds a placeholder card with image, name and location views and no variables. The views are
 * found by id and exposed as public fields for callers to fill. The dirty-flag methods only track
 * whether the single pass the constructor requests has run yet.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class DiscoverPlaceholderBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Image, name and location are found by id at indexes 1 to 3 and keep their tags. Only the
     * root card has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.image, 1);
        sViewsWithIds.put(com.galririo.R.id.name, 2);
        sViewsWithIds.put(com.galririo.R.id.location, 3);
    }
    
    // views
    public final com.galririo.common.view.RatioImageView image;
    public final android.widget.TextView location;
    private final android.support.v7.widget.CardView card;
    public final android.widget.TextView name;
    // variables
    private long mDirtyFlags = -1L;

    public DiscoverPlaceholderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (com.galririo.common.view.RatioImageView) bindings[1];
        this.location = (android.widget.TextView) bindings[3];
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses, and it only marks a pass as pending.
     */
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There is nothing to write, so the pass just sets the flags to zero and `hasPendingBindings`
     * turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException unless the root's tag equals this layout's tag string.
     */
    public static DiscoverPlaceholderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_discover_placeholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverPlaceholderBinding(bindingComponent, view);
    }
}
