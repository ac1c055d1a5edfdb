/*
 * Binds a list row that holds an image and one text view, where the text is one of two string
 * resources chosen by the invite flag. setInvite stores the flag, marks bit 0x1 and schedules a
 * pass. executeBindings takes and clears the flags and, for a flag or full change, looks up the
 * matching string through the text view's resources and sets it. The image is only captured for
 * callers and is never bound here.
 */
package com.galririo.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;

public class ListItemFacebookInviteBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 invite, 0x2 full invalidation. The initial all-ones value is replaced with 0x2 by
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is registered by its id so mapBindings places it in slot 2; the text view and
        // the root come from their binding tags.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    private final RelativeLayout root;
    public final ImageView image;
    private final TextView inviteText;
    // variables
    private boolean mInvite;

    public ListItemFacebookInviteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root layout, 1 the invite text, 2 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[2];
        this.root = (RelativeLayout) bindings[0];
        // Only tag-mapped views get their tag cleared; the image, found by id, keeps whatever tag
        // it has.
        this.root.setTag(null);
        this.inviteText = (TextView) bindings[1];
        this.inviteText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is set even if setInvite is never called, using the
        // default false.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask 0x3 in executeBindings() includes this bit, so a full invalidation always rewrites the
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit remains; executeBindings clears all bits first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flag is stored before its bit is set so the next pass reads it; observers get the
     * property id, then a pass is scheduled.
     */
    public void setInvite(boolean Invite) {
        this.mInvite = Invite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under one lock, so a setInvite during the pass triggers another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean Invite = mInvite;
        java.lang.String inviteTextResourcesGetStringStringStringInviteYourFacebookFriendsInviteTextAndroidTextResourcesGetStringStringStringFindYourFacebookFriends = null;
        // 0x3 is the invite bit or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (Invite) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if (Invite) {
                // Resources come from the text view itself, so the lookup uses that view's context
                // configuration. Example: invite true yields the invite_your_facebook_friends
                // string, false yields find_your_facebook_friends.
                inviteTextResourcesGetStringStringStringInviteYourFacebookFriendsInviteTextAndroidTextResourcesGetStringStringStringFindYourFacebookFriends = inviteText.getResources().getString(R.string.invite_your_facebook_friends);
            } else {
                inviteTextResourcesGetStringStringStringInviteYourFacebookFriendsInviteTextAndroidTextResourcesGetStringStringStringFindYourFacebookFriends = inviteText.getResources().getString(R.string.find_your_facebook_friends);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written under the same mask as its lookup, so a pass with neither bit
            // set leaves it untouched.
            TextViewBindingAdapter.setText(this.inviteText, inviteTextResourcesGetStringStringStringInviteYourFacebookFriendsInviteTextAndroidTextResourcesGetStringStringStringFindYourFacebookFriends);
        }
    }

    public static ListItemFacebookInviteBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's string throws before a binding is built.
        if (!"layout/list_item_facebook_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemFacebookInviteBinding(bindingComponent, view);
    }
}
