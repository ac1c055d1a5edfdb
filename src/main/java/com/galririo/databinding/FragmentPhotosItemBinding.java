/*
 * Binds one cell of the photo grid from a Photo item. The thumbnail is loaded into a
 * RatioImageView, and a placeholder frame with its label is shown when the photo is under
 * moderation control or has no URL. setItem stores the item, sets its dirty bit and requests a
 * rebind. executeBindings snapshots and clears the flags, works out the thumbnail URL and the
 * placeholder visibility, and then applies them. The placeholder views are private, so only this
 * binding changes them.
 */
package com.galririo.databinding;

import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galririo.R;

public class FragmentPhotosItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No ids are mapped, so all four slots (root, photo view, placeholder frame and label) are
        // found through binding tags. The constructor clears each tag after the lookup.
        sViewsWithIds = null;
    };
    private com.galririo.facebookphotos.Photo item;
    /**
     * Bits: 0x01 means the item was set and 0x02 means invalidate all. 0x04 through 0x80 are added
     * only to the local copy in executeBindings to record branches; 0x40 is the one that allows
     * the URL check.
     */
    private long dirtyFlags = -1L;
    private final android.widget.FrameLayout photoPlaceholder;
    public final com.galririo.common.view.RatioImageView photoView;
    private final android.widget.TextView placeholderLabel;
    private final android.widget.FrameLayout rootLayout;

    public FragmentPhotosItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoPlaceholder = (android.widget.FrameLayout) bindings[2];
        this.photoPlaceholder.setTag(null);
        this.placeholderLabel = (android.widget.TextView) bindings[3];
        this.placeholderLabel.setTag(null);
        this.photoView = (com.galririo.common.view.RatioImageView) bindings[1];
        this.photoView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x02L;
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

    public void setItem(@Nullable com.galririo.facebookphotos.Photo item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(66);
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
        boolean itemGetModerationControlSafeUnbox = false;
        int itemGetModerationControlOrModUrlNullPhotoPlaceholderViewVISIBLEPhotoPlaceholderViewGONE = 0;
        Boolean itemGetModerationControl = null;
        int photoPlaceholdeViewGoneViewVISIBLEViewVisibilityView = 0;
        String itemGetThumbnailUrl = null;
        boolean itemGetModerationControlOrModUrlNullItemModUrlNull = false;
        com.galririo.facebookphotos.Photo item = this.item;

        if ((dirtyFlags & 0x03L) != 0) {


                // A null item leaves both the thumbnail URL and the moderation flag null.
                if (item != null) {
                    // read item.getThumbnailUrl()
                    itemGetThumbnailUrl = item.getThumbnailUrl();
                    // read item.getModerationControl()
                    itemGetModerationControl = item.getModerationControl();
                }


                // read item.getModerationControl(), null counts as false
                itemGetModerationControlSafeUnbox = android.databinding.DynamicUtil.safeUnbox(itemGetModerationControl);
            // safeUnbox turns a null Boolean into false, so a missing moderation value behaves as
            // not moderated. True sets 0x08|0x80, and false sets 0x04|0x40.
            if ((dirtyFlags & 0x03L) != 0) {
                if (itemGetModerationControlSafeUnbox) {
                        dirtyFlags |= 0x08L | 0x80L;
                }
                else {
                        dirtyFlags |= 0x04L | 0x40L;
                }
            }


                // read item.getModerationControl() ? View.VISIBLE : View.GONE
                itemGetModerationControlOrModUrlNullPhotoPlaceholderViewVISIBLEPhotoPlaceholderViewGONE = (itemGetModerationControlSafeUnbox) ? View.VISIBLE : View.GONE;
        }
        // The URL is read only when moderation is false, because a moderated photo shows the
        // placeholder whatever its URL is.
        if ((dirtyFlags & 0x40L) != 0) {


                // read item.getUrl() == null
                itemGetModerationControlOrModUrlNullItemModUrlNull = ((item != null) ? item.getUrl() : null) == null;
        }
        if ((dirtyFlags & 0x03L) != 0) {


                // read item.getModerationControl() ? true : item.getUrl() == null
                itemGetModerationControlOrModUrlNullItemModUrlNull = (itemGetModerationControlSafeUnbox) ? true : itemGetModerationControlOrModUrlNullItemModUrlNull;
            // Example: moderation null with a URL present gives false and false, so 0x10 is set
            // and the placeholder is GONE. A null item gives false and then a null URL, so 0x20 is
            // set and the placeholder is VISIBLE.
            if ((dirtyFlags & 0x03L) != 0) {
                if (itemGetModerationControlOrModUrlNullItemModUrlNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.getModerationControl() ? true : item.getUrl() == null) ? View.VISIBLE : View.GONE
                photoPlaceholdeViewGoneViewVISIBLEViewVisibilityView = (itemGetModerationControlOrModUrlNullItemModUrlNull) ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x03L) != 0) {

            // The frame and the label share one visibility value, so the label is never shown
            // without its frame.
            this.photoPlaceholder.setVisibility(photoPlaceholdeViewGoneViewVISIBLEViewVisibilityView);
            this.placeholderLabel.setVisibility(photoPlaceholdeViewGoneViewVISIBLEViewVisibilityView);
            // The thumbnail is loaded on every item rebind, even while the placeholder is shown.
            // With a null URL, loadImage still gets the ic_photo drawable along with its fixed
            // arguments.
            com.galririo.common.view.ViewBindings.loadImage(this.photoView, itemGetThumbnailUrl, false, getDrawableFromResource(this.photoView, R.drawable.ic_photo), false, 0.0F, (android.graphics.drawable.ColorDrawable) null);
        }
    }

    /**
     * Binds an already inflated view, which must carry the layout's tag.
     */
    public static FragmentPhotosItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, makes this throw, with the tag actually found in
        // the message.
        if (!"layout/fragment_photos_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhotosItemBinding(bindingComponent, view);
    }
}
