/*
 * Wraps a layout whose RelativeLayout root holds a NativeExpressAdView and gives callers the ad
 * view through a public field. There are no variables, so executeBindings only takes and clears
 * the dirty flags that invalidateAll sets. After that, hasPendingBindings reports false.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.NativeExpressAdView;
import com.galririo.R;

public class GoogleNativeAdItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 1);
    }

    public final NativeExpressAdView adView;
    private final RelativeLayout container;
    private long mDirtyFlags = -1L;

    public GoogleNativeAdItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root container and 1 is the ad view, placed there through the
        // R.id.adView entry of the static table.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.adView = (NativeExpressAdView) bindings[1];
        this.container = (RelativeLayout) bindings[0];
        // Only the container's tag is cleared here; this code leaves the ad view's tag untouched.
        this.container.setTag(null);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static GoogleNativeAdItemBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_google_native_ad_item_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new GoogleNativeAdItemBinding(bindingComponent, root);
    }

}
