/*
 * Binds a placeholder row that has no variables: it maps the root layout and the photo view and
 * keeps only a dirty flag, which markDirty sets and each binding pass clears. The photo is found
 * through its entry in sViewsWithIds at index 1, and only the root's tag is cleared.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;

public class FacebookPhotosPlaceholderItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
    }
    // views
    public final RatioImageView photo;
    private final LinearLayout rootView;
    // dirty flag
    private  long dirtyFlags = -1;

    public FacebookPhotosPlaceholderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are two slots: the root at index 0 and the photo at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.photo = (RatioImageView) bindings[1];
        setRootTag(root);
        markDirty();
    }
    /**
     * Setting the single bit marks the binding as dirty. executeBindings() then only clears the flags, because
     * nothing is bound.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * This is true from construction until the first pass, and again after each markDirty call
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared so that hasPendingBindings() reports clean after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FacebookPhotosPlaceholderItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that is not tagged for the placeholder layout, naming the tag it found
        // in the exception.
        if (!"layout/fragment_facebook_photos_placeholder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookPhotosPlaceholderItemBinding(bindingComponent, view);
    }
}
