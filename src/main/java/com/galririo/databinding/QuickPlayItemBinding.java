package com.galririo.databinding;

import android.binding.e_2;

/**
 * Binding for a quick-play list item; it holds the glass image view but binds no variables.
 */
public class QuickPlayItemBinding extends android.a.l {
    
    private static final android.a.l.b_2 sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView glass;

    public QuickPlayItemBinding(android.a.d_2 bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.glass = (android.widget.ImageView) bindings[0];
        this.glass.setTag(null);
        a(root);
        // rebind dirty flags
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Only bit 0x1 exists; d() reports pending work until the first c() clears it.
            mDirtyFlags = 0x1L;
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

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void c() {
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static com.galririo.databinding.QuickPlayItemBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e_2.a());
    }
    public static com.galririo.databinding.QuickPlayItemBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup root, boolean attachToRoot, android.a.d_2 bindingComponent) {
        // The cast relies on e_2 producing this binding class for this layout id.
        return (com.galririo.databinding.QuickPlayItemBinding)e_2.a(inflater, com.galririo.R.layout.fragment_quick_play_item, root, attachToRoot, bindingComponent);
    }
    public static com.galririo.databinding.QuickPlayItemBinding bind(android.view.View view, android.a.d_2 bindingComponent) {
        if (!"layout/fragment_quick_play_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.QuickPlayItemBinding(bindingComponent, view);
    }
}
