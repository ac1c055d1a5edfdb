/*
 * Binds the welcome screen layout, which declares no variables. It locates the layout's views and
 * hands them to WelcomeBinding, and its rebind only clears the dirty mask. Nine views are found by
 * id into slots 1 to 9 of a 10-slot array, and the root FrameLayout fills slot 0. The
 * lock-protected mask lets hasPendingBindings report the bind queued at construction until that
 * bind runs.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.BouncingBallsView;

public class WelcomeBindingImpl extends WelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the array slot the constructor reads later; for example, facebook_button
        // goes to slot 7 and google_button to slot 8.
        sViewsWithIds.put(R.id.balls, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.welcome_logo, 5);
        sViewsWithIds.put(R.id.welcome_title, 6);
        sViewsWithIds.put(R.id.facebook_button, 7);
        sViewsWithIds.put(R.id.google_button, 8);
        sViewsWithIds.put(R.id.use_facebook, 9);
    }

    // views
    private final FrameLayout rootLayout;

    // this layout binds no variables; the single bit requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BouncingBallsView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (CoordinatorLayout) bindings[3]
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[9]
                , null
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues one bind, which only resets the mask because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the mask is the whole bind, and afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
