/*
 * Binds a placeholder row with an image and two text lines, all exposed as public fields. The
 * binding holds no variables, so executeBindings only clears the dirty flag that invalidateAll
 * sets. Only bind is offered, for views already inflated with this layout's tag.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class FragmentPlaceholderTwoLinesBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from these ids and slot 0 is the root, which matches the four-slot
        // count and the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.sub_content, 3);
    }

    private long dirtyFlags = -1L;
    public final android.widget.TextView content;
    public final android.widget.ImageView image;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView subContent;

    public FragmentPlaceholderTwoLinesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[2];
        this.image = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root is the only view whose tag is cleared; setRootTag then attaches this binding to
        // it.
        this.rootLayout.setTag(null);
        this.subContent = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag bit; hasPendingBindings stays true until executeBindings sets it to zero.
            dirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentPlaceholderTwoLinesBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag test stops a view from another layout being bound here; on failure it throws,
        // naming the tag actually found.
        if (!"layout/fragment_placeholder_two_lines_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPlaceholderTwoLinesBinding(bindingComponent, view);
    }
}
