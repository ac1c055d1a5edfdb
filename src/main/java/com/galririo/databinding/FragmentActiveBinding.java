/*
 * Holds references to a SwipeRefreshLayout root and its RecyclerView so that calling code can
 * reach them. It binds no variables, so executeBindings only clears the dirty bits and changes no
 * view. invalidateAll and hasPendingBindings follow the same dirty-flag steps as the other
 * bindings, and bindView checks the root's layout tag before it constructs the binding.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

@SuppressWarnings("unchecked")
public class FragmentActiveBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id at slot 1; the refresh layout root sits at slot 0.
        sViewsWithIds.put(R.id.list, 1);
    }
    public final RecyclerView list;
    private long mDirtyFlags = -1L;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentActiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 2 matches the two slots cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[1];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // This leaves mDirtyFlags at 0x1 until the first pass clears it, so hasPendingBindings
        // reports true until then.
        invalidateAll();
    }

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
        // Returning false means a field change never asks for a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits is the pass's only effect, and it makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentActiveBinding bindView(View view, DataBindingComponent component) {
        // Any tag other than this layout's marker string, including null, throws before a binding
        // is built.
        if (!"layout/fragment_active_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActiveBinding(component, view);
    }
}
