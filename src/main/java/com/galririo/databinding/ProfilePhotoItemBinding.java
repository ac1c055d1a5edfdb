/*
 * Binds a single photo ImageView from three inputs: whether the profile is the user's own (self),
 * a ProfileFragment and a Photo. The setters mark bits 0x1 self, 0x2 profile and 0x4 photo and
 * request a rebind, while invalidateAll sets 0x8 for a full pass. executeBindings takes and clears
 * the bits. It then sets the click listener, the tag and image, and the visibility in separate
 * blocks, each guarded by the mask of the inputs it reads.
 */
package com.galririo.databinding;

import com.galririo.facebookphotos.Photo;
import com.galririo.profile.ProfileFragment;

public class ProfilePhotoItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ImageView photo;
    // variables
    private boolean mSelf;
    private ProfileFragment mProfile;
    private Photo mPhoto;
    private com.galririo.databinding.ProfilePhotoItemBinding.PhotoItemClickListener mClickListener;
    private long mDirtyFlags = -1L;

    public ProfilePhotoItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The only tagged view is the root itself, in slot 0.
        this.photo = (android.widget.ImageView) bindings[0];
        this.photo.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask tested in executeBindings, so on its own it makes every block
            // run.
            mDirtyFlags = 0x8L;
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

    public void setSelf(boolean Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setProfile(ProfileFragment Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setPhoto(Photo Photo) {
        this.mPhoto = Photo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Takes and resets the bits together, so a setter called during the pass starts a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean self = mSelf;
        com.galririo.profile.ProfileFragment profile = mProfile;
        // From here on the local photo is the Photo model; the ImageView is reached only as
        // this.photo in this method.
        com.galririo.facebookphotos.Photo photo = mPhoto;

        // Mask 0xd is self, photo or full rebind. Local bit 0x10 marks a non-self profile and is
        // what allows the null check on photo further down.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (self) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        android.view.View.OnClickListener profileTransitionToProfilePhotoAndroidDatabindingViewViewOnClickListener;
        // Mask 0xa is profile or full rebind; a null profile sets a null listener, which clears
        // the click handler.
        if ((dirtyFlags & 0xaL) != 0 && profile != null) {
            profileTransitionToProfilePhotoAndroidDatabindingViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new com.galririo.databinding.ProfilePhotoItemBinding.PhotoItemClickListener()) : mClickListener)).setValue(profile);
        }
        else {
            profileTransitionToProfilePhotoAndroidDatabindingViewViewOnClickListener = null;
        }

        java.lang.String photoUrl;
        java.lang.String photoId;
        // Mask 0xc is photo or full rebind; a null photo yields a null URL and id, so the tag is
        // cleared.
        if ((dirtyFlags & 0xcL) != 0 && photo != null) {
            photoUrl = photo.getUrl();
            photoId = photo.getPhotoId();
        }
        else {
            photoUrl = null;
            photoId = null;
        }

        boolean photoNotNull;
        // Evaluated only when self is false, because for the user's own profile the visibility
        // does not depend on the photo.
        if ((dirtyFlags & 0x10L) != 0) {
            photoNotNull = (photo) != (null);
        }
        else {
            photoNotNull = false;
        }

        // the item is shown for the own profile or when there is a photo
        int photoVISIBLE;
        // Example: self false and no photo gives GONE, while self true with no photo still gives
        // VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            if (self) {
                photoNotNull = true;
            }
            photoVISIBLE = ((photoNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if (photoNotNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            // Never applied: the setVisibility call below is guarded by the same 0xd mask.
            photoVISIBLE = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.photo.setOnClickListener(profileTransitionToProfilePhotoAndroidDatabindingViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.photo.setTag(photoId);
            // Passes the photo URL and the ic_photo drawable, looked up through this view's
            // resources, to ViewBindings.loadImage.
            com.galririo.common.view.ViewBindings.loadImage(this.photo, photoUrl, false, getDrawableFromResource(this.photo, com.galririo.R.drawable.ic_photo), false, ((float)(0)), (android.graphics.drawable.ColorDrawable)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.photo.setVisibility(photoVISIBLE);
        }
    }
    /**
     * Throws with the actual tag when the view does not carry this layout's marker, so the wrong
     * layout fails at once.
     */
    public static com.galririo.databinding.ProfilePhotoItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_profile_photo_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.ProfilePhotoItemBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to ProfileFragment.transitionToProfilePhoto with the clicked view. A null
     * fragment makes setValue return null, so no listener gets attached.
     */
    public static class PhotoItemClickListener implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public PhotoItemClickListener setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.transitionToProfilePhoto(arg0 );
        }
    }
}
