package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.galririo.R;

/**
 * Binding for a native ad row. It exposes the inner container so code can add ad views to it.
 */
public class ListNativeAdItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container goes in slot 1 and the root layout takes slot 0.
        sViewsWithIds.put(R.id.native_ad_container, 1);
    }

    public final LinearLayout nativeAdContainer;
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public ListNativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 2 covers slots 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nativeAdContainer = (LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // only clears the dirty flags; this layout has no bound values
    @Override
    protected void executeBindings() {
        // The flags are cleared even though there is nothing to bind, so hasPendingBindings() reports clean
        // afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ListNativeAdItemBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_list_native_ad_item_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new ListNativeAdItemBinding(bindingComponent, root);
    }

}
