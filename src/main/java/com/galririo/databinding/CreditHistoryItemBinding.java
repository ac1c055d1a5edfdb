/*
 * Binds one credit history entry into a row. setEntry stores a CreditHistory, sets bit 0x1 and
 * requests a rebind, and executeBindings reads the entry's date, type, amount, description and
 * user. The amount is formatted and colored according to whether the type is "-". The title comes
 * from the entry's describe call with the root's context, and the time view gets a relative date.
 * When the entry has a user, that user's thumbnail is loaded and shown in place of the arrow. Bit
 * 0x2 from invalidateAll forces the same full pass.
 */
package com.galririo.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class CreditHistoryItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // divider, historyContent and the userPhoto frame are located by id in slots 6 to 8. They
        // are only exposed and are never bound here.
        sViewsWithIds.put(com.galririo.R.id.user_photo, 6);
        sViewsWithIds.put(com.galririo.R.id.history_content, 7);
        sViewsWithIds.put(com.galririo.R.id.divider, 8);
    }

    // views
    public final android.widget.TextView amount;
    public final android.view.View divider;
    public final android.widget.RelativeLayout historyContent;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView arrow;
    public final android.widget.ImageView photo;
    public final android.widget.TextView time;
    /**
     * The last entry passed to setEntry. It may be null, and the row then binds empty values.
     */
    private com.galririo.credit.CreditHistory entry;
    public final android.widget.TextView title;
    public final android.widget.FrameLayout userPhoto;
    /**
     * Bits: 0x1 entry set, 0x2 full refresh. Values from 0x4 upward are set only on the local copy
     * during executeBindings.
     */
    private long dirtyFlags = -1;

    public CreditHistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: root 0, photo 1, arrow 2, title 3, time 4, amount 5, then the id-mapped
        // views 6 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.amount = (android.widget.TextView) bindings[5];
        this.amount.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.historyContent = (android.widget.RelativeLayout) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrow = (android.widget.ImageView) bindings[2];
        this.arrow.setTag(null);
        this.photo = (android.widget.ImageView) bindings[1];
        this.photo.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.userPhoto = (android.widget.FrameLayout) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the next pass rebinds every view exactly as a new
            // entry would.
            dirtyFlags = 0x2L;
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
        return false;
    }

    public void setEntry(com.galririo.credit.CreditHistory entry) {
        this.entry = entry;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public com.galririo.credit.CreditHistory getEntry() {
        return entry;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setEntry made during this pass
            // schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.util.Date entryDate = null;
        java.lang.String entryType = null;
        java.lang.Long entryAmount = null;
        java.lang.CharSequence entryDescribeContextBlankEntryDescribeContext = null;
        com.galririo.profile.User entryUser = null;
        com.galririo.credit.CreditHistory entry = this.entry;
        java.lang.String entryUserPhotoPhotoPhotoBlank;
        int entryUserPhotoGoneEntryUserPhotoVisible;
        int photoVisibility;
        java.lang.String entryAmountDollarSign00;
        int entryTypeCheckBoolean1BittersweetFeijoa;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entry all five values stay null. That means no user, a type that is not
            // "-", and a null amount handed to the format string.
            if(entry != null) {
                entryDate = entry.getDate();
                entryType = entry.getType();
                entryAmount = entry.getAmount();
                entryDescribeContextBlankEntryDescribeContext = entry.describe(this.getRoot().getContext());
                entryUser = entry.getUser();
            }
            // a "-" type marks a debit
            boolean entryTypeCheckBoolean1 = "-".equals(entryType);
            // The amount text comes from the format_number resource applied to the boxed Long.
            entryAmountDollarSign00 = amount.getResources().getString(com.galririo.R.string.format_number, entryAmount);
            boolean entryUserNotNull = entryUser != null;

            if ((dirtyFlags & 0x3L) != 0) {
                if(entryTypeCheckBoolean1) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(entryUserNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            entryUserPhotoPhotoPhotoBlank = entryUser != null ? entryUser.getThumbnail() : null;
            // Example: type "-" gives the bittersweet color, and any other type, including null,
            // gives feijoa.
            entryTypeCheckBoolean1BittersweetFeijoa = entryTypeCheckBoolean1 ? getColorFromResource(amount, com.galririo.R.color.bittersweet) : getColorFromResource(amount, com.galririo.R.color.feijoa);
            // entries with a user show the user's photo instead of the arrow
            entryUserPhotoGoneEntryUserPhotoVisible = entryUserNotNull ? 8 : 0;
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the arrow and the photo is
            // visible.
            photoVisibility = entryUserNotNull ? 0 : 8;
        } else {
            // These fallbacks never reach a view, because the writes below use the same 0x3 mask.
            entryAmountDollarSign00 = null;
            photoVisibility = 0;
            entryTypeCheckBoolean1BittersweetFeijoa = 0;
            entryDescribeContextBlankEntryDescribeContext = null;
            entryDate = null;
            entryUserPhotoGoneEntryUserPhotoVisible = 0;
            entryUserPhotoPhotoPhotoBlank = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amount, entryAmountDollarSign00);
            amount.setTextColor(entryTypeCheckBoolean1BittersweetFeijoa);
            this.arrow.setVisibility(entryUserPhotoGoneEntryUserPhotoVisible);
            this.photo.setVisibility(photoVisibility);
            // Called on every pass with the thumbnail, which is null when the entry has no user.
            // bg_person_photo is passed as the drawable argument.
            com.galririo.common.view.ViewBindings.loadImage(this.photo, entryUserPhotoPhotoPhotoBlank, false, getDrawableFromResource(this.photo, com.galririo.R.drawable.bg_person_photo), true, 0, (android.graphics.drawable.ColorDrawable) null);
            com.galririo.common.view.ViewBindings.setRelativeDateText(this.time, entryDate, 1000, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, entryDescribeContextBlankEntryDescribeContext);
        }
    }
    public static CreditHistoryItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is wrapped. Anything else throws before the
        // constructor runs.
        if (!"layout/fragment_credit_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditHistoryItemBinding(bindingComponent, view);
    }
}
