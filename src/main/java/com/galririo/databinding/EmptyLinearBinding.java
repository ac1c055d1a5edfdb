/*
 * Binds a layout whose only tracked view is its LinearLayout root, with no variables, included
 * layouts or observed fields. The dirty flag exists so that invalidateAll and hasPendingBindings
 * keep the ViewDataBinding contract, and executeBindings only resets it.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class EmptyLinearBinding extends BaseBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public EmptyLinearBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is static, so it can run inside the this(...) argument and the view array
        // exists before any field is assigned; the count 1 gives a single slot, holding the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private EmptyLinearBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x01 is the only flag; hasPendingBindings reports true until executeBindings
            // sets the field back to zero.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes an observed-field count of 0, so there is never a change to
        // accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }        // batch finished
    }

}
