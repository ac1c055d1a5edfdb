/*
 * Binds a friend card to a User: thumbnail, name with age, a subscription icon and an online
 * label. It also embeds a child binding for the interaction buttons of an included layout. setUser
 * sets flag 0x2, and invalidateAll sets 0x4 and also invalidates the child. executeBindings reads
 * the user once, derives the two visibilities, and applies everything when 0x2 or 0x4 is set, then
 * always runs the child's pass. A change reported by the child sets 0x1, which keeps
 * hasPendingBindings true until the next pass.
 */
package com.galririo.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;

public class GridItemFriendsInteractBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized for the seven binding slots the constructor reads, 0 to 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1, the content layout, and its child binding lands in slot
        // 6.
        sIncludes.setIncludes(1, 
            new String[] {"partial_item_person_interact_grid"},
            new int[] {6},
            new int[] { R.layout.partial_item_person_interact_grid});
        // No view here is located by id alone; all seven slots come from the tagged views and the
        // include.
        sViewsWithIds = null;
    }

    public final PartialItemPersonInteractGridBinding buttons;

    public final RatioImageView image;

    // views
    private final CardView cardView;

    private final RelativeLayout contentLayout;

    private final ImageView statusIcon;

    public final TextView name;

    public final TextView online;

    private long dirtyFlags = -1;
    private com.galririo.profile.User user;

    @SuppressWarnings("unused")
    public GridItemFriendsInteractBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Local field count 1: the buttons child is observed as local field 0, which onFieldChange
        // routes to onChangeButtons.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.buttons = (PartialItemPersonInteractGridBinding) bindings[6];
        setContainedBinding(this.buttons);
        this.image = (RatioImageView) bindings[2];
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.name = (TextView) bindings[5];
        this.name.setTag(null);
        this.online = (TextView) bindings[4];
        this.online.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // A full invalidate also forces the child to rebind everything, so one call refreshes the
        // whole card.
        buttons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding, even when this binding's
        // own flags are 0.
        if (buttons.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setUser(com.galririo.profile.User User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Property id 95 is what observers of this binding receive.
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the buttons child, is observed; any other id returns false
                // and marks nothing dirty.
                return onChangeButtons((PartialItemPersonInteractGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtons(PartialItemPersonInteractGridBinding Buttons, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the binding dirty; any other field change of the child is
            // ignored.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of null stay in place when the user is null.
        java.lang.String userMidThumbnail = null;
        java.lang.String userName = null;
        com.galririo.profile.User user = this.user;
        int userIsOnlineOnlineViewVISIBLEOnlineViewGONE;
        int userIsSubscribedStatusIconViewVISIBLEStatusIconViewGONE;

        // 0x6 covers a new user (0x2) or a full invalidate (0x4). When only the child changed
        // (flags 0x1), the user is not read at all.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean userIsSubscribed;
            boolean userIsOnline;
            // For a null user both booleans are false, so the icon and online label become GONE
            // and name and thumbnail stay null.
            if (user != null) {
                    // read user.midThumbnail
                    userMidThumbnail = user.getMidThumbnail();
                    // read user.name
                    userName = user.getLabelWithAge();
                    // read user.isSubscribed()
                    userIsSubscribed = user.isSubscribed();
                    // read user.isOnline(context)
                    userIsOnline = user.isOnline(getRoot().getContext());
            }
            else {
                    userIsOnline = false;
                    userIsSubscribed = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsSubscribed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userIsOnline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // For example, an online user gives VISIBLE (0) and an offline or null user gives GONE
            // (8).
            userIsOnlineOnlineViewVISIBLEOnlineViewGONE = userIsOnline ? android.view.View.VISIBLE : android.view.View.GONE;
            userIsSubscribedStatusIconViewVISIBLEStatusIconViewGONE = userIsSubscribed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
            // These zeros are never applied, because the view updates below use the same 0x6 test.
            userIsOnlineOnlineViewVISIBLEOnlineViewGONE = 0;
            userIsSubscribedStatusIconViewVISIBLEStatusIconViewGONE = 0;
            userName = null;
            userMidThumbnail = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.galririo.common.view.ViewBindings.loadImage(this.image, userMidThumbnail, false, (Drawable) null, false, 0.0f, (ColorDrawable) null);
            this.statusIcon.setVisibility(userIsSubscribedStatusIconViewVISIBLEStatusIconViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
            this.online.setVisibility(userIsOnlineOnlineViewVISIBLEOnlineViewGONE);
        }
        // Runs on every pass whatever this binding's flags are; the child's own dirty state
        // decides what it redraws.
        executeBindingsOn(buttons);
    }
    /* flag mapping
        flag 0 (0x1L): buttons
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/

    public static GridItemFriendsInteractBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be "layout/grid_item_friends_interact_0", or a RuntimeException names the
        // tag found.
        if (!"layout/grid_item_friends_interact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemFriendsInteractBinding(bindingComponent, view);
    }
}
