/*
 * Binds one user card: it copies a `User`'s thumbnail URL, location, label and verified and online
 * state into an image, two text views and two visibility toggles. `setItem` and `invalidateAll`
 * record what changed in `mDirtyFlags` and request a rebind. `executeBindings` then reads and
 * clears those flags under the object's lock and writes the views only when bit 0x1 or 0x2 is set.
 * The constructor must map and cast the views before its `invalidateAll` call, and `bind` accepts
 * only a root whose tag matches this layout.
 */
package com.galririo.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

public class DiscoverItemBinding extends android.databinding.ViewDataBinding  {
    
    /**
     * Both lookup tables are null: this layout has no included layouts and no views found by id,
     * so every view comes from its binding index.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    public final com.galririo.common.view.RatioImageView image;
    public final android.widget.TextView location;
    private final android.support.v7.widget.CardView card;
    private final android.widget.ImageView verifiedIcon;
    public final android.widget.TextView name;
    public final android.widget.TextView online;
    // variables
    private com.galririo.profile.User item;
    /**
     * Bit 0x1 marks a new item and bit 0x2 marks a full invalidation. The field starts at -1 with
     * all bits set, and the constructor's `invalidateAll` replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DiscoverItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has six slots, indexes 0 to 5, with the root card at 0. Each view's tag is
        // cleared once it has been cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (com.galririo.common.view.RatioImageView) bindings[1];
        this.image.setTag(null);
        this.location = (android.widget.TextView) bindings[4];
        this.location.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.verifiedIcon = (android.widget.ImageView) bindings[2];
        this.verifiedIcon.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.name.setTag(null);
        this.online = (android.widget.TextView) bindings[3];
        this.online.setTag(null);
        // The views must be assigned above before invalidateAll schedules the first executeBindings() pass that
        // writes into them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which drops a pending 0x1. That is harmless because
     * `executeBindings` tests the mask 0x3, which covers both bits.
     */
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

    /**
     * Stores the user, marks bit 0x1, notifies property callbacks and schedules a rebind. The
     * views change on the later pass, not during this call, and a null user is accepted.
     */
    public void setItem(com.galririo.profile.User ItemId) {
        this.item = ItemId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock the setters use means a setter running during
        // this pass sets bits for the next pass instead of having them wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemLocation = null;
        java.lang.String itemName = null;
        com.galririo.profile.User item = this.item;
        boolean itemVerified = false;
        boolean itemOnline = false;
        int verifiedIconVisibility = 0;
        int onlineVisibility = 0;
        int locationVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the strings stay null and both booleans stay false. The
                // location, verified icon and online indicator all end up GONE, and the name text
                // is set to null.
                if (item != null) {
                    itemImageUrl = item.getMidThumbnail();
                    itemLocation = item.getLocation();
                    itemName = item.getLabelWithAge();
                    itemVerified = item.isVerified();
                    itemOnline = item.isOnline(getRoot().getContext());
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemVerified) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(itemOnline) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read item.getLocation() == null
                boolean itemLocationNull = itemLocation == null;

                // Example: a verified user who is offline and has location "Rome" gives a VISIBLE
                // icon, a GONE online label and a VISIBLE location.
                verifiedIconVisibility = ((itemVerified) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                onlineVisibility = ((itemOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if((dirtyFlags & 0x3L) != 0) {
                    if(itemLocationNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read item.getLocation() == null ? GONE : VISIBLE
                locationVisibility = ((itemLocationNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The image is loaded from the mid-size thumbnail URL, with the remaining
                // arguments fixed at false, null and 0.
                com.galririo.common.view.ViewBindings.loadImage(this.image, itemImageUrl, false, (Drawable) null, false, 0f, (ColorDrawable) null);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.location, itemLocation);
            this.location.setVisibility(locationVisibility);
            this.verifiedIcon.setVisibility(verifiedIconVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            this.online.setVisibility(onlineVisibility);
        }
    }

    /**
     * Throws a RuntimeException whose message includes the tag (for example "null") unless the
     * view carries exactly this layout's tag string.
     */
    public static DiscoverItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_discover_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoverItemBinding(bindingComponent, view);
    }
}
