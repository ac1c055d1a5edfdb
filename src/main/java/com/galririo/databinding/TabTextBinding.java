/*
 * Binds a tab layout with a root LinearLayout and two TextViews to an int text resource id and a
 * long count. Each setter stores its value, sets one dirty bit, notifies the property and requests
 * a rebind. executeBindings later takes and clears all bits under the lock and updates only the
 * views whose bits are set. Bit 0x1 is text, 0x2 is count and 0x4 means rebind everything, which
 * invalidateAll sets from the constructor so the first pass draws both views. Instances come from
 * inflate, or from bind, which accepts only a root tagged for this layout.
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
 * Tab with a title and a count of ready items that shows only while it is positive.
 */
public class TabTextBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView text;
    public final android.widget.TextView count;
    // variables
    private int mText;
    private long mCount;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public TabTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the title view and 2 the count view, matching the casts below;
        // each view's tag is cleared once it is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        this.count = (android.widget.TextView) bindings[2];
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 already stands for both variables at once.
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

    /**
     * Stores a string resource id, which is only read later in executeBindings.
     */
    public void setText(int Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setCount(long Count) {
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
        int text = mText;
        long count = mCount;

        // Mask 0x5 is the text bit plus the rebind-all bit. A zero id is skipped, so the title
        // keeps whatever text it had before.
        if ((dirtyFlags & 0x5L) != 0 && text != 0) {
            this.text.setText(text);
        }
        // Mask 0x6 is the count bit plus rebind-all. For example, count 3 is formatted and shown,
        // while count 0 or a negative count still gets its text set but the view is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, this.count.getResources().getString(R.string.format_number, count));
            this.count.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public static TabTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TabTextBinding>inflate(inflater, R.layout.tab_text, root, attachToRoot, bindingComponent);
    }

    /**
     * Refuses any view whose tag is not this layout's tag, so a view from another layout is never
     * cast into these fields.
     */
    public static TabTextBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/tab_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabTextBinding(bindingComponent, view);
    }
}
