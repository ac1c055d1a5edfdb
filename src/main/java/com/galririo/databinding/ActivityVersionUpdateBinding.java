/*
 * Gives typed access to the version-update screen's store button, text and image, which the
 * constructor resolves once from four slots. No value is bound to any of them, so nothing reads
 * mDirtyFlags except hasPendingBindings. executeBindings only clears it, which makes
 * hasPendingBindings false after the first rebind.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class ActivityVersionUpdateBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button buttonAccessPlayStore;
    public final ImageView image;
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final TextView textView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are found by id; slot 0 is the root layout, found by tag, whose tag the
        // constructor then clears.
        sViewsWithIds.put(R.id.button_access_play_store, 1);
        sViewsWithIds.put(R.id.textView, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    public ActivityVersionUpdateBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.buttonAccessPlayStore = (Button) bindings[1];
        this.image = (ImageView) bindings[3];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.textView = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough since there are no setters; it only keeps hasPendingBindings
            // true until the first rebind runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no objects are observed; the constructor passes a count of 0 to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and resetting the flags under the lock is all a rebind does here.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static ActivityVersionUpdateBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the activity_version_update tag, including one with no tag, is rejected
        // with a RuntimeException that names the tag found.
        if ("layout/activity_version_update_0".equals(view.getTag())) {
            return new ActivityVersionUpdateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
