/*
 * Binds a pager item whose layout root is itself the image view: the root fills slot 0 and becomes
 * the base class's image field. setImageUrl writes the inherited imageUrl, marks bit 0 and
 * requests a rebind. executeBindings then casts image to ImageView and passes the URL to
 * ViewBindings.loadImage with fixed remaining arguments.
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
import android.widget.ImageView;

import com.galririo.common.view.ViewBindings;

public class ProfilePagerItemImageBinding extends ProfilePagerItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sBindingsNone = null;
    private static final SparseIntArray sViewsNone = null;
    private long dirtyFlags = -1;
    public ProfilePagerItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping happens inside the this(...) argument because Java allows no statement before
        // the constructor call, and the base constructor needs the mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sBindingsNone, sViewsNone));
    }
    private ProfilePagerItemImageBinding(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        super(bindingComponent, root2, 0
            , (View) bindings[0]
        );
        // Clears the root's tag once mapped; the image itself loads on the later scheduled pass,
        // not here.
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

        // Mask 0x3 covers the URL bit and the full-rebind bit 0x2 that invalidateAll sets, so the
        // first pass calls loadImage even when setImageUrl was never called, with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage((ImageView) this.image, imageUrl, false, (Drawable) null, false, 0f, (ColorDrawable) null);
        }
    }
}
