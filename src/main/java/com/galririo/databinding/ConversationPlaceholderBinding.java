/*
 * Binds a placeholder conversation row that has no variables. The constructor maps seven views,
 * resets the tags on the image and root views, and invalidates. The first executeBindings pass
 * then makes one loadImage call for the image view with a null source and null drawables. Later
 * passes do nothing unless invalidateAll sets bit 0x1 again.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ConversationPlaceholderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * The center block and the four text views are located by id in slots 2 to 6. Slots 0 and 1,
     * the root and the image, are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galririo.R.id.center_block, 2);
        sViewsWithIds.put(com.galririo.R.id.name, 3);
        sViewsWithIds.put(com.galririo.R.id.message, 4);
        sViewsWithIds.put(com.galririo.R.id.time_relative, 5);
        sViewsWithIds.put(com.galririo.R.id.count, 6);
    }

    // views
    public final android.widget.RelativeLayout centerBlock;
    public final android.widget.TextView count;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView message;
    public final android.widget.TextView name;
    public final android.widget.TextView timeRelative;
    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, which is the
     * only bit this class tests.
     */
    private long dirtyFlags = -1;

    public ConversationPlaceholderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, sViewsWithIds);
        this.centerBlock = (android.widget.RelativeLayout) bindings[2];
        this.count = (android.widget.TextView) bindings[6];
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message = (android.widget.TextView) bindings[4];
        this.name = (android.widget.TextView) bindings[3];
        this.timeRelative = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means the image is loaded once per
            // invalidation rather than on every pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // the placeholder image is bound once, with no source
        if ((dirtyFlags & 0x1L) != 0) {
            com.galririo.common.view.ViewBindings.loadImage(this.image, (java.lang.String) null, false, (android.graphics.drawable.Drawable) null, true, 0, (android.graphics.drawable.ColorDrawable) null);
        }
    }
    public static ConversationPlaceholderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Otherwise a RuntimeException
        // reports the tag that was found.
        if (!"layout/fragment_conversations_placeholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationPlaceholderBinding(bindingComponent, view);
    }
}
