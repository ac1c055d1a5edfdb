/*
 * Binds one navigation item layout, an icon and a count text, to a CountViewModel. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When
 * either bit is set, executeBindings reads the model's icon and text resource ids and applies
 * them. The static inflate and bind methods create the binding, and bind first checks the root's
 * layout tag.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.ViewBindings;
import com.galririo.navigation.CountViewModel;

public class NavigationItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id, so all three slots come from the tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final ImageView image;
    private final TextView countText;
    private final RelativeLayout rootLayout;

    // variables
    private CountViewModel viewModel;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 3 slots: the root layout at 0, the image at 1 and the count text at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies mask 0x3, so the next bind reapplies both views.
            mDirtyFlags = 0x2L;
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
            case 45:
                setViewModel((CountViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null model is accepted, and the next bind then passes 0 for both resource ids.
     */
    public void setViewModel(CountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
        // Both resource ids start at 0 and keep that value when the view model is null.
        int VmCountText = 0;
        int VmDraw = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountViewModel ViewModel = viewModel;

        // Mask 0x3 covers the view-model bit and the full-rebind bit, so either one triggers the
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {

                VmCountText = ViewModel.getTextRes();
                VmDraw = ViewModel.getIconRes();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setImageRes(this.image, VmDraw);
            // The int overload of setText looks the value up as a string resource id.
            this.countText.setText(VmCountText);
        }
    }

    public static NavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NavigationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NavigationItemBinding>inflate(inflater, R.layout.fragment_navigation_item, root, attachToRoot, bindingComponent);
    }

    public static NavigationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged with the layout marker for fragment_navigation_item. Any
        // other tag, null included, throws a RuntimeException that names the tag.
        if (!"layout/fragment_navigation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationItemBinding(bindingComponent, view);
    }
}
