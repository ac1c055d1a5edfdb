/*
 * Holds the views of the statistics screen layout. The constructor takes the root and the
 * RecyclerView out of the mapped array, and inflate or bind produce instances. The user and
 * visible setters only store their values, and executeBindings applies no expressions, so this
 * class sets nothing on the public list field.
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

public class StatisticsBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by id into slot 1; the root, which is tagged in the layout, takes slot
        // 0.
        sViewsWithIds.put(R.id.list, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.galririo.profile.User user;
    private boolean visible;
    
    public StatisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: root and list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole binding stale, and it is the only bit ever set in this
                // class; hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
    
    public void setUser(com.galririo.profile.User user) {
        this.user = user;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock completes the pass; there is nothing else to
            // apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static StatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static StatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_statistics and returns this binding for the inflated
        // root.
        return DataBindingUtil.<StatisticsBinding>inflate(inflater, com.galririo.R.layout.fragment_statistics, root, attachToRoot, bindingComponent);
    }
    public static StatisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root whose tag equals this exact string is accepted; any other tag, including
        // null, throws.
        if (!"layout/fragment_statistics_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new StatisticsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
