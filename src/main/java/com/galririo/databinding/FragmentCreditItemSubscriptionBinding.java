/*
 * Data binding for the fragment_credit_item_subscription layout, with three variables. item
 * supplies the title and formatted price, selected picks the row background, and description fills
 * its own text view. Each setter raises its own bit (0x1, 0x2, 0x4) and invalidateAll raises 0x8.
 * executeBindings updates only the views whose mask includes a raised bit. The buy button is
 * mapped by id, but nothing is bound to it.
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
 * Subscription product row: title, price and description, with the background that follows selection.
 */
public class FragmentCreditItemSubscriptionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the buy button, the only view found by id; slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.buy, 4);
    }

    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView name;
    public final android.widget.TextView price;
    public final android.widget.TextView description;
    public final android.widget.Button buy;
    // variables
    private com.galririo.credit.CreditInfo mItem;
    /**
     * A primitive that defaults to false, so the first full pass draws the white_bg background.
     */
    private boolean mSelected;
    /**
     * Null until setDescription is called, so the first pass writes null to the description view.
     */
    private java.lang.String mDescription;
    // one bit per variable, then the rebind-all bit
    private long mDirtyFlags = -1L;

    public FragmentCreditItemSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[1];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[2];
        this.price.setTag(null);
        this.description = (android.widget.TextView) bindings[3];
        this.description.setTag(null);
        this.buy = (android.widget.Button) bindings[4];
        setRootTag(root);
        // Raises 0x8, so the first pass runs all three blocks with the defaults: a null item, not
        // selected and a null description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of each mask 0x9, 0xa and 0xc, so this one bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setItem(com.galririo.credit.CreditInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            // For example, after only setItem the flags are 0x1. Mask 0x9 matches, so name and
            // price refresh, while 0xa and 0xc do not, so the background and description stay as
            // they were.
            mDirtyFlags |= 0x1L;
        }
        // The ids 12, 46 and 18 must stay matched to the item, selected and description
        // properties.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            // Bit 0x2 reaches only the background block (mask 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized (this) {
            // Bit 0x4 reaches only the description block (mask 0xc).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Only item has a getter; selected and description can be set but not read back through this
     * class.
     */
    public com.galririo.credit.CreditInfo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside item are not watched; only
        // setItem refreshes the name and price.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a setter that lands between the flag
        // copy and these reads shows its new value now and again on the next pass.
        com.galririo.credit.CreditInfo item = mItem;
        boolean selected = mSelected;
        java.lang.String description = mDescription;

        if ((dirtyFlags & 0x9L) != 0) {
            // A null item writes null to both the name and the price.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, item != null ? item.getTitle() : null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, item != null ? item.getFormattedPrice() : null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Selected rows get rect_white_2dp and unselected rows get white_bg, each loaded
            // through the root layout.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, selected ? getDrawableFromResource(rootLayout, R.drawable.rect_white_2dp) : getDrawableFromResource(rootLayout, R.drawable.white_bg));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
    }

    public static FragmentCreditItemSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditItemSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCreditItemSubscriptionBinding>inflate(inflater, R.layout.fragment_credit_item_subscription, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreditItemSubscriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from another layout, or one inflated without data binding, with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_credit_item_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditItemSubscriptionBinding(bindingComponent, view);
    }
}
