/*
 * Holds the single RecyclerView of the games screen. There are no bound variables, so a rebind
 * only clears the dirty flag. inflate goes through DataBindingUtil with the fragment_games layout,
 * and bind wraps an existing view after checking its layout tag.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class GamesBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    public final RecyclerView list;

    public GamesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The only slot, 0, holds the RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.list = (RecyclerView) bindings[0];
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit; it makes hasPendingBindings report work until the first pass
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // Nothing is bound, so the pass only takes and clears the flags under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static GamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static GamesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GamesBinding>inflate(inflater, R.layout.fragment_games, root, attachToRoot, bindingComponent);
    }
    public static GamesBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not the fragment_games layout tag, or is null, makes bind throw
        // rather than bind the wrong layout.
        if (!"layout/fragment_games_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GamesBinding(bindingComponent, view);
    }
}
