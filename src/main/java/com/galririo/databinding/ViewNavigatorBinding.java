/*
 * Binds a navigator layout whose only view is its root LinearLayout and whose one variable is a
 * NavigationItem. setItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets 0x2, the rebind-all bit, and the constructor calls it to force the first pass.
 * executeBindings takes and clears the flags under the lock, so hasPendingBindings turns false
 * after each pass. inflate and bind are the two ways to build one, and bind checks the root's
 * layout tag first.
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
 * Banner of the game screen's navigator; the item it shows is kept for the view's actions.
 */
public class ViewNavigatorBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.LinearLayout layout;
    // variables
    private com.galririo.unity.NavigationItem mItem;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public ViewNavigatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root at index 0; its tag is cleared after it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * The item is written before the lock and the dirty bit inside it. Observers are notified
     * before the rebind is queued.
     */
    public void setItem(com.galririo.unity.NavigationItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing in one synchronized block means a setter that runs meanwhile leaves
        // its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galririo.unity.NavigationItem item = mItem;

    }

    public static ViewNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNavigatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewNavigatorBinding>inflate(inflater, R.layout.view_navigator, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws a RuntimeException that names the wrong tag, rather than returning null.
     */
    public static ViewNavigatorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/view_navigator_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNavigatorBinding(bindingComponent, view);
    }
}
