/*
 * Binds an empty-messages screen whose one dynamic view shows a localized string formatted with a
 * message count. `setMessageCount` marks bit 0x1 and `invalidateAll` marks bit 0x2.
 * `executeBindings` reformats and sets the text whenever either bit is set. The text is formatted
 * with the view's own resources, so it follows the device locale at bind time.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class EmptyMessagesBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookup tables: both views come from their binding indexes, and their tags are cleared.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final com.galririo.common.view.ImageSpannedTextView firstMessageCost;
    private final android.widget.RelativeLayout container;
    // variables
    private long messageCount;
    /**
     * Bit 0x1 means the count changed and bit 0x2 means `invalidateAll`. The field starts at -1
     * until the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public EmptyMessagesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.firstMessageCost = (com.galririo.common.view.ImageSpannedTextView) bindings[1];
        this.firstMessageCost.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Stores the count and marks bit 0x1. The text updates on the scheduled pass, not during this
     * call.
     */
    public void setMessageCount(long MessageCountId) {
        this.messageCount = MessageCountId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            mDirtyFlags = 0;
        }
        java.lang.String firstMessageCostAndroidStringMesssageFirstMessageInfoMessageCount = null;
        long messageCount = this.messageCount;

        // Example: `setMessageCount(5)` leaves the flags at 0x1, 0x3 & 0x1 is nonzero, and the
        // string resource is formatted with 5 as its argument.
        if ((dirtyFlags & 0x3L) != 0) {

                // read firstMessageCost.getResources().getString(R.string.messsage_first_message_info, messageCount)
                firstMessageCostAndroidStringMesssageFirstMessageInfoMessageCount = firstMessageCost.getResources().getString(R.string.messsage_first_message_info, messageCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.firstMessageCost, firstMessageCostAndroidStringMesssageFirstMessageInfoMessageCount);
        }
    }

    /**
     * Passes the process-wide default binding component to the four-argument overload.
     */
    public static EmptyMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EmptyMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (EmptyMessagesBinding)android.databinding.DataBindingUtil.inflate(inflater, com.galririo.R.layout.fragment_empty_messages, root, attachToRoot, bindingComponent);
    }
    /**
     * Accepts only a root tagged with this layout's tag string; any other tag throws a
     * RuntimeException.
     */
    public static EmptyMessagesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_empty_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyMessagesBinding(bindingComponent, view);
    }
}
