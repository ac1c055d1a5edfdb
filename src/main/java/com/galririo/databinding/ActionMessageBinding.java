/*
 * Binds a single long value onto the action_message layout. The text view shows the value
 * formatted through the format_number string resource, and it is hidden whenever the value is not
 * above zero. The constructor maps the inflated tree into fields, then invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings later takes and clears the dirty flags
 * under the object lock and pushes the computed text and visibility into the view. bind only wraps
 * a view whose tag names this layout.
 */
package com.galririo.databinding;

import android.view.View;

import com.galririo.R;

public class ActionMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The icon is the only view found by id; the constructor reads it back from slot 2 of the
        // mapped array.
        viewsWithIds.put(R.id.icon, 2);
    }
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView text;
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mValue;

    public ActionMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a three-slot array: slot 0 is the root layout, slot 1 the text view
        // and slot 2 the icon found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.icon = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings tests the mask 0x3, so
                // this bit alone makes the next pass refresh both text and visibility.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a bit set by another thread during this
            // pass stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long value = mValue;
        java.lang.String textTextResourcesStringFormatNumberValue = null;
        boolean valueLongZero = false;
        int textTextResourcesStringFormatNumberValueJavaLangObjectVisibilityTextVISIBLETextVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a value of 0 gives false, so the text becomes GONE, while a value of 5
            // gives true and VISIBLE; the 0x8 and 0x4 bits below only record which branch was
            // taken.
            valueLongZero = (value) > (0l);
            if((dirtyFlags & 0x3L) != 0) {
                if(valueLongZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            textTextResourcesStringFormatNumberValueJavaLangObjectVisibilityTextVISIBLETextVISIBLEGONE = ((valueLongZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The string is formatted even when the value is not positive and the view is about to
            // be hidden.
            textTextResourcesStringFormatNumberValue = text.getResources().getString(R.string.format_number, value);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, textTextResourcesStringFormatNumberValue);
            this.text.setVisibility(textTextResourcesStringFormatNumberValueJavaLangObjectVisibilityTextVISIBLETextVISIBLEGONE);
        }
    }

    public static ActionMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including a null tag, makes equals return false, so the call throws
        // instead of binding the wrong layout.
        if (!"layout/action_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionMessageBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
