/*
 * Holds the toolbar, tab layout and view pager of the fragment_credit_pager layout and binds no
 * variables, so executeBindings only clears the dirty flags. Callers get an instance either
 * through inflate, which goes through DataBindingUtil with the default or a given component, or
 * through bind on a view whose tag names this layout.
 */
package com.galririo.databinding;

import android.view.View;

import com.galririo.R;

public class FragmentCreditPagerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The three widgets are found by id and land in slots 1 to 3 of the mapped array; the root
        // layout takes slot 0.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tablayout, 2);
        viewsWithIds.put(R.id.pager, 3);
    }
    // views
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tablayout;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.LinearLayout rootLayout;

    public FragmentCreditPagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has four slots: the root layout plus the three widgets mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three widgets are looked up by id.
        this.rootLayout.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[3];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; hasPendingBindings reports true until the
                // next executeBindings clears it.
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
            // Nothing is bound, but the flags still have to be cleared here, otherwise
            // hasPendingBindings would keep returning true.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentCreditPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_credit_pager layout and returns its binding, which
        // is cast to this class.
        return (FragmentCreditPagerBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_credit_pager, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreditPagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals test, and the call throws a RuntimeException.
        if (!"layout/fragment_credit_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditPagerBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
