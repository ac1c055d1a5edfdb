/*
 * Binds one CreditPrice row. The title text comes from a string resource id on the item. The
 * amount shows the free string with no icon when it is zero, or the formatted number with a coin
 * drawable at its end otherwise. setItem stores the item and sets bit 0x1, invalidateAll sets 0x2,
 * and executeBindings recomputes the whole row when either bit is present.
 */
package com.galririo.databinding;

import android.view.View;

import com.galririo.R;

public class FragmentCreditPriceItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all three views are located through their binding tags alone.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.TextView amount;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView title;
    // variables
    private com.galririo.credit.CreditPrice mItem;

    public FragmentCreditPriceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The three slots are 0 root, 1 title and 2 amount.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.amount = (android.widget.TextView) bindings[2];
        this.amount.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galririo.credit.CreditPrice item = mItem;
        java.lang.String amountText = null;
        android.graphics.drawable.Drawable amountDrawable = null;
        int itemTitle = 0;
        boolean itemAmountZero = false;
        long itemAmount = 0;

        // 0x3 covers the item bit and the full bit, so both kinds of change recompute every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the amount stays 0, so the row takes the zero branch: the free
                // text and no icon.
                if (item != null) {
                    // read item.titleRes
                    itemTitle = item.getTitleRes();
                    // read item.amount
                    itemAmount = item.getAmount();
                }


                // read item.amount == 0L
                itemAmountZero = itemAmount == 0L;
            // Bit 0x10 marks the non-zero branch in this local copy and is read just below. For
            // example, an amount of 250 sets 0x10, gets the format_number text and keeps the
            // ic_coin icon, while an amount of 0 sets 0x20 and 0x8 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAmountZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.amount == 0L ? null : @drawable/ic_coin
                amountDrawable = itemAmountZero ? null : getDrawableFromResource(amount, R.drawable.ic_coin);

        }
        // This depends on the branch bit set a few lines earlier in the same pass, not on a stored
        // flag.
        if ((dirtyFlags & 0x10L) != 0) {

                // read amount.resources.getString(R.string.format_number, item.amount)
                amountText = amount.getResources().getString(R.string.format_number, itemAmount);
        }

        // In the zero case the text is taken from the free string; a non-zero amount keeps the
        // text formatted above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read item.amount == 0L ? @string/free : amount.resources.getString(R.string.format_number, item.amount)
                if (itemAmountZero) {
                    amountText = amount.getResources().getString(R.string.free);
                }
        }
        else {
                amountText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same drawable, or null for a zero amount, is set on both the end and the right
            // slot.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.amount, amountDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.amount, amountDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountText);
            // setText(int) treats itemTitle as a string resource id, not as a number to display.
            this.title.setText(itemTitle);
        }
    }

    /**
     * The item is stored before bit 0x1 is set, so the requested rebind reads the new item.
     */
    public void setItem(com.galririo.credit.CreditPrice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static FragmentCreditPriceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditPriceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the fragment_credit_price_item layout and returns its binding,
        // cast to this class.
        return (FragmentCreditPriceItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_credit_price_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentCreditPriceItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched or null tag raises a RuntimeException instead of binding.
        if (!"layout/fragment_credit_price_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditPriceItemBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
