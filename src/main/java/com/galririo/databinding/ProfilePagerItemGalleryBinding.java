/*
 * Binds the gallery pager item layout: a button whose text is R.string.photo_gallery formatted
 * with the label variable, plus a text view that is exposed by id but never bound. setLabel marks
 * bit 0 and a full invalidation sets bit 1. executeBindings snapshots and clears those bits and,
 * when either is set, formats and applies the button text.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galririo.R;

public class ProfilePagerItemGalleryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sBindingsNone = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only text is looked up by id, into slot 2; the root in slot 0 and the bound button in
        // slot 1 are not listed here.
        sViewsWithIds.put(R.id.text, 2);
    }
    @NonNull
    public final Button button;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final TextView text;
    private String label;

    /**
     * Starts with every bit set; the constructor's invalidateAll immediately narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public ProfilePagerItemGalleryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sBindingsNone, sViewsWithIds);
        this.button = (Button) bindings[1];
        // The button's tag is cleared after mapping, as is the root's, so bind cannot succeed
        // twice on the same root.
        this.button.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings takes and clears the flags.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.String buttonLabelResources = null;

        // Example: setLabel on a bound instance leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is
        // nonzero, the string is formatted from the current label and set on the button.
        if ((dirtyFlags & 0x3L) != 0) {
            buttonLabelResources = button.getResources().getString(R.string.photo_gallery, label);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonLabelResources);
        }
    }
    @NonNull
    public static ProfilePagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfilePagerItemGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfilePagerItemGalleryBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_profile_pager_item_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfilePagerItemGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a root already bound, makes
        // bind throw RuntimeException.
        if (!"layout/fragment_profile_pager_item_gallery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProfilePagerItemGalleryBinding(bindingComponent, view);
    }
}
