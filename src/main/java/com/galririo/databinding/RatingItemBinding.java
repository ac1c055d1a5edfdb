/*
 * Keeps three strings in sync with a row's text view and two buttons. Each setter stores its
 * value, sets that value's bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings then reads and zeroes the flags and copies only the flagged strings into their
 * views. The constructor maps the four views of the inflated tree and calls invalidateAll so the
 * first pass writes every view. Instances come from the static inflate methods, or from bind,
 * which rejects a view whose tag does not match this layout.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;

/**
 * Rating prompt row: a question and its accept and reject buttons.
 */
public class RatingItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView ratingText;
    public final android.widget.Button acceptButton;
    public final android.widget.Button rejectButton;
    // variables
    private java.lang.String mRatingText;
    private java.lang.String mAcceptText;
    private java.lang.String mRejectText;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public RatingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns the root and its three children as a four-element array, and the
        // casts below rely on that index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingText = (android.widget.TextView) bindings[1];
        this.ratingText.setTag(null);
        this.acceptButton = (android.widget.Button) bindings[2];
        this.acceptButton.setTag(null);
        this.rejectButton = (android.widget.Button) bindings[3];
        this.rejectButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because the 0x8 bit alone stands for every view: each
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the rebind-all bit left by the constructor, means
            // executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value is stored before the flag is set, so it is already in place when a rebind reads
     * it. A null string is passed on to the view unchanged.
     */
    public void setRatingText(java.lang.String RatingText) {
        this.mRatingText = RatingText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public void setAcceptText(java.lang.String AcceptText) {
        this.mAcceptText = AcceptText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setRejectText(java.lang.String RejectText) {
        this.mRejectText = RejectText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this point sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ratingText = mRatingText;
        java.lang.String acceptText = mAcceptText;
        java.lang.String rejectText = mRejectText;

        // 0x9 is the ratingText bit plus the rebind-all bit. After only setAcceptText, the flags
        // are 0x2: 0x2 & 0x9 is 0, so this view is skipped, while 0x2 & 0xa is nonzero, so the
        // accept button is updated.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.acceptButton, acceptText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rejectButton, rejectText);
        }
    }

    /**
     * This delegates to the four-argument form, using the default component from DataBindingUtil.
     */
    public static RatingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RatingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RatingItemBinding>inflate(inflater, R.layout.rating_item, root, attachToRoot, bindingComponent);
    }

    public static RatingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check and throws.
        if (!"layout/rating_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RatingItemBinding(bindingComponent, view);
    }
}
