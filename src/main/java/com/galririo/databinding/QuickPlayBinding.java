package com.galririo.databinding;

import android.a.a.c_2;
import android.binding.e_2;

/**
 * Binds the quick-play screen, which switches between a searching state and a failed state on one
 * flag.
 */
public class QuickPlayBinding extends android.a.l {
    
    private static final android.a.l.b_2 sIncludes = null;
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
    /**
     * Bit 0x1 is the failed flag and 0x2 a full rebind; -1 forces the first pass to bind
     * everything.
     */
    private long mDirtyFlags = -1L;

    public QuickPlayBinding(android.a.d_2 bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        a(root);
        // rebind dirty flags
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        f();
    }

    @Override
    public boolean d() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setFailed(boolean Failed) {
        this.mFailed = Failed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        a(23);
        super.f();
    }
    public boolean isFailed() {
        return mFailed;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        // Declared before the branch and left null when it is skipped; it is only applied under
        // the same mask.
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

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (failed) {
                    // These bits are set after the copy under the lock, so they change nothing
                    // outside this pass.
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
                glassAndroidGraphicsDrawableDrawable = ((failed) ? (b(glass, com.galririo.R.drawable.ic_quick_fail)) : (b(glass, com.galririo.R.drawable.ic_search_item)));

                // read failed ? @string/searching_failed_title : @string/searching_title
                titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle = ((failed) ? (title.getResources().getString(com.galririo.R.string.searching_failed_title)) : (title.getResources().getString(com.galririo.R.string.searching_title)));

                // read failed ? @string/searching_failed_desc : @string/searching_desc
                mboundView6AndroidStringSearchingDescMboundView6AndroidStringSearchingFailedDesc = ((failed) ? (mboundView6.getResources().getString(com.galririo.R.string.searching_failed_desc)) : (mboundView6.getResources().getString(com.galririo.R.string.searching_desc)));
        }
        else {
            // Placeholders only; the apply block below uses the same 0x3 mask, so they are never
            // written to views.
            glassAndroidGraphicsDrawableDrawable = null;
            listVISIBLEMboundView3 = 0;
            titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Drawable and text go through binding adapters rather than direct setters.
            android.a.a.b_2.a(this.glass, glassAndroidGraphicsDrawableDrawable);
            this.list.setVisibility(listVISIBLEMboundView3);
            this.mboundView2.setVisibility(listVISIBLEMboundView3);
            this.mboundView3.setVisibility(listVISIBLEMboundView3);
            c_2.a(this.mboundView6, mboundView6AndroidStringSearchingDescMboundView6AndroidStringSearchingFailedDesc);
            c_2.a(this.title, titleAndroidStringSearchingFailedTitleTitleAndroidStringSearchingTitle);
        }
    }
    public static com.galririo.databinding.QuickPlayBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default binding component from e_2.
        return inflate(inflater, e_2.a());
    }
    public static com.galririo.databinding.QuickPlayBinding inflate(android.view.LayoutInflater inflater,
        android.a.d_2 bindingComponent) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return bind(inflater.inflate(com.galririo.R.layout.fragment_quick_play, null, false), bindingComponent);
    }
    public static com.galririo.databinding.QuickPlayBinding bind(android.view.View view, android.a.d_2 bindingComponent) {
        // Rejects views whose tag does not name this layout.
        if (!"layout/fragment_quick_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.QuickPlayBinding(bindingComponent, view);
    }
}
