package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;

/**
 * Binding for the placeholder cell. It has no variables, so only the photo view is looked up.
 */
public class FacebookPhotosPlaceholderItemBinding extends android.a.l {

    private static final android.a.l.b_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The photo is reached by id, not tag, so its tag is left as it is.
        sViewsWithIds.put(R.id.photo, 1);
    }
    // views
    public final RatioImageView photo;
    private final LinearLayout rootView;
    // dirty flag
    private  long dirtyFlags = -1;

    public FacebookPhotosPlaceholderItemBinding(android.a.d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.photo = (RatioImageView) bindings[1];
        a(root);
        markDirty();
    }
    /**
     * Setting the single bit marks the binding as dirty. c() then only clears the flags, because
     * nothing is bound.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        f();
    }
    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean a(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void c() {
        // The flags are cleared so that d() reports clean after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FacebookPhotosPlaceholderItemBinding bind(View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_facebook_photos_placeholder_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookPhotosPlaceholderItemBinding(bindingComponent, view);
    }
}
