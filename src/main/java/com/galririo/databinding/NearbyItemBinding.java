/*
 * Binds one User to a card showing a thumbnail, a name label, an online marker and a distance
 * label. setProfile stores the user, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears mDirtyFlags under the lock, reads the profile
 * once, and writes all five values whenever either bit is set. A null profile passes null text and
 * image and hides both the online marker and the distance.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;
import com.galririo.profile.User;

public class NearbyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no view is looked up by id; all five views are found through their layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private User mProfile;
    /**
     * Starts at -1 so hasPendingBindings is true until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    public final RatioImageView image;
    public final TextView location;
    private final CardView mRootCard;
    public final TextView name;
    public final TextView online;

    public NearbyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields this binding watches, so onFieldChange is never
        // given any.
        super(bindingComponent, root, 0);
        // mapBindings fills five slots: 0 card, 1 image, 2 online, 3 location, 4 name.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (RatioImageView) bindings[1];
        this.image.setTag(null);
        this.location = (TextView) bindings[3];
        this.location.setTag(null);
        this.mRootCard = (CardView) bindings[0];
        this.mRootCard.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.online = (TextView) bindings[2];
        this.online.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static NearbyItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses views inflated from another layout. For example, a view whose tag is null or
        // different throws a RuntimeException naming that tag.
        if (!"layout/fragment_nearby_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyItemBinding(bindingComponent, view);
    }

    @Override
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

    public void setProfile(User profile) {
        // Rebinding happens through setProfile only. Changes made inside the same User object need
        // another setProfile or invalidateAll to reach the views.
        this.mProfile = profile;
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
        long dirtyFlags;
        // Taking and zeroing the flags under the lock keeps a concurrent setProfile from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String midThumbnail = null;
        String labelWithAge = null;
        Float distance = null;
        User profile = this.mProfile;
        int onlineVisibility;
        int locationVisibility;
        int hasDistance;
        if ((0x3L & dirtyFlags) != 0L) {
            boolean isOnline;
            if (profile != null) {
                midThumbnail = profile.getMidThumbnail();
                labelWithAge = profile.getLabelWithAge();
                distance = profile.getDistance();
                // isOnline needs a Context, taken from the root view.
                isOnline = profile.isOnline(getRoot().getContext());
            } else {
                isOnline = false;
            }
            if ((0x3L & dirtyFlags) != 0L) {
                if (isOnline) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            int noDistance;
            // noDistance and hasDistance are complements: a null distance gives 1 and 0, and any
            // Float gives 0 and 1.
            if (distance == null) {
                noDistance = 1;
            } else {
                noDistance = 0;
            }
            if (distance != null) {
                hasDistance = 1;
            } else {
                hasDistance = 0;
            }
            onlineVisibility = isOnline ? View.VISIBLE : View.GONE;
            if ((0x3L & dirtyFlags) != 0L) {
                if (noDistance != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x8 records that a distance exists. It alone allows formatting distanceText
            // below, so a null distance is never passed to the format string.
            if ((0x3L & dirtyFlags) != 0L) {
                if (hasDistance != 0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A missing distance hides the location view entirely (GONE), so the zero label built
            // below is set but not seen.
            locationVisibility = noDistance != 0 ? View.GONE : View.VISIBLE;
        } else {
            labelWithAge = null;
            onlineVisibility = 0;
            locationVisibility = 0;
            hasDistance = 0;
            midThumbnail = null;
            distance = null;
        }
        String distanceText = (0x8L & dirtyFlags) != 0L
                ? location.getResources().getString(R.string.nearby_distance, distance) : null;
        // without a known distance the label shows zero
        String locationText = (0x3L & dirtyFlags) != 0L
                ? (hasDistance == 0 ? location.getResources().getString(R.string.nearby_distance, 0.0F) : distanceText)
                : null;
        if ((0x3L & dirtyFlags) != 0L) {
            // Only the mid thumbnail varies here; the remaining arguments are fixed false, null
            // and zero values.
            ViewBindings.loadImage(this.image, midThumbnail, false, (Drawable) null, false, 0.0F, (ColorDrawable) null);
            TextViewBindingAdapter.setText(this.location, locationText);
            this.location.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.name, labelWithAge);
            // The online marker is GONE for offline users or a null profile.
            this.online.setVisibility(onlineVisibility);
        }
    }
}
