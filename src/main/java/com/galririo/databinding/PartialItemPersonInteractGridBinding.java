/*
 * Grid-cell variant of the play and chat pair: a LinearLayout root with two buttons, with no data
 * bound to them. The constructor maps the three views by slot, clears their tags, tags the root
 * with this binding and requests a single pass, which only resets the flag. Instances come from
 * the static inflate and bind methods.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

/**
 * Play and chat buttons for a person; nothing is bound from data.
 */
public class PartialItemPersonInteractGridBinding extends ViewDataBinding {

    /**
     * The layout has no includes and no views mapped only by id, so both lookup tables are null.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.Button playButton;
    public final android.widget.Button chatButton;
    // variables
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public PartialItemPersonInteractGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the play button at 1 and the chat button at 2, in the order
        // the casts read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playButton = (android.widget.Button) bindings[1];
        this.playButton.setTag(null);
        this.chatButton = (android.widget.Button) bindings[2];
        this.chatButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding has. It makes hasPendingBindings report true from
            // here until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and reset under the same lock that hasPendingBindings takes, so
            // the check never sees a half-finished reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    public static PartialItemPersonInteractGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The short form passes the default component from DataBindingUtil to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PartialItemPersonInteractGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PartialItemPersonInteractGridBinding>inflate(inflater, R.layout.partial_item_person_interact_grid, root, attachToRoot, bindingComponent);
    }

    public static PartialItemPersonInteractGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's marker is accepted. A null or different tag
        // ends in a RuntimeException, because the literal's equals returns false for it.
        if (!"layout/partial_item_person_interact_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PartialItemPersonInteractGridBinding(bindingComponent, view);
    }
}
