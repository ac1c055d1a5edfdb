/*
 * Binds one credit offer row. A CreditInfo item supplies the icon URL, title, formatted price and
 * optional monthly price, and a selected flag switches the row background and the indicator view.
 * setItem and setSelected store their value, set a dirty bit (0x2 for item, 0x1 for selected),
 * notify listeners and request a rebind. executeBindings then recomputes only the groups whose
 * bits are set, while invalidateAll's bit 0x4 falls in every group. The buy button is located by
 * id, but no value is bound to it.
 */
package com.galririo.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.galririo.R;

public class FragmentCreditItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The buy button is the only view located by id; it comes back in slot 6.
        viewsWithIds.put(R.id.buy, 6);
    }
    // views
    public final android.widget.Button buy;
    public final android.widget.ImageView coinIcon;
    public final android.widget.TextView fullPrice;
    private final android.widget.RelativeLayout rootLayout;
    private final android.view.View selectedIndicator;
    public final android.widget.TextView name;
    public final android.widget.TextView price;
    // variables
    private boolean mSelected;
    private com.galririo.credit.CreditInfo mItem;

    public FragmentCreditItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The seven slots are 0 root, 1 coinIcon, 2 name, 3 fullPrice, 4 price, 5
        // selectedIndicator and 6 buy.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.buy = (android.widget.Button) bindings[6];
        this.coinIcon = (android.widget.ImageView) bindings[1];
        this.coinIcon.setTag(null);
        this.fullPrice = (android.widget.TextView) bindings[3];
        this.fullPrice.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[5];
        this.selectedIndicator.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[4];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both tested masks, 0x5 and 0x6, and is also tested alone, so
                // a full invalidation reruns the selection group, the item group and the
                // strikethrough.
                mDirtyFlags = 0x4L;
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
        boolean selected = mSelected;
        java.lang.String itemPriceView = null;
        int itemTrueJavaLangObjectFullPriceGONEFullPriceVISIBLEInt8Int0 = 0;
        java.lang.String coinIconCoinIconUrl = null;
        java.lang.String itemFullPrice = null;
        boolean itemFullPriceJavaLangObjectNull = false;
        int itemJavaLangObjectNullBittersweetItemJavaLangObjectNullColorBlack = 0;
        com.galririo.credit.CreditInfo item = mItem;
        android.graphics.drawable.Drawable rootLayoutRectWhite2dpSelectedRootLayoutWhiteBg = null;
        int selectedJavaLangObjectTrueInt4Int0 = 0;
        java.lang.String itemCredit = null;
        int itemCreditInt = 0;
        java.lang.String nameText = null;

        // 0x5 covers the selected bit 0x1 and the full bit 0x4; the 0x100/0x400 and 0x80/0x200
        // bits only record which branch was taken.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // A selected row gets the rect_white_2dp drawable as its background, and an unselected
            // row gets white_bg.
            rootLayoutRectWhite2dpSelectedRootLayoutWhiteBg = ((selected) ? (getDrawableFromResource(rootLayout, R.drawable.rect_white_2dp)) : (getDrawableFromResource(rootLayout, R.drawable.white_bg)));
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the indicator is hidden but keeps its
            // space while the row is selected, and it is shown while the row is not selected.
            selectedJavaLangObjectTrueInt4Int0 = ((selected) ? (4) : (0));
        }
        // 0x6 covers the item bit 0x2 and the full bit 0x4; each getter below is read only when an
        // item is set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.price
                    itemPriceView = item.getFormattedPrice();
                    // read item.credit
                    itemCredit = item.getTitle();
                    // read item.coinIconUrl
                    coinIconCoinIconUrl = item.getIcon();
                    // read item.fullPrice
                    itemFullPrice = item.getFormattedMonthlyPrice();
                }


                // read Integer.parseInt(item.credit)
                itemCreditInt = Integer.parseInt(itemCredit);
                // read item.fullPrice != null
                itemFullPriceJavaLangObjectNull = itemFullPrice != null;
            // When a monthly price is present, price is drawn in the bittersweet color and
            // fullPrice is VISIBLE. When it is null, price is black and fullPrice is GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(itemFullPriceJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // The title string was parsed to an int before this call, so a title of "500"
                // reaches format_number as the integer 500.
                nameText = name.getResources().getString(R.string.format_number, itemCreditInt);

                // read item.fullPrice != null ? @color/bittersweet : @android:color/black
                itemJavaLangObjectNullBittersweetItemJavaLangObjectNullColorBlack = itemFullPriceJavaLangObjectNull ? getColorFromResource(price, R.color.bittersweet) : getColorFromResource(price, android.R.color.black);

                // read item.fullPrice != null ? View.VISIBLE : View.GONE
                itemTrueJavaLangObjectFullPriceGONEFullPriceVISIBLEInt8Int0 = itemFullPriceJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Only the icon URL varies; the remaining loadImage arguments are fixed at false, null
            // or 0.
            com.galririo.common.view.ViewBindings.loadImage(this.coinIcon, coinIconCoinIconUrl, false, (Drawable) null, false, 0.0F, (ColorDrawable) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fullPrice, itemFullPrice);
            this.fullPrice.setVisibility(itemTrueJavaLangObjectFullPriceGONEFullPriceVISIBLEInt8Int0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, itemPriceView);
            this.price.setTextColor(itemJavaLangObjectNullBittersweetItemJavaLangObjectNullColorBlack);
        }
        // Nothing else changes the strikethrough, so it is applied only on a full invalidation,
        // which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            com.galririo.common.view.ViewBindings.setStrikethrough(this.fullPrice, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The background and the indicator visibility come from the selection group, so they
            // refresh only when bit 0x1 or 0x4 was set.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutRectWhite2dpSelectedRootLayoutWhiteBg);
            this.selectedIndicator.setVisibility(selectedJavaLangObjectTrueInt4Int0);
        }
    }

    /**
     * Returns the last item passed to setItem, or null before the first call.
     */
    public com.galririo.credit.CreditInfo getItem() {
        return mItem;
    }
    /**
     * The new value is stored before the dirty bit is set, so the rebind it requests reads the new
     * state.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * A later call replaces the item, and the whole item group is recomputed on the next pass.
     */
    public void setItem(com.galririo.credit.CreditInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public static FragmentCreditItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag makes this throw rather than map the wrong view tree.
        if (!"layout/fragment_credit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreditItemBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
