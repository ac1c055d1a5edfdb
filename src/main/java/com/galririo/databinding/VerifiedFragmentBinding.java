/*
 * Exposes the toolbar and play button of the verified screen, which has no bound variables. The
 * constructor maps the two views found by id plus the root and then invalidates. executeBindings
 * only clears the dirty flag. The inflate overloads build from the fragment_verified layout, and
 * bind wraps a view only after checking its tag.
 */
package com.galririo.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.galririo.R;

public class VerifiedFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 and 2 of a three-slot array; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.play_button, 2);
    }

    public final Button playButton;

    public final Toolbar toolbar;

    // views
    private final RelativeLayout rootLayout;

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    @SuppressWarnings("unused")
    public VerifiedFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (Button) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // hasPendingBindings reports true from here until the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Nothing is bound, so swapping the flag to 0 is the whole pass; it is what makes
        // hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static VerifiedFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VerifiedFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on fragment_verified being mapped to this class.
        return (VerifiedFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_verified, root, attachToRoot, bindingComponent);
    }
    public static VerifiedFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires the tag "layout/fragment_verified_0"; any other tag, null included, throws with
        // the tag found.
        if (!"layout/fragment_verified_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VerifiedFragmentBinding(bindingComponent, view);
    }
}
