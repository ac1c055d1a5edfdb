/*
 * Binds a layout whose only view is the root ImageView, exposed as the public image field. It has
 * no variables, so each rebind only reads and clears the dirty flags. Instances come from the
 * inflate overloads through DataBindingUtil, or from bind on a view tagged with this layout's
 * marker.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentSuggestionItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because no view other than the root needs a slot, so mapBindings has no id lookup to
     * do.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;

    public FragmentSuggestionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, where index 0 is the root image.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[0];
        // Clears the binding tag on the root image once it has been found.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks the pending refresh requested at
                // construction.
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
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only consumes the flags and lets hasPendingBindings report
        // false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSuggestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSuggestionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSuggestionItemBinding)DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_suggestion_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentSuggestionItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, throws here instead of failing on
        // the ImageView cast.
        if (!"layout/fragment_suggestion_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSuggestionItemBinding(bindingComponent, view);
    }
}
