/*
 * Builds the welcome screen binding. A static table maps ten view ids to slot indices, mapBindings
 * fills an eleven-slot array from the root, and the private constructor passes the slots to the
 * superclass in that constructor's own parameter order. The root FrameLayout from slot 0 is kept
 * here and its tag is cleared. With no variables, the single dirty bit only tracks whether a pass
 * is still pending: invalidateAll sets it and executeBindings clears it.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * Binding for the welcome layout. It holds view references only and has no bound variables.
 */
public class WelcomeBindingRuImpl extends com.galririo.databinding.WelcomeBinding {

    private static final ViewDataBinding.IncludedLayouts sBindingsNone = null;
    /**
     * Keys are view ids and values are slot indices; each index must be unique and below the slot
     * count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices 1 to 10 feed the superclass constructor arguments. Slot 0 is the root.
        sViewsWithIds.put(R.id.balls, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.welcome_logo, 5);
        sViewsWithIds.put(R.id.welcome_title, 6);
        sViewsWithIds.put(R.id.vk_button, 7);
        sViewsWithIds.put(R.id.facebook_button, 8);
        sViewsWithIds.put(R.id.google_button, 9);
        sViewsWithIds.put(R.id.use_facebook, 10);
    }
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts as -1, all bits set, so hasPendingBindings is already true before invalidateAll
     * replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public WelcomeBindingRuImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sBindingsNone, sViewsWithIds));
    }
    private WelcomeBindingRuImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the index order. For
        // example, bindings[4] goes in second.
        super(bindingComponent, root, 0
            , (BouncingBallsView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (CoordinatorLayout) bindings[3]
            , (Button) bindings[8]
            , (Button) bindings[9]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[10]
            , (Button) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
        );
        // Slot 0 has no entry in the id table; it holds the root view. The welcome layout's root
        // must therefore be a FrameLayout, or this cast throws.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it means full rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flag, so it never
            // sees the long half-written.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // No expressions are bound, so a pass only clears the flags and hasPendingBindings
            // then turns false.
            this.dirtyFlags = 0;
        }
    }
}
