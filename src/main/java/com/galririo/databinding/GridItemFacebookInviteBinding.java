/*
 * Holds typed references to the views of a Facebook-invite grid cell that has no bound variables.
 * The constructor maps four views found by id into slots 1 to 4 and the root into slot 0, then
 * invalidates. executeBindings does nothing but clear the dirty flag.
 */
package com.galririo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class GridItemFacebookInviteBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4 of the five-slot array. Slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.ic_find_facebook, 1);
        sViewsWithIds.put(R.id.tv_find_fb_friends, 2);
        sViewsWithIds.put(R.id.tv_invite_fb_friends, 3);
        sViewsWithIds.put(R.id.button_fb_invite, 4);
    }

    public final Button buttonFbInvite;

    public final ImageView icFindFacebook;

    // views
    private final RelativeLayout rootLayout;

    public final TextView tvFindFbFriends;

    public final TextView tvInviteFbFriends;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    @SuppressWarnings("unused")
    public GridItemFacebookInviteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.buttonFbInvite = (Button) bindings[4];
        this.icFindFacebook = (ImageView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFindFbFriends = (TextView) bindings[2];
        this.tvInviteFbFriends = (TextView) bindings[3];
        setRootTag(root);
        // hasPendingBindings reports true from here until the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    @Override
    protected void executeBindings() {
        // There are no expressions, so consuming the flags is the whole pass. Resetting them to 0
        // is what makes hasPendingBindings turn false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static GridItemFacebookInviteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not "layout/grid_item_friends_invite_0"; the message
        // includes the tag found.
        if (!"layout/grid_item_facebook_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GridItemFacebookInviteBinding(bindingComponent, view);
    }
}
