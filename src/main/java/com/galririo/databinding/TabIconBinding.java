/*
 * Binds a drawable resource id and a nullable count to a tab's icon and counter label. Setters
 * store the value, set bit 0x1 or 0x2 in mDirtyFlags under the lock and request a rebind.
 * executeBindings clears the flags and updates only the flagged views, and bit 0x4 forces both to
 * update. The counter text is formatted from a string resource, and the label stays hidden unless
 * the count is above zero.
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
 * Tab with an icon and an unread count that shows only while the count is positive.
 */
public class TabIconBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView icon;
    public final android.widget.TextView count;
    // variables
    private int mIcon;
    /**
     * The count is boxed so callers may pass null, which executeBindings reads as zero.
     */
    private java.lang.Long mCount;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public TabIconBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.count = (android.widget.TextView) bindings[2];
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the rebind-all bit, included in both masks tested in executeBindings (0x5 and
            // 0x6).
            mDirtyFlags = 0x4L;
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

    public void setIcon(int Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setCount(java.lang.Long Count) {
        this.mCount = Count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared. A setter that runs after the clear sets a
        // new bit, so its value is applied on the next pass.
        int iconRes = mIcon;
        java.lang.Long count = mCount;

        if ((dirtyFlags & 0x5L) != 0) {
            com.galririo.common.view.ViewBindings.setImageRes(this.icon, iconRes);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null becomes 0. setCount(null) and setCount(0L) both hide the label, while
            // setCount(3L) shows it with text formatted from 3.
            long countValue = count != null ? count : 0L;
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, this.count.getResources().getString(R.string.format_number, countValue));
            // Text is set even when the label is hidden. A negative count also hides it, because
            // the test is strictly greater than zero.
            this.count.setVisibility(countValue > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static TabIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TabIconBinding>inflate(inflater, R.layout.tab_icon, root, attachToRoot, bindingComponent);
    }

    public static TabIconBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check and throws, so only a view inflated from this layout
        // can be bound.
        if (!"layout/tab_icon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabIconBinding(bindingComponent, view);
    }
}
