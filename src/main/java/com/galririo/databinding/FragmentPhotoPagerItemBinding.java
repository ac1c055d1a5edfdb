/*
 * Binds one photo page whose root view is itself a PhotoView, exposed as the public image field.
 * No variables or child ids are bound, so the id table is null and the array has a single slot.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * flag again.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class FragmentPhotoPagerItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    public final com.github.chrisbanes.photoview.PhotoView image;

    public FragmentPhotoPagerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root PhotoView, so the count is 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.image = (com.github.chrisbanes.photoview.PhotoView) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.image.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the single flag bit, and executeBindings sets it back to zero.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Inflates the layout and binds it with the default binding component.
     */
    public static FragmentPhotoPagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     */
    public static FragmentPhotoPagerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot is passed through, so the caller decides whether the new PhotoView is added
        // to root; the result comes back typed from DataBindingUtil's generic inflate.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_photo_pager_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentPhotoPagerItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag names this layout; any other tag, null included, throws.
        if (!"layout/fragment_photo_pager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoPagerItemBinding(bindingComponent, view);
    }
}
