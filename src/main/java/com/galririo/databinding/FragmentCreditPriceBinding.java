/*
 * Wraps the fragment_credit_price layout, a linear root holding a RecyclerView reached through
 * list. No variables are bound, so invalidateAll and executeBindings only set and clear the single
 * dirty bit. Instances come from inflate, through DataBindingUtil, or from bind after a tag check.
 */
package com.galririo.databinding;

import android.view.View;

import com.galririo.R;

public class FragmentCreditPriceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The list is found by id and lands in slot 1; the root takes slot 0.
        viewsWithIds.put(R.id.list, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.LinearLayout rootLayout;

    public FragmentCreditPriceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: the root layout and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes hasPendingBindings true until the next executeBindings resets
                // the flags.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There is nothing to push into views; the reset exists so that pending state does not
            // linger.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentCreditPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditPriceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCreditPriceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_credit_price, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreditPriceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any tag other than this layout's, including a null tag.
        if (!"layout/fragment_credit_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditPriceBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
