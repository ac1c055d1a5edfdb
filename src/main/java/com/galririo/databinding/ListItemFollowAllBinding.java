/*
 * Binds a list row with a follow-all button and a text view whose text is a plural string
 * formatted with the friend count. setFriendCount stores the count, marks bit 0x1 and schedules a
 * pass; unlike the other setters shown it notifies no observers. executeBindings takes and clears
 * the flags and, for a count or full change, builds the plural text and sets it. The button is
 * only captured for callers.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class ListItemFollowAllBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * 0x1 is the friend count and 0x2 is the all bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button is registered by id so mapBindings puts it in slot 2; the root and text come
        // from binding tags.
        sViewsWithIds.put(R.id.follow_all_button, 2);
    }
    // views
    private final RelativeLayout root;
    public final Button followAllButton;
    private final TextView followText;
    // variables
    private int mFriendCount;

    public ListItemFollowAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root layout, 1 the follow text, 2 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.followAllButton = (Button) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.followText = (TextView) bindings[1];
        this.followText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the text is built even with the default count of 0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 masks in executeBindings() include this bit, so the text is rebuilt on every full
            // invalidation.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The count is stored before its bit is set so the next pass reads it; only a pass is
     * requested, with no property notification.
     */
    public void setFriendCount(int FriendCount) {
        this.mFriendCount = FriendCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; a pass clears them all at its start.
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
            // Taken and cleared under one lock; a later setFriendCount starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        int FriendCount = mFriendCount;
        java.lang.String followTextResourcesGetQuantityStringFriendCountInteger1LongAndroidTextResourcesGetQuantityStringFriendCountInteger1Long = null;
        if ((dirtyFlags & 0x3L) != 0) {
            followText.getResources().getQuantityString(R.plurals.format_your_friends_in_moove, FriendCount, Integer.valueOf(FriendCount));
            // getQuantityString picks the plural form for FriendCount under the current locale's
            // rules and formats the count into it. Example in English: 1 selects the "one" form,
            // while 0 or 5 select "other".
            followTextResourcesGetQuantityStringFriendCountInteger1LongAndroidTextResourcesGetQuantityStringFriendCountInteger1Long = followText.getResources().getQuantityString(R.plurals.format_your_friends_in_moove, FriendCount, Integer.valueOf(FriendCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written under the same 0x3 mask, so a pass with neither bit set keeps the old text.
            TextViewBindingAdapter.setText(this.followText, followTextResourcesGetQuantityStringFriendCountInteger1LongAndroidTextResourcesGetQuantityStringFriendCountInteger1Long);
        }
    }

    public static ListItemFollowAllBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any other root tag throws before a binding is built.
        if (!"layout/list_item_follow_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFollowAllBinding(bindingComponent, view);
    }
}
