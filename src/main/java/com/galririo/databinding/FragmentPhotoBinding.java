/*
 * Binds the photo screen: a RelativeLayout root that holds a WorkaroundViewPager and a Toolbar,
 * all exposed as public fields; no variables are bound. The constructor fills the fields from the
 * array that mapBindings returns and then calls invalidateAll. The rebind this requests only
 * clears the dirty flag, because executeBindings has no values to push. Instances come from
 * inflate, which uses R.layout.fragment_photo, or from bind on a view that already carries that
 * layout's tag.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

public class FragmentPhotoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these ids fill slots 1 and 2, which must agree with the casts in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.viewPager_toolbar, 2);
    }

    private long dirtyFlags = -1L;
    public final android.widget.RelativeLayout rlPhotoFragment;
    public final com.galririo.common.view.WorkaroundViewPager viewPager;
    public final android.support.v7.widget.Toolbar viewPagerToolbar;

    public FragmentPhotoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root and the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rlPhotoFragment = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the pager and the toolbar are located through the id
        // table instead.
        this.rlPhotoFragment.setTag(null);
        this.viewPager = (com.galririo.common.view.WorkaroundViewPager) bindings[1];
        this.viewPagerToolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x01 is the only flag; any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 0x01L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Inflates the layout and binds it with the default binding component.
     */
    public static FragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     */
    public static FragmentPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_photo, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentPhotoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag fails the equals test, and the method throws instead of
        // binding a view from another layout.
        if (!"layout/fragment_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotoBinding(bindingComponent, view);
    }
}
