/*
 * Gives typed access to the login screen's toolbar and web view, resolved once in the constructor
 * through mapBindings over three slots. No value is bound, so a rebind only resets mDirtyFlags to
 * zero, and hasPendingBindings reports true only until that happens.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.galririo.R;

public class ActivityVkLoginBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final Toolbar toolbar;
    public final WebView webview;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar fills slot 1 and the web view slot 2; slot 0 is the root layout, resolved by
        // tag and then cleared of it.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    public ActivityVkLoginBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.webview = (WebView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag in use, so hasPendingBindings stays true until executeBindings
            // clears it.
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
        // Always false because the constructor registers 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public static ActivityVkLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than the activity_vk_login one, including null, ends in a RuntimeException
        // that names the tag found.
        if ("layout/activity_vk_login_0".equals(view.getTag())) {
            return new ActivityVkLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
