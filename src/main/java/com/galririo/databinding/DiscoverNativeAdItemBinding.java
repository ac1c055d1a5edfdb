/*
 * Binds a card layout whose only exposed view is an empty `LinearLayout` for ad content. The
 * binding itself writes nothing into the views. Callers reach the container through the public
 * field and fill it themselves, while the dirty-flag methods only track whether a pass is still
 * pending.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds a card with a native-ad container; it binds no variables, so executeBindings() only clears the flags.
 */
public class DiscoverNativeAdItemBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container is looked up by id at index 1, so its tag stays in place. Only the root card,
     * at index 0, has its tag cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.native_ad_container, 1);
    }
    
    // views
    private final android.support.v7.widget.CardView card;
    public final android.widget.LinearLayout nativeAdContainer;
    // variables
    private long mDirtyFlags = -1L;

    public DiscoverNativeAdItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.nativeAdContainer = (android.widget.LinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 only marks a pending pass. `hasPendingBindings` reports true until the next
     * `executeBindings` sets the flags back to zero.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects any root whose tag is not this layout's tag string, throwing a RuntimeException that
     * names the tag it found.
     */
    public static DiscoverNativeAdItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_discover_native_ad_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverNativeAdItemBinding(bindingComponent, view);
    }
}
