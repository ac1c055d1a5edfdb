/*
 * Binds one String, summary, into the TextView of the fragment_messages_item_summary layout.
 * setSummary stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings writes the text when either bit is set. bind wraps an already inflated view
 * only after checking the tag on its root.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MessageSummaryItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout root;
    public final android.widget.TextView text;
    // variables
    private long mDirtyFlags = -1L;
    private java.lang.String summary;

    public MessageSummaryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots from tagged views: 0 the FrameLayout root, 1 the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only id 52 is handled, and any other id returns false. A non-String value throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 52 :
                setSummary((java.lang.String) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted and stored as is, then handed to the text adapter on rebind.
     */
    public void setSummary(java.lang.String Summary) {
        this.summary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setSummary racing with this pass leaves its bit for
            // the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String summary = this.summary;
        // 0x3 covers both a new summary (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, summary);
        }
    }

    public static MessageSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MessageSummaryItemBinding>inflate(inflater, com.galririo.R.layout.fragment_messages_item_summary, root, attachToRoot, bindingComponent);
    }
    public static MessageSummaryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. A different tag or a null tag throws
        // RuntimeException instead of binding the wrong layout.
        if (!"layout/fragment_messages_item_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageSummaryItemBinding(bindingComponent, view);
    }
}
