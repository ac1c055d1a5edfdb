/*
 * Binds the help screen layout, switching between a progress panel and a web view according to one
 * loading flag. The constructor resolves the views once through mapBindings and then calls
 * invalidateAll, so the first rebind already applies both visibilities. After that, setLoading
 * stores the flag, ORs bit 1 into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the lock and, when bit 1 or bit 2 is set, makes one of the two views
 * visible and the other gone. Both the setter and the rebind touch mDirtyFlags, so every access to
 * it is synchronized on this binding.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galririo.R;

public class ActivityHelpBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps the toolbar and progress ids to slots 3 and 4 of the bindings array; slots 0 to 2 hold
     * the root, the web view and the progress layout, which are found by tag and then have their
     * tags cleared.
     */
    private static final SparseIntArray sViewsWithIds;
    private boolean loading;
    public final ProgressBar progress;
    private final LinearLayout progressLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2, and bit 1 is
     * left for loading changes.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final Toolbar toolbar;
    public final WebView webview;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public ActivityHelpBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings;
        // Fills a 5-slot array in which each view sits at the index used by the casts below, so a
        // cast that does not match the layout's view types throws ClassCastException.
        bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressLayout = (LinearLayout) bindings[2];
        this.progressLayout.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.webview = (WebView) bindings[1];
        this.webview.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh; executeBindings tests mask 3, so either this call
            // or a loading change repaints both views.
            mDirtyFlags = 2L;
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

    public void setLoading(boolean loading) {
        // The value is stored before the dirty bit is set, so a rebind that sees bit 1 also sees
        // the new flag.
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        int webviewVisibility = View.GONE;
        int progressLayoutVisibility = View.VISIBLE;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean loading = this.loading;
        // Example: loading true gives the progress layout VISIBLE and the web view GONE, and false
        // gives the reverse; loading defaults to false, so the first rebind shows the web view.
        if ((dirtyFlags & 3L) != 0) {
            if ((dirtyFlags & 3L) != 0) {
                if (loading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (loading) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            if (loading) {
                progressLayoutVisibility = View.VISIBLE;
            } else {
                progressLayoutVisibility = View.GONE;
            }
            if (loading) {
                webviewVisibility = View.GONE;
            } else {
                webviewVisibility = View.VISIBLE;
            }
        } else {
            webviewVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 3L) != 0) {
            this.progressLayout.setVisibility(progressLayoutVisibility);
            this.webview.setVisibility(webviewVisibility);
        }
    }

    public static ActivityHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, ends in a
        // RuntimeException that names the tag found.
        if ("layout/activity_help_0".equals(view.getTag())) {
            return new ActivityHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
