/*
 * Binds a user to a card that shows a thumbnail, a name with age, a location and an online marker.
 * When mask 0x3 is dirty, executeBindings reads the four user values once. It derives two
 * visibilities from whether the location and the last-seen date are null. It then writes all the
 * views in one pass, loading the thumbnail through ViewBindings.loadImage and setting the texts
 * through TextViewBindingAdapter. The dirty bits in mDirtyFlags are read and cleared under the
 * instance lock.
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

import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;
import com.galririo.profile.User;

import java.util.Date;

@SuppressWarnings("unchecked")
public class FragmentActiveItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, no slot is filled by id lookup; the constructor clears the tag of each
        // of the five views it casts.
        sViewsWithIds = null;
    }
    public final RatioImageView image;
    public final TextView location;
    private final CardView rootCard;
    /**
     * The user read by executeBindings; when it is null, every value taken from it stays null.
     */
    private User user;
    private long mDirtyFlags = -1L;
    public final TextView name;
    public final TextView online;

    public FragmentActiveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (RatioImageView) bindings[1];
        this.image.setTag(null);
        this.location = (TextView) bindings[3];
        this.location.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.name = (TextView) bindings[4];
        this.name.setTag(null);
        this.online = (TextView) bindings[2];
        this.online.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so the first pass writes every view.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userMidThumbnail = null;
        java.lang.String userLocation = null;
        java.lang.String userLabelWithAge = null;
        Date userLastSeen = null;
        User user = this.user;
        int onlineVisibility = 0;
        int locationVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user all four reads are skipped, leaving the thumbnail, location,
                // label and last-seen as null.
                if (user != null) {
                    // read user.midThumbnail
                    userMidThumbnail = user.getMidThumbnail();
                    // read user.location
                    userLocation = user.getLocation();
                    // read user.labelWithAge
                    userLabelWithAge = user.getLabelWithAge();
                    // read user.lastSeen
                    userLastSeen = user.getLastSeen();
            }

                // Both null checks run even for a null user, which then counts as having no
                // location and no last-seen date.
                boolean locationNull = userLocation == null;
                boolean lastSeenNull = userLastSeen == null;
            if ((dirtyFlags & 0x3L) != 0) {
                if (locationNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (lastSeenNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
                // Example: a null lastSeen makes the online marker VISIBLE and a set one hides it;
                // a null location hides the location text with GONE, while a non-null one shows
                // it. So a null user shows the online marker and hides the location.
                onlineVisibility = lastSeenNull ? android.view.View.VISIBLE : android.view.View.GONE;
                locationVisibility = locationNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is written on each dirty pass, so a null thumbnail, location or label is
            // passed through rather than skipped.
            ViewBindings.loadImage(this.image, userMidThumbnail, false, (Drawable) null, false, 0.0F, (ColorDrawable) null);
            TextViewBindingAdapter.setText(this.location, userLocation);
            this.location.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.name, userLabelWithAge);
            this.online.setVisibility(onlineVisibility);
        }
    }
    public static FragmentActiveItemBinding bindView(View view, DataBindingComponent component) {
        // Any tag other than this layout's marker string, including null, throws before a binding
        // is built.
        if (!"layout/fragment_active_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentActiveItemBinding(component, view);
    }
}
