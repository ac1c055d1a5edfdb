/*
 * Holds typed references to a credit screen's content root, progress bar and list, with no bound
 * variables or expressions. The constructor maps three views, resets the root's tag and
 * invalidates. executeBindings only clears the flags, so a pass serves just to end the pending
 * state. Instances come from the inflate overloads, which load fragment_credit through
 * DataBindingUtil, or from bind on a view that is already tagged.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CreditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // progress and list are located by id in slots 1 and 2. Slot 0 is the root.
        sViewsWithIds.put(com.galririo.R.id.progress, 1);
        sViewsWithIds.put(com.galririo.R.id.list, 2);
    }

    // views
    public final android.widget.RelativeLayout content;
    public final android.support.v7.widget.RecyclerView list;
    public final android.widget.ProgressBar progress;
    private long dirtyFlags = -1;

    public CreditBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.content = (android.widget.RelativeLayout) bindings[0];
        this.content.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.progress = (android.widget.ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1, which only makes hasPendingBindings true until the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static CreditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller does not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditBinding>inflate(inflater, com.galririo.R.layout.fragment_credit, root, attachToRoot, bindingComponent);
    }
    public static CreditBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects any view that was not inflated from this layout, before any
        // mapping happens.
        if (!"layout/fragment_credit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBinding(bindingComponent, view);
    }
}
