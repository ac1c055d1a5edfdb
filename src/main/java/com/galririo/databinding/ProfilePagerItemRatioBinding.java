/*
 * Binds a pager item whose layout root is a RatioImageView serving as the base class's image
 * field. setImageUrl stores the URL in the inherited field, marks bit 0 and requests a rebind.
 * executeBindings casts image to RatioImageView before passing the URL to ViewBindings.loadImage,
 * so a root of any other view type fails at that cast with ClassCastException.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;

public class ProfilePagerItemRatioBinding extends ProfilePagerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sBindingsNone = null;
    private static final SparseIntArray sViewsNone = null;
    private long dirtyFlags = -1;
    public ProfilePagerItemRatioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no id table yields just the root, which the private
        // constructor passes to the base as image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sBindingsNone, sViewsNone));
    }
    private ProfilePagerItemRatioBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0
            , (View) bindings[0]
        );
        this.image.setTag(null);
        setRootTag(root2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Writes the field declared in ProfilePagerItemBinding, so the new URL is visible through
        // the base type at once, before the rebind runs.
        super.imageUrl = ImageUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String imageUrl = super.imageUrl;

        // Skipped when neither bit is set, so a pass with nothing dirty does not reload the image.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage((RatioImageView) this.image, imageUrl, false, (Drawable) null, false, 0f, (ColorDrawable) null);
        }
    }
}
