/*
 * Binds the navigation layout to a presenter and a user. setPresenter sets bit 0x1, setUser sets
 * bit 0x2 and invalidateAll sets bit 0x4, and executeBindings refreshes the click listeners when
 * mask 0x5 matches and the texts and images when mask 0x6 matches. One PresenterClickListener,
 * kept in mListener, is attached to the follower and following counts, the photo and the profile
 * button. The user supplies the name, both image urls and the two counts.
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

public class NavigationBindingImpl extends NavigationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 and 8 of the 9-slot bindings array hold the views found by id, and slots 0 to 6
        // hold the tagged views.
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.list, 8);
    }

    // views
    private final TextView nameText;
    private final RelativeLayout rootLayout;
    private PresenterClickListener mListener;

    // one bit per bound variable, plus one bit that requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (RatioImageView) bindings[1]
                , (RecyclerView) bindings[8]
                , (Button) bindings[6]
                , null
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
        // Requests the initial bind, so the views receive their defaults before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is present in both 0x5 and 0x6, so it refreshes the listeners as well as the
            // texts and images.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two handled here, and no field changes in that
        // case.
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setPresenter((com.galririo.navigation.NavigationPresenter) variable);
                break;
            case 95:
                setUser((com.galririo.profile.User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(com.galririo.navigation.NavigationPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 triggers only the click-listener block (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setUser(com.galririo.profile.User user) {
        this.user = user;
        synchronized (this) {
            // Bit 0x2 triggers only the text and image block (mask 0x6).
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
            mDirtyFlags = 0;
        }
        String userFollowers = null;
        String userFollowing = null;
        // Field Variables
        com.galririo.navigation.NavigationPresenter presenter = this.presenter;
        com.galririo.profile.User user = this.user;
        // Stays null when the presenter is null, which removes the click listeners from all four
        // views.
        PresenterClickListener androidDatabindingNewUtilThat = null;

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
                androidDatabindingNewUtilThat = mListener == null ? (mListener = new PresenterClickListener()) : mListener;
                // withPresenter points the reused listener at the new presenter, so changing the
                // presenter swaps the click target without allocating a new listener.
                androidDatabindingNewUtilThat = androidDatabindingNewUtilThat.withPresenter(presenter);
            }
        }
        if ((0x6L & dirtyFlags) != 0) {

            // With a null user, the name and both urls stay null and both counts stay 0.
            if (user != null) {
                userName = user.getFullName();
                backgroundUrl = user.getLargePicUrl();
                imageStorage = user.getThumbnail();
                followerCount = user.getFollowerCount();
                followingCount = user.getFollowingCount();
            }

            // The strings are formatted whenever mask 0x6 matches, even with no user. For example,
            // 12 followers gives format_followers with 12, and a null user gives 0.
            userFollowers = this.followerCountText.getResources().getString(R.string.format_followers, followerCount);
            userFollowing = this.followingCountText.getResources().getString(R.string.format_following, followingCount);
        }

        if ((0x5L & dirtyFlags) != 0) {

            // All four views share one listener that passes the clicked view to presenter.onClick.
            // A null listener detaches them.
            this.followerCountText.setOnClickListener(androidDatabindingNewUtilThat);
            this.followingCountText.setOnClickListener(androidDatabindingNewUtilThat);
            this.image.setOnClickListener(androidDatabindingNewUtilThat);
            this.profileButton.setOnClickListener(androidDatabindingNewUtilThat);
        }
        if ((0x6L & dirtyFlags) != 0) {

            TextViewBindingAdapter.setText(this.followerCountText, userFollowers);
            TextViewBindingAdapter.setText(this.followingCountText, userFollowing);
            // The photo is given the bg_person_photo drawable and the navigation_photo_border_size
            // dimension. The background image is given a drawable made from the bg_user_photo_item
            // color.
            ViewBindings.loadImage(this.image, imageStorage, false, getDrawableFromResource(image, R.drawable.bg_person_photo), true, this.image.getResources().getDimension(R.dimen.navigation_photo_border_size), null);
            ViewBindings.loadImage(this.imageBg, backgroundUrl, false, Converters.convertColorToDrawable(getColorFromResource(imageBg, R.color.bg_user_photo_item)), false, 0, null);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    /**
     * A reusable click adapter that forwards each click, together with its view, to the presenter
     * it currently holds.
     */
    public static class PresenterClickListener implements android.view.View.OnClickListener {

        private com.galririo.navigation.NavigationPresenter presenter;

        public PresenterClickListener withPresenter(com.galririo.navigation.NavigationPresenter presenter) {
            this.presenter = presenter;
            // Returning null for a null presenter hands null to setOnClickListener, so
            // executeBindings never attaches this listener without a presenter.
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.presenter.onClick((view));
        }
    }

}
