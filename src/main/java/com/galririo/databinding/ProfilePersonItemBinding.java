/*
 * Binds one person item, made of a photo image, an online indicator and the layout that holds
 * them, to a ProfileFragment and a User. Each setter stores its value, marks its own dirty bit
 * (0x1 profile, 0x2 user) and requests a rebind. executeBindings then takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The click listener is created
 * once, kept in mClickListener and pointed at the current profile on each rebind that touches it.
 * bind checks the root's layout tag before wrapping a view.
 */
package com.galririo.databinding;

import com.galririo.profile.ProfileFragment;
import com.galririo.profile.User;

public class ProfilePersonItemBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    public final android.widget.ImageView online;
    public final android.widget.RelativeLayout photoLayout;
    // variables
    private ProfileFragment mProfile;
    private User mUser;
    private com.galririo.databinding.ProfilePersonItemBinding.PersonItemClickListener mClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with the
     * full-rebind bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ProfilePersonItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the three tagged views into slots 0 to 2, with the root layout at
        // 0. Their tags are then cleared, which leaves photoLayout's tag free for the user id
        // written in executeBindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.online = (android.widget.ImageView) bindings[2];
        this.online.setTag(null);
        this.photoLayout = (android.widget.RelativeLayout) bindings[0];
        this.photoLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Setting only the full-rebind bit is enough, because every mask tested in executeBindings()
            // includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a setter whose change has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setProfile(ProfileFragment Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The int passed to notifyPropertyChanged identifies the changed variable; each setter uses its own number
        // and dirty bit.
        notifyPropertyChanged(32);
        // The view changes happen later, in executeBindings; the bits OR-ed in above keep adding
        // up until that pass clears them.
        super.requestRebind();
    }
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String userUserId = null;
        com.galririo.profile.ProfileFragment profile = mProfile;
        com.galririo.profile.User user = mUser;
        android.view.View.OnClickListener profileTransitionToPhotoAndroidDatabindingViewViewOnClickListener;

        // Mask 0x5 is profile or full rebind. With no profile the listener is null, so applying it
        // below removes any earlier click handler from photoLayout.
        if ((dirtyFlags & 0x5L) != 0 && profile != null) {
            // Reuses one listener object across rebinds; setValue points it at the current profile
            // and returns it.
            profileTransitionToPhotoAndroidDatabindingViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new com.galririo.databinding.ProfilePersonItemBinding.PersonItemClickListener()) : mClickListener)).setValue(profile);
        }
        else {
            profileTransitionToPhotoAndroidDatabindingViewViewOnClickListener = null;
        }

        int profileUserLastSeenVISIBLEUserLastSeenNull;
        int profileUserVISIBLE;
        java.lang.String userThumbnail;
        // Mask 0x6 is user or full rebind. Example: after setUser(u) alone the bits are 0x2, so
        // this block runs, while the listener block at the end is skipped and photoLayout keeps
        // its click handler.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean userNull = (user) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(userNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            java.util.Date user_lastSeen;
            // When user is null, userUserId keeps its null initial value and the thumbnail and
            // last-seen date become null. The layout tag is therefore cleared and loadImage
            // receives a null thumbnail.
            if (user != null) {
                user_lastSeen = user.getLastSeen();
                userThumbnail = user.getThumbnail();
                userUserId = user.getUserId();
            }
            else {
                userThumbnail = null;
                user_lastSeen = null;
            }

            // the whole item is hidden without a user
            profileUserVISIBLE = ((userNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // Example: a user with a last-seen date gives online GONE and photoLayout VISIBLE; a
            // user without one leaves both VISIBLE.
            boolean userLastSeenNull = (user_lastSeen) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(userLastSeenNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // the online indicator shows only when there is no last-seen date
            profileUserLastSeenVISIBLEUserLastSeenNull = ((userLastSeenNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // These zeros are never applied, because the view updates below are guarded by the
            // same 0x6 mask.
            profileUserLastSeenVISIBLEUserLastSeenNull = 0;
            profileUserVISIBLE = 0;
            userUserId = null;
            userThumbnail = null;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Hands the thumbnail URL to ViewBindings.loadImage, together with the bg_person_photo
            // drawable looked up through the image view's resources.
            com.galririo.common.view.ViewBindings.loadImage(this.image, userThumbnail, false, getDrawableFromResource(image, com.galririo.R.drawable.bg_person_photo), true, ((float)(0)), (android.graphics.drawable.ColorDrawable)null);
            this.online.setVisibility(profileUserLastSeenVISIBLEUserLastSeenNull);
            this.photoLayout.setTag(userUserId);
            this.photoLayout.setVisibility(profileUserVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.photoLayout.setOnClickListener(profileTransitionToPhotoAndroidDatabindingViewViewOnClickListener);
        }
    }
    public static com.galririo.databinding.ProfilePersonItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker string. A view from any other
        // layout fails at once, and the message carries the tag it actually has.
        if (!"layout/fragment_profile_person_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.galririo.databinding.ProfilePersonItemBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to ProfileFragment.transitionToPhoto and passes the clicked view. setValue
     * returns null for a null fragment, so a caller gets no listener instead of one holding no
     * target.
     */
    public static class PersonItemClickListener implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public PersonItemClickListener setValue(ProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.transitionToPhoto(arg0 );
        }
    }
}
