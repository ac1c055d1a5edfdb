/*
 * Binds a search screen that switches between a searching state and a failed state from one
 * boolean. setFailed stores the flag, marks bit 0x1 and requests a rebind, and invalidateAll marks
 * 0x2. When either bit is set, executeBindings reads failed once and picks the glass drawable, the
 * title and description strings, and one visibility shared by the list and two plain views. It
 * then applies all of them together. inflate creates the fragment_quick_play layout and passes it
 * through bind, which checks the root's tag first.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingUtil;

public class QuickPlayBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView glass;
    public final android.support.v7.widget.RecyclerView list;
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View mboundView2;
    private final android.view.View mboundView3;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView title;
    // variables
    private boolean mFailed;
    private long mDirtyFlags = -1L;

    public QuickPlayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven tagged views are collected into slots 0 to 6, with the RelativeLayout root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.glass = (android.widget.ImageView) bindings[4];
        this.glass.setTag(null);
        this.list = (android.support.v7.widget.RecyclerView) bindings[1];
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title = (android.widget.TextView) bindings[5];
        this.title.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls within 0x3, the only mask executeBindings tests, so it forces the full
            // update.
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
     * Marks 0x1 even when the value has not changed, so a repeated call still redoes all six view
     * updates.
     */
    public void setFailed(boolean Failed) {
        this.mFailed = Failed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Returns the stored value, which can be ahead of what the views show until the requested
     * rebind runs.
     */
    public boolean isFailed() {
        return mFailed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Set to null here because the else branch below does not assign it; the other three
        // locals are assigned in both branches.
        java.lang.String mboundView6AndroidStringSearchingDescMboundView6AndroidStringSearchingFailedDesc = null;
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean failed = mFailed;
        int listVISIBLEMboundView3;
        android.graphics.drawable.Drawable glassAndroidGraphicsDrawableDrawable;
        java.lang.String titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle;

        // Example: after setFailed(true) the bits are 0x1, so the list and both plain views become
        // GONE, glass shows ic_quick_fail and the texts use searching_failed_title and
        // searching_failed_desc. setFailed(false) brings back VISIBLE and the searching strings.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (failed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10L;
                }
            }

                // read failed ? View.GONE : View.VISIBLE
                listVISIBLEMboundView3 = ((failed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read failed ? @drawable/ic_quick_fail : @drawable/ic_search_item
                glassAndroidGraphicsDrawableDrawable = ((failed) ? (getDrawableFromResource(glass, com.galririo.R.drawable.ic_quick_fail)) : (getDrawableFromResource(glass, com.galririo.R.drawable.ic_search_item)));

                // read failed ? @string/searching_failed_title : @string/searching_title
                titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle = ((failed) ? (title.getResources().getString(com.galririo.R.string.searching_failed_title)) : (title.getResources().getString(com.galririo.R.string.searching_title)));

                // read failed ? @string/searching_failed_desc : @string/searching_desc
                mboundView6AndroidStringSearchingDescMboundView6AndroidStringSearchingFailedDesc = ((failed) ? (mboundView6.getResources().getString(com.galririo.R.string.searching_failed_desc)) : (mboundView6.getResources().getString(com.galririo.R.string.searching_desc)));
        }
        else {
            // These placeholders are never applied, since the updates below need the same 0x3
            // mask.
            glassAndroidGraphicsDrawableDrawable = null;
            listVISIBLEMboundView3 = 0;
            titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.glass, glassAndroidGraphicsDrawableDrawable);
            // The list and the two plain views share one computed visibility under one guard, so
            // they always hide and show together.
            this.list.setVisibility(listVISIBLEMboundView3);
            this.mboundView2.setVisibility(listVISIBLEMboundView3);
            this.mboundView3.setVisibility(listVISIBLEMboundView3);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringSearchingDescMboundView6AndroidStringSearchingFailedDesc);
            TextViewBindingAdapter.setText(this.title, titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle);
        }
    }
    public static com.galririo.databinding.QuickPlayBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the new root is not attached anywhere and
     * parent-dependent layout attributes on it are not applied.
     */
    public static com.galririo.databinding.QuickPlayBinding inflate(android.view.LayoutInflater inflater,
        android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galririo.R.layout.fragment_quick_play, null, false), bindingComponent);
    }
    /**
     * Throws with the actual tag unless the view carries this layout's marker string.
     */
    public static com.galririo.databinding.QuickPlayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_quick_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.QuickPlayBinding(bindingComponent, view);
    }
}
