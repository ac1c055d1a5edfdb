/*
 * Concrete select-game binding that maps three view slots and hands the toolbar and list to its
 * superclass. It has no variables, so a rebind pass only clears the dirty flag.
 */
package com.galririo.databinding;

import android.view.View;

public class SelectGameListAltBinding extends com.galririo.databinding.SelectGameBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;


    /**
     * The toolbar and list are located by id into slots 1 and 2; slot 0 is the root layout.
     */
    private static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(com.galririo.R.id.toolbar, 1);
        VIEW_IDS.put(com.galririo.R.id.list, 2);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public SelectGameListAltBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps once and delegates, so the final superclass fields can be filled from the slot
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }
    private SelectGameListAltBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observed fields. The slot indices must match the VIEW_IDS entries above.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset to null after mapping, and setRootTag then attaches this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }





    public void invalidateAll() {
        synchronized (this) {
                // One bit, since there are no variables; executeBindings() just clears it.
                this.mDirtyFlags = 0x1L;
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
        // There are no observable fields, so every change returns false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // The flag is copied and cleared under the lock, and no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
