/*
 * Binds one photo row: it shows the image at the item's URL and switches the choose-photo icon
 * between its selected and unselected drawables. The constructor maps the root and two views and
 * calls markDirty, so the first pass binds even before any item is set. setItem adds bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, reads the URL and
 * selected state from the item when either bit is set, then updates both views together.
 */
package com.galririo.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;
import com.galririo.facebookphotos.FacebookPhoto;

public class FacebookPhotosItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ImageView choosePhoto;
    private final RelativeLayout rootView;
    public final RatioImageView photo;
    // variables
    private FacebookPhoto item;
    // dirty flag
    private  long dirtyFlags = -1;

    public FacebookPhotosItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers the root at index 0 plus the two views at indexes 1 and 2; with a
        // null id map, none of them is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.choosePhoto = (ImageView) bindings[2];
        this.choosePhoto.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.photo = (RatioImageView) bindings[1];
        this.photo.setTag(null);
        setRootTag(root);
        // Until this first pass runs, hasPendingBindings stays true, because the flags start at -1
        // and markDirty replaces them with 0x2.
        markDirty();
    }
    public void markDirty() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. The mask 0x3 in executeBindings() covers both it and the item bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void setItem(FacebookPhoto item) {
        // The item is stored outside the lock and only the flag update is synchronized; the item
        // is read when the next pass runs, not here.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemSelected = false;
        java.lang.String itemUrl = null;
        Drawable choosePhotoAndroidDrawableIcChoosePhotoChoosePhotoAndroidDrawableIcAlreadyChoosenPhoto = null;
        com.galririo.facebookphotos.FacebookPhoto item = this.item;


        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null item the URL stays null and selected stays false, so the row
                    // shows the unselected icon and loadImage receives a null URL.
                    if ((item) != (null)) {
                        // read item.getUrl()
                        itemUrl = item.getUrl();
                        itemSelected = item.getSelected();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                    // read item.selected ? ic_already_choosen_photo : ic_choose_photo
                    choosePhotoAndroidDrawableIcChoosePhotoChoosePhotoAndroidDrawableIcAlreadyChoosenPhoto = ((itemSelected) ? (getDrawableFromResource(choosePhoto, R.drawable.ic_already_choosen_photo)) : (getDrawableFromResource(choosePhoto, R.drawable.ic_choose_photo)));
            }

        // Both views are updated whenever either bit is set. For example, setItem on a selected
        // photo sets 0x1, and 0x1 & 0x3 is nonzero, so the icon becomes ic_already_choosen_photo
        // and the photo view gets the new URL.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.choosePhoto, choosePhotoAndroidDrawableIcChoosePhotoChoosePhotoAndroidDrawableIcAlreadyChoosenPhoto);
            ViewBindings.loadImage(this.photo, itemUrl, false, getDrawableFromResource(photo, R.drawable.ic_photo), false, 0.0f, (ColorDrawable) null);
        }
    }
    public static FacebookPhotosItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for this layout; for any other root it throws, naming
        // the tag it found.
        if (!"layout/fragment_facebook_photos_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FacebookPhotosItemBinding(bindingComponent, view);
    }
}
