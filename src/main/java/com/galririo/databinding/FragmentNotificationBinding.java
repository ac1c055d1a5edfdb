/*
 * Binds the notification screen layout and exposes its toolbar, SwipeRefreshLayout and
 * RecyclerView as public fields; no variables are bound. The static id table maps each view id to
 * its slot in the array that mapBindings fills, and slot 0 is the root. Callers get an instance
 * through inflate or bind. The constructor calls invalidateAll, so one rebind is requested even
 * though executeBindings only clears the flags.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class FragmentNotificationBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers must match the casts in the constructor; if they drift, the cast of
        // bindings[n] throws ClassCastException during construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    private long dirtyFlags = -1L;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout swipe;
    public final android.support.v7.widget.Toolbar toolbar;

    public FragmentNotificationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array for the root plus the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.list = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here, before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        this.swipe = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still outstanding; 0x01 is the only bit this
            // class ever sets.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Inflates the layout and binds it with the default binding component.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     */
    public static FragmentNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_notification, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentNotificationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The equals call is made on the string literal, so a null tag fails the test and throws
        // this exception rather than a NullPointerException.
        if (!"layout/fragment_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationBinding(bindingComponent, view);
    }
}
