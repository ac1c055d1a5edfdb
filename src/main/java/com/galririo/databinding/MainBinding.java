/*
 * Gives callers typed references to a screen's toolbar, tab layout, tooltip views and pager, found
 * in the inflated view tree, and binds no data into them. The static table maps five view ids to
 * slots 1 to 5 of the six-slot array from mapBindings, with the RelativeLayout root in slot 0.
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galririo.R;

public class MainBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.view_tooltip, 3);
        sViewsWithIds.put(R.id.tooltip, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    public final ViewPager pager;
    private final RelativeLayout root;
    public final TabLayout tablayout;
    public final Toolbar toolbar;
    public final ImageView tooltip;
    public final RelativeLayout viewTooltip;
    private long mDirtyFlags = -1L;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order follows the id table: 1 toolbar, 2 tablayout, 3 view_tooltip, 4 tooltip and 5
        // pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.pager = (ViewPager) bindings[5];
        this.tablayout = (TabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tooltip = (ImageView) bindings[4];
        this.viewTooltip = (RelativeLayout) bindings[3];
        // The root passed here is the View parameter, which shadows the private RelativeLayout
        // field named root.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 is the only flag; setting it replaces the initial -1, so one pass of
                // executeBindings clears everything.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // true while any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // no observable fields are watched
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // only clears the dirty flags; this layout has no bound values
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() when no binding component is given.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_main through DataBindingUtil with the given component and
        // casts the result to MainBinding; parent and attachToParent are passed on unchanged.
        return (MainBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_main, parent, attachToParent, bindingComponent);
    }

    /**
     * Refuses any root whose tag differs from the layout tag string, throwing a RuntimeException
     * with the tag found before any view lookup happens.
     */
    public static MainBinding bind(View root, DataBindingComponent bindingComponent) {
      // check if this is the correct view
      if (!"layout/fragment_main_0".equals(root.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
      }
      return new MainBinding(bindingComponent, root);
    }

}
