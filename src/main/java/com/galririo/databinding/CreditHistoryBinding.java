/*
 * Gives typed access to a credit history screen: a swipe-refresh container in slot 1 that wraps a
 * list in slot 2, under a root in slot 0. No values are bound, so the bit set by invalidateAll
 * only records that a pass is due, and executeBindings just clears it. The inflate overloads load
 * fragment_credit_history through DataBindingUtil, and bind wraps an existing view after checking
 * its tag.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CreditHistoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.swipe, 1);
        sViewsWithIds.put(com.galririo.R.id.list, 2);
    }

    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1. hasPendingBindings reports
     * true while it is nonzero.
     */
    private long dirtyFlags = -1;

    public CreditHistoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset. The swipe layout and the list are located by id and keep
        // their tags.
        this.rootLayout.setTag(null);
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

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
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from falling between
        // the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static CreditHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root. With false, root only
     * supplies layout parameters.
     */
    public static CreditHistoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CreditHistoryBinding>inflate(inflater, com.galririo.R.layout.fragment_credit_history, root, attachToRoot, bindingComponent);
    }
    public static CreditHistoryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with a RuntimeException, so the casts in
        // the constructor never see a foreign layout.
        if (!"layout/fragment_credit_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditHistoryBinding(bindingComponent, view);
    }
}
