/*
 * Connects the settings toolbar layout's views to Java fields. The static inflate methods inflate
 * the layout through DataBindingUtil, and bind checks the root's tag and builds the object. The
 * constructor then takes the toolbar, the content frame and the root out of the mapped view array.
 * No variables are bound, so a rebind only clears the dirty flag.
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

public class SettingsToolbarBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: the toolbar goes to slot 1 and
     * the content frame to slot 2, while slot 0 holds the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content, 2);
    }
    // views
    public final android.widget.FrameLayout content;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    
    public SettingsToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers slots 0 to 2, and the casts below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // A single bit means "everything changed". It replaces the all-ones initial value,
                // so hasPendingBindings reports work until executeBindings runs.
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
    
    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock marks the pass as done; there are no
        // expressions, so nothing else is applied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    
    public static SettingsToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsToolbarBinding>inflate(inflater, com.galririo.R.layout.fragment_settings_toolbar, root, attachToRoot, bindingComponent);
    }
    public static SettingsToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root whose tag equals this exact string is accepted; any other tag, including
        // null, throws.
        if (!"layout/fragment_settings_toolbar_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new SettingsToolbarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
