/*
 * Binds the navigation views to a presenter and a user, like NavigationBindingImpl, but also maps
 * the rl_container view. setPresenter raises bit 0x1, setUser raises bit 0x2 and invalidateAll
 * raises bit 0x4. executeBindings takes and clears the bits under the lock, then refreshes the
 * click listeners on mask 0x5 and the texts and images on mask 0x6. One ContainerClickListener is
 * kept in mListener, reused across binds and pointed at the current presenter.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.ViewBindings;

public class NavigationContainerBinding extends NavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views are found by id into slots 7 to 9 of the 10-slot array, and rl_container in
        // slot 7 becomes the inherited rlContainer.
        sViewsWithIds.put(R.id.rl_container, 7);
        sViewsWithIds.put(R.id.center, 8);
        sViewsWithIds.put(R.id.list, 9);
    }

    // views
    private final TextView nameText;
    private final RelativeLayout rootLayout;
    private ContainerClickListener mListener;

    // one bit per bound variable, plus one bit that requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NavigationContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (RatioImageView) bindings[1]
                , (RecyclerView) bindings[9]
                , (Button) bindings[6]
                , (RelativeLayout) bindings[7]
        );
        this.followerCountText.setTag(null);
        this.followingCountText.setTag(null);
        this.image.setTag(null);
        this.imageBg.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.profileButton.setTag(null);
        setRootTag(root);
        // Queues the first bind before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because bit 0x4 alone makes both the 0x5 and 0x6
            // masks match.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending whenever any bit, from a setter or from invalidateAll, has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setPresenter((com.galririo.navigation.NavigationPresenter) variable);
                break;
            case 95:
                setUser((com.galririo.profile.User) variable);
                break;
            default:
                // Unrecognised ids return false and leave the fields unchanged.
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.galririo.navigation.NavigationPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 affects only the listener block under mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUser(com.galririo.profile.User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x2 affects only the text and image block under mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock the setters use keeps a concurrent setter's bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        String userFollowers = null;
        String userFollowing = null;
        // Field Variables
        com.galririo.navigation.NavigationPresenter presenter = this.presenter;
        com.galririo.profile.User user = this.user;
        // Null unless a presenter is set, so a null presenter detaches the listener from the count
        // texts, the photo and the profile button.
        ContainerClickListener androidDatabindingNewUtilThat = null;

        // Int Variables
        int followerCount = 0;
        int followingCount = 0;
        // String Variables
        String userName = null;
        String imageStorage = null;
        String backgroundUrl = null;

        if ((0x5L & dirtyFlags) != 0) {
            if (presenter != null) {
                // the click listener is created once and reused
                androidDatabindingNewUtilThat = mListener == null ? (mListener = new ContainerClickListener()) : mListener;
                // Reuses the single stored listener and only swaps the presenter it forwards to.
                androidDatabindingNewUtilThat = androidDatabindingNewUtilThat.withPresenter(presenter);
            }
        }
        if ((0x6L & dirtyFlags) != 0) {

            // A null user leaves the name and both image urls null and the counts at 0.
            if (user != null) {
                userName = user.getFullName();
                backgroundUrl = user.getLargePicUrl();
                imageStorage = user.getThumbnail();
                followerCount = user.getFollowerCount();
                followingCount = user.getFollowingCount();
            }

            // Because the counts default to 0, a missing user still produces formatted strings,
            // such as format_following with 0.
            userFollowers = this.followerCountText.getResources().getString(R.string.format_followers, followerCount);
            userFollowing = this.followingCountText.getResources().getString(R.string.format_following, followingCount);
        }

        if ((0x5L & dirtyFlags) != 0) {

            // Every listener-bearing view forwards clicks to the same presenter, which receives
            // the clicked view.
            this.followerCountText.setOnClickListener(androidDatabindingNewUtilThat);
            this.followingCountText.setOnClickListener(androidDatabindingNewUtilThat);
            this.image.setOnClickListener(androidDatabindingNewUtilThat);
            this.profileButton.setOnClickListener(androidDatabindingNewUtilThat);
        }
        if ((0x6L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.followerCountText, userFollowers);
            TextViewBindingAdapter.setText(this.followingCountText, userFollowing);
            // The photo is loaded with a bg_person_photo drawable and a border size read from
            // navigation_photo_border_size.
            ViewBindings.loadImage(this.image, imageStorage, false, getDrawableFromResource(image, R.drawable.bg_person_photo), true, this.image.getResources().getDimension(R.dimen.navigation_photo_border_size), null);
            // The background uses a drawable converted from the bg_user_photo_item color, with
            // false and 0 for the remaining options.
            ViewBindings.loadImage(this.imageBg, backgroundUrl, false, Converters.convertColorToDrawable(getColorFromResource(imageBg, R.color.bg_user_photo_item)), false, 0, null);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    /**
     * Holds the presenter and forwards each click with its view; executeBindings keeps one
     * instance in mListener.
     */
    public static class ContainerClickListener implements android.view.View.OnClickListener {

        private com.galririo.navigation.NavigationPresenter presenter;

        public ContainerClickListener withPresenter(com.galririo.navigation.NavigationPresenter presenter) {
            this.presenter = presenter;
            // A null presenter yields null, so executeBindings never attaches this listener
            // without a presenter.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.presenter.onClick((view));
        }
    }

}
