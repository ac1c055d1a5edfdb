package com.galririo.databinding;

import android.binding.d_2;
import android.binding.l;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Binds a single progress bar that has no variables.
 */
public class ListItemProgressBinding extends l {

    private static final l.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 is the only bit. Nothing here sets it except invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ProgressBar progressBar;

    public ListItemProgressBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There is one slot, holding the progress bar at index 0.
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.progressBar = (ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        a(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        // Clearing the flags is the whole rebind, since there are no values to push to the view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ListItemProgressBinding bind(android.view.View view, d_2 bindingComponent) {
        // A tag mismatch throws instead of binding the wrong layout.
        if (!"layout/list_item_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemProgressBinding(bindingComponent, view);
    }
}
