/*
 * Binds profile data onto the views of a profile screen and its included item layouts. Setters
 * store a value, set that property's bit in a dirty mask, and request a rebind. executeBindings
 * then takes a snapshot of the masks and clears them, derives texts, visibilities and listeners
 * only for the groups whose bits are set, and pushes the results into views and child bindings.
 * The three nested click listeners forward clicks to the ProfileFragment presenter. Child bindings
 * are invalidated, checked for pending work and executed together with this one.
 */
package com.galririo.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;
import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.RatioViewPager;
import com.galririo.common.view.ViewBindings;
import com.galririo.facebookphotos.Photo;
import com.galririo.interests.Interest;
import com.galririo.profile.ProfileFragment;
import com.galririo.profile.User;
import com.galririo.statistics.Statistics;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public class FragmentProfileBinding extends ProfileFragmentBinding {

    /**
     * Maps a parent slot in the mapped view array to the layouts included under it, and to the
     * slots their bindings occupy.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag. They take slots 62 to 90 of the
     * mapped array and are used only as plain view references.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three listeners are created lazily the first time executeBindings sees a non-null
     * profileInfo. Later binds reuse the same instance and only swap in the new presenter.
     */
    private  PhotoClickListener mPhotoListener;
    private  ProfileClickListener mProfileListener;
    private  FollowClickListener mFollowListener;
    // views
    private final RelativeLayout mPhotoContainer;
    private final TextView mHeaderLabel;
    private final RelativeLayout mPhotoIndicatorContainer;
    private final LinearLayout mPhotoRow;
    /**
     * The included bindings below are registered with setContainedBinding in the constructor.
     * invalidateAll, hasPendingBindings and executeBindings each walk all of them together with
     * genderRequestView.
     */
    private final ProfilePhotoItemBinding mPhotoItem1;
    private final ProfilePhotoItemBinding mPhotoItem2;
    private final ProfilePhotoItemBinding mPhotoItem3;
    private final RelativeLayout mInterestsContainer;
    private final InterestsItemBinding mInterestItem1;
    private final InterestsItemBinding mInterestItem2;
    private final InterestsItemBinding mInterestItem3;
    private final InterestsItemBinding mInterestItem4;
    private final InterestsItemBinding mInterestItem5;
    private final InterestsItemBinding mInterestItem6;
    private final InterestsItemBinding mInterestItem7;
    private final InterestsItemBinding mInterestItem8;
    private final RelativeLayout mLevelContainer;
    private final LinearLayout mFollowersContainer;
    private final LinearLayout mFollowingContainer;
    /**
     * executeBindings fills these three items from the followings list (setFollowings), not from
     * the followers list.
     */
    private final ProfilePersonItemBinding mFollowerItem1;
    private final ProfilePersonItemBinding mFollowerItem2;
    private final ProfilePersonItemBinding mFollowerItem3;
    private final RelativeLayout mFollowingContainerTop;
    private final LinearLayout mFollowingRow;
    /**
     * executeBindings fills these three items from the followers list (setFollowers).
     */
    private final ProfilePersonItemBinding mFollowingItem1;
    private final ProfilePersonItemBinding mFollowingItem2;
    private final ProfilePersonItemBinding mFollowingItem3;
    private final RelativeLayout mGameContainer;
    private final TextView mGameCountText;
    private final TextView mGameDetailsText;
    private final TextView mGameLevelText;
    private final TextView mGameTotalText;
    private final LinearLayout mGameSummaryRow;
    private final RelativeLayout mGameSummaryContainerTop;
    // pending-change bit masks, read and cleared by executeBindings()
    private long mDirtyFlags1 = -1L;
    /**
     * Only bits 1 and 2 are used. They record which branch of the nextLevelXp check was taken, and
     * bit 2 is what allows levelPercent to divide by nextLevelXp. The -1 start value is replaced
     * when the constructor calls invalidateAll, which sets this mask to 0.
     */
    private long mDirtyFlags2 = -1L;

    static {
        // The capacity of 91 matches the slot count passed to mapBindings, so every index used in
        // setIncludes and sViewsWithIds must stay below 91.
        sIncludes = new IncludedLayouts(91);
        // Slot 30 is a container holding three person items whose bindings are placed in slots 56,
        // 57 and 58. The three arrays are parallel, so their lengths must match.
        sIncludes.setIncludes(30,
                new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{56, 57, 58},
                new int[]{R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item});
        sIncludes.setIncludes(33,
                new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{59, 60, 61},
                new int[]{R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item});
        // The single gender request layout under slot 5 lands in slot 44, which the private
        // constructor passes to the base class as the GenderRequestBinding.
        sIncludes.setIncludes(5,
                new String[]{"gender_request"},
                new int[]{44},
                new int[]{R.layout.gender_request});
        // Slot 26 (the FlowLayout passed to the base class) includes eight interest items in slots
        // 48 to 55. executeBindings fills them from indices 0 to 7 of the likes list.
        sIncludes.setIncludes(26,
                new String[]{"fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item"},
                new int[]{48, 49, 50, 51, 52, 53, 54, 55},
                new int[]{R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item});
        // Slot 22 includes three photo items in slots 45 to 47. They receive the first three
        // entries of the photos list.
        sIncludes.setIncludes(22,
                new String[]{"fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item"},
                new int[]{45, 46, 47},
                new int[]{R.layout.fragment_profile_photo_item,
                        R.layout.fragment_profile_photo_item,
                        R.layout.fragment_profile_photo_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_profile_photo, 62);
        sViewsWithIds.put(R.id.photos_viewpager, 63);
        sViewsWithIds.put(R.id.toolbar, 64);
        sViewsWithIds.put(R.id.gradient_view, 65);
        sViewsWithIds.put(R.id.float_header_view, 66);
        sViewsWithIds.put(R.id.coordinator, 67);
        sViewsWithIds.put(R.id.content, 68);
        sViewsWithIds.put(R.id.scrollView, 69);
        sViewsWithIds.put(R.id.level_image_and_text, 70);
        sViewsWithIds.put(R.id.rl_level_info, 71);
        sViewsWithIds.put(R.id.level_xp_texts, 72);
        sViewsWithIds.put(R.id.level_xp_more_game, 73);
        sViewsWithIds.put(R.id.rl_about, 74);
        sViewsWithIds.put(R.id.tv_about, 75);
        sViewsWithIds.put(R.id.layout_info, 76);
        sViewsWithIds.put(R.id.line4, 77);
        sViewsWithIds.put(R.id.photos_title, 78);
        sViewsWithIds.put(R.id.line3, 79);
        sViewsWithIds.put(R.id.line1, 80);
        sViewsWithIds.put(R.id.following_title, 81);
        sViewsWithIds.put(R.id.image, 82);
        sViewsWithIds.put(R.id.line2, 83);
        sViewsWithIds.put(R.id.followers_title, 84);
        sViewsWithIds.put(R.id.line5, 85);
        sViewsWithIds.put(R.id.game_summary_title, 86);
        sViewsWithIds.put(R.id.chart, 87);
        sViewsWithIds.put(R.id.gameChart, 88);
        sViewsWithIds.put(R.id.separator, 89);
        sViewsWithIds.put(R.id.statsline, 90);
    }

    /**
     * mapBindings walks the inflated view tree once and returns a 91-entry array: included
     * bindings, views matched by binding tags, and views matched through sViewsWithIds. The
     * private constructor then reads views out of that array by index.
     */
    public FragmentProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 91, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to the base class is the number of observed local fields, matching cases 0 to 2
     * in onFieldChange. Null arguments are base-class views that this layout does not supply. Each
     * cast must match the view type actually at that slot, or construction throws
     * ClassCastException.
     */
    private FragmentProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 3, null,
                (FrameLayout) objects[87], null,
                (SwipeRefreshLayout) objects[68],
                (CoordinatorLayout) objects[67],
                (TextView) objects[18],
                (FloatingActionButton) objects[43],
                (FloatingActionButton) objects[42],
                null,
                (FloatingActionButton) objects[41],
                (LinearLayout) objects[66],
                (TextView) objects[32],
                (TextView) objects[84],
                (TextView) objects[28],
                (TextView) objects[81],
                (DecoView) objects[88],
                (TextView) objects[35],
                (RelativeLayout) objects[34],
                (TextView) objects[86],
                (GenderRequestBinding) objects[44],
                (View) objects[65], null,
                (ImageView) objects[8],
                (ImageView) objects[82],
                (CirclePageIndicator) objects[4],
                (TextView) objects[25],
                (TextView) objects[24],
                (TextView) objects[3],
                (LinearLayout) objects[76],
                (TextView) objects[13],
                null,
                (View) objects[70], null,
                (ProgressBar) objects[12],
                (TextView) objects[11],
                (TextView) objects[7],
                null,
                (TextView) objects[9],
                (TextView) objects[73],
                (LinearLayout) objects[72],
                (TextView) objects[10],
                (FlowLayout) objects[26],
                (View) objects[14],
                (View) objects[80],
                (View) objects[83],
                (View) objects[79],
                (View) objects[77],
                (View) objects[85],
                (TextView) objects[17],
                (TextView) objects[2],
                (TextView) objects[15],
                (TextView) objects[21],
                (TextView) objects[78],
                (RatioViewPager) objects[63], null,
                (RatioImageView) objects[1],
                (RelativeLayout) objects[74], null,
                (RelativeLayout) objects[71],
                (View) objects[62],
                (NestedScrollView) objects[69],
                (View) objects[89],
                (View) objects[90], null, null,
                (Toolbar) objects[64], null,
                (TextView) objects[75], null,
                null,
                (TextView) objects[19]);
        // Each bound view's tag is reset to null once the mapped array has been built, so the
        // binding-tag marker does not remain on the view.
        this.education.setTag(null);
        this.fabChat.setTag(null);
        this.fabGames.setTag(null);
        this.fabfollow.setTag(null);
        this.followersSeeAll.setTag(null);
        this.followingSeeAll.setTag(null);
        this.gameSummaryDetails.setTag(null);
        this.gameSummaryLayout.setTag(null);
        this.icFbShare.setTag(null);
        this.indicator.setTag(null);
        this.interestsSeeAll.setTag(null);
        this.interestsTitle.setTag(null);
        this.lastSeenFloat.setTag(null);
        this.levelEnd.setTag(null);
        this.levelProgress.setTag(null);
        this.levelStart.setTag(null);
        this.levelText.setTag(null);
        this.levelXp.setTag(null);
        this.levelXpUpTo.setTag(null);
        this.likeslist.setTag(null);
        this.line.setTag(null);
        this.location.setTag(null);
        // Slot 0 is the root container of the layout. The fields below are views and child
        // bindings that only this subclass tracks.
        this.mPhotoContainer = (RelativeLayout) objects[0];
        this.mPhotoContainer.setTag(null);
        this.mHeaderLabel = (TextView) objects[16];
        this.mHeaderLabel.setTag(null);
        this.mPhotoIndicatorContainer = (RelativeLayout) objects[20];
        this.mPhotoIndicatorContainer.setTag(null);
        this.mPhotoRow = (LinearLayout) objects[22];
        this.mPhotoRow.setTag(null);
        this.mPhotoItem1 = (ProfilePhotoItemBinding) objects[45];
        // Registering each included binding as contained attaches it to this binding as its
        // parent. The cascades in invalidateAll, hasPendingBindings and executeBindings rely on
        // this.
        setContainedBinding(this.mPhotoItem1);
        this.mPhotoItem2 = (ProfilePhotoItemBinding) objects[46];
        setContainedBinding(this.mPhotoItem2);
        this.mPhotoItem3 = (ProfilePhotoItemBinding) objects[47];
        setContainedBinding(this.mPhotoItem3);
        this.mInterestsContainer = (RelativeLayout) objects[23];
        this.mInterestsContainer.setTag(null);
        this.mInterestItem1 = (InterestsItemBinding) objects[48];
        setContainedBinding(this.mInterestItem1);
        this.mInterestItem2 = (InterestsItemBinding) objects[49];
        setContainedBinding(this.mInterestItem2);
        this.mInterestItem3 = (InterestsItemBinding) objects[50];
        setContainedBinding(this.mInterestItem3);
        this.mInterestItem4 = (InterestsItemBinding) objects[51];
        setContainedBinding(this.mInterestItem4);
        this.mInterestItem5 = (InterestsItemBinding) objects[52];
        setContainedBinding(this.mInterestItem5);
        this.mInterestItem6 = (InterestsItemBinding) objects[53];
        setContainedBinding(this.mInterestItem6);
        this.mInterestItem7 = (InterestsItemBinding) objects[54];
        setContainedBinding(this.mInterestItem7);
        this.mInterestItem8 = (InterestsItemBinding) objects[55];
        setContainedBinding(this.mInterestItem8);
        this.mLevelContainer = (RelativeLayout) objects[27];
        this.mLevelContainer.setTag(null);
        this.mFollowersContainer = (LinearLayout) objects[29];
        this.mFollowersContainer.setTag(null);
        this.mFollowingContainer = (LinearLayout) objects[30];
        this.mFollowingContainer.setTag(null);
        this.mFollowerItem1 = (ProfilePersonItemBinding) objects[56];
        setContainedBinding(this.mFollowerItem1);
        this.mFollowerItem2 = (ProfilePersonItemBinding) objects[57];
        setContainedBinding(this.mFollowerItem2);
        this.mFollowerItem3 = (ProfilePersonItemBinding) objects[58];
        setContainedBinding(this.mFollowerItem3);
        this.mFollowingContainerTop = (RelativeLayout) objects[31];
        this.mFollowingContainerTop.setTag(null);
        this.mFollowingRow = (LinearLayout) objects[33];
        this.mFollowingRow.setTag(null);
        this.mFollowingItem1 = (ProfilePersonItemBinding) objects[59];
        setContainedBinding(this.mFollowingItem1);
        this.mFollowingItem2 = (ProfilePersonItemBinding) objects[60];
        setContainedBinding(this.mFollowingItem2);
        this.mFollowingItem3 = (ProfilePersonItemBinding) objects[61];
        setContainedBinding(this.mFollowingItem3);
        this.mGameContainer = (RelativeLayout) objects[36];
        this.mGameContainer.setTag(null);
        this.mGameCountText = (TextView) objects[37];
        this.mGameCountText.setTag(null);
        this.mGameDetailsText = (TextView) objects[38];
        this.mGameDetailsText.setTag(null);
        this.mGameLevelText = (TextView) objects[39];
        this.mGameLevelText.setTag(null);
        this.mGameTotalText = (TextView) objects[40];
        this.mGameTotalText.setTag(null);
        this.mGameSummaryRow = (LinearLayout) objects[5];
        this.mGameSummaryRow.setTag(null);
        this.mGameSummaryContainerTop = (RelativeLayout) objects[6];
        this.mGameSummaryContainerTop.setTag(null);
        this.nameFloat.setTag(null);
        this.otherLevelText.setTag(null);
        this.photosSeeAll.setTag(null);
        this.profilePlaceholder.setTag(null);
        this.work.setTag(null);
        // invalidateAll must run last, after every field is assigned, because it calls
        // invalidateAll on each child binding field and schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Forces a full rebind. It replaces both masks instead of OR-ing into them, so any per-setter
     * bits already pending are discarded in favour of the single full-refresh bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x20000 is part of every group mask tested in executeBindings. For example, 0x24220,
            // 0x28840 and 0x20080 all contain it, so this one bit makes every group recompute and
            // apply.
            mDirtyFlags1 = 0x20000L;
            mDirtyFlags2 = 0L;
        }
        // Child bindings are invalidated outside the lock, so each child takes its own lock while
        // this binding's lock is not held.
        genderRequestView.invalidateAll();
        this.mPhotoItem1.invalidateAll();
        this.mPhotoItem2.invalidateAll();
        this.mPhotoItem3.invalidateAll();
        this.mInterestItem1.invalidateAll();
        this.mInterestItem2.invalidateAll();
        this.mInterestItem3.invalidateAll();
        this.mInterestItem4.invalidateAll();
        this.mInterestItem5.invalidateAll();
        this.mInterestItem6.invalidateAll();
        this.mInterestItem7.invalidateAll();
        this.mInterestItem8.invalidateAll();
        this.mFollowerItem1.invalidateAll();
        this.mFollowerItem2.invalidateAll();
        this.mFollowerItem3.invalidateAll();
        this.mFollowingItem1.invalidateAll();
        this.mFollowingItem2.invalidateAll();
        this.mFollowingItem3.invalidateAll();
        // Invalidating only marks state. requestRebind is what schedules executeBindings to run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags1 != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        // The children are queried after the lock is released, so a child's own synchronization
        // never nests inside this one.
        if (genderRequestView.hasPendingBindings()) {
            return true;
        }
        if (this.mPhotoItem1.hasPendingBindings()) {
            return true;
        }
        if (this.mPhotoItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mPhotoItem3.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem1.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem3.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem4.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem5.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem6.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem7.hasPendingBindings()) {
            return true;
        }
        if (this.mInterestItem8.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowerItem1.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowerItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowerItem3.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowingItem1.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowingItem2.hasPendingBindings()) {
            return true;
        }
        if (this.mFollowingItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFollowing(boolean following) {
        this.following = following;
    }

    @Override
    public void setUser(Statistics user) {
        this.user = user;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setDisplayName(String currentUserId) {
        this.displayName = currentUserId;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setUsers(List<Statistics> users) {
        this.users = users;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setOwnProfile(boolean ownProfile) {
        this.ownProfile = ownProfile;
    }

    @Override
    public void setProfileInfo(ProfileFragment profileInfo) {
        this.profileInfo = profileInfo;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFollowers(List<User> followers) {
        this.followers = followers;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCurrentProfile(User currentProfile) {
        this.currentProfile = currentProfile;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLikes(List<Interest> likes) {
        this.likes = likes;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x2000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setFollowings(List<User> followingUsers) {
        this.followings = followingUsers;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags1 | 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserBinding((HeaderViewTitleEndBinding) object, fieldId);
            case 1:
                return onChangeGenderRequestBinding((GenderRequestBinding) object, fieldId);
            case 2:
                return onChangeProfileInfoBinding((HeaderViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only a change to field id 0 of the observed binding counts. It marks bit 0x1 and returns
     * true, which tells the framework a rebind is needed. Other field ids return false.
     */
    private boolean onChangeUserBinding(HeaderViewTitleEndBinding userBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags1 = mDirtyFlags1 | 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as above: field id 0 of the gender request binding sets bit 0x2 and returns true,
     * and all other ids return false.
     */
    private boolean onChangeGenderRequestBinding(GenderRequestBinding genderRequestBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags1 = mDirtyFlags1 | 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule: field id 0 sets bit 0x4 and returns true.
     */
    private boolean onChangeProfileInfoBinding(HeaderViewBinding profileInfoBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags1 = mDirtyFlags1 | 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags1;
        // Copying and clearing both masks in one synchronized block means a setter that runs
        // during this pass sets its bit on the cleared field. That change triggers another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        int photosVisibility = 0;
        int placeholderVisibility = 0;
        String gameLevelText = null;
        // Properties are read once into locals, so the whole pass uses one consistent set of
        // values even if a setter replaces a field meanwhile.
        Statistics user = this.user;
        String currentUserId = this.displayName;
        List<Statistics> users = this.users;
        ProfileFragment profileInfo = this.profileInfo;
        List<User> followers = this.followers;
        PhotoClickListener photoClickListener = null;
        User currentProfile = this.currentProfile;
        String profileEducation = null;
        User following1 = null;
        User following2 = null;
        int indicatorVisibility = 0;
        List<Interest> likes = this.likes;
        MiniGame miniGame = null;
        Photo photo2 = null;
        ProfileClickListener profileClickListener = null;
        List<Photo> photos = this.photos;
        int statisticsCount = 0;
        Photo photo1 = null;
        String photosSeeAllText = null;
        int level = this.level;
        String gameDetailsText = null;
        String levelStartText = null;
        long nextLevelXp = 0L;
        String gameTotalText = null;
        Photo photo3 = null;
        String lastSeen = null;
        List<User> followingUsers = this.followings;
        String gameCountText = null;
        long xp = 0L;
        User following3 = null;
        FollowClickListener followClickListener = null;
        int gameContainerVisibility;
        // User statistics group. 0x24220 is the union of every mask that reads user, so this block
        // runs if any of the game texts or the game container needs work.
        if ((0x24220L & dirtyFlags1) != 0L) {
            if ((0x20020L & dirtyFlags1) != 0L) {
                boolean hasUser = user != null;
                if ((0x20020L & dirtyFlags1) != 0L) {
                    if (hasUser) {
                        dirtyFlags1 |= 0x200000000000000L;
                    } else {
                        dirtyFlags1 |= 0x100000000000000L;
                    }
                }
                // The game container is INVISIBLE (4) when no user statistics are set, so it keeps
                // its space. Otherwise it is VISIBLE (0).
                gameContainerVisibility = hasUser ? 0 : 4;
            } else {
                gameContainerVisibility = 0;
            }
            // statisticsCount stays 0 for a null user. It is computed here because the game total
            // text further down also needs it.
            if ((0x24020L & dirtyFlags1) != 0L) {
                if (user != null) {
                    statisticsCount = user.getTotalCount();
                }
                if ((0x20020L & dirtyFlags1) != 0L) {
                    gameLevelText = mGameLevelText.getResources().getString(R.string.format_number, statisticsCount);
                }
            }
            if ((0x20220L & dirtyFlags1) != 0L) {
                // A null user passes a null game type to MiniGame.getGame. The result is used only
                // for the game title in the details text.
                miniGame = MiniGame.getGame(user != null ? user.getGameType() : null);
            }
        } else {
            gameContainerVisibility = 0;
        }
        int ownProfileVisibility;
        boolean workUnknown;
        int followTint;
        String levelXpUpToText;
        int lineVisibility;
        boolean notOwnProfile;
        String interestsTitleText;
        Drawable followDrawable;
        boolean locationUnknown;
        boolean ownProfile;
        String profileName;
        int genderRequestVisibility;
        String levelXpText;
        int lastSeenVisibility;
        boolean hasNextLevelXp;
        int fabVisibility;
        boolean educationUnknown;
        String levelUpText;
        String profileLocation;
        int otherLevelVisibility;
        String levelEndText;
        String otherLevelUpText;
        String profileWork;
        // 0x28840 covers currentProfile (0x800), displayName (0x40), followings (0x8000) and the
        // full-refresh bit. Profile fields are read only when 0x800 or 0x20000 is set. The
        // ownProfile section further down runs for all of them.
        if ((0x28840L & dirtyFlags1) != 0L) {
            if ((0x20800L & dirtyFlags1) != 0L) {
                int profileLevel;
                String gender;
                boolean followed;
                // With no profile, every text falls back to null and the level to 0. Education,
                // nextLevelXp, lastSeen and xp keep their initial null or 0 values in that case.
                if (currentProfile != null) {
                    profileLocation = currentProfile.getLocation();
                    profileWork = currentProfile.getWork();
                    profileName = currentProfile.getFullName();
                    profileLevel = currentProfile.getLevel();
                    profileEducation = currentProfile.getEducation();
                    gender = currentProfile.getGender();
                    nextLevelXp = currentProfile.getNextLevelXp();
                    lastSeen = currentProfile.getLastSeenText(getRoot().getContext());
                    xp = currentProfile.getXp();
                    followed = currentProfile.isFollowed();
                } else {
                    followed = false;
                    gender = null;
                    profileLevel = 0;
                    profileName = null;
                    profileWork = null;
                    profileLocation = null;
                }
                // These ORs record which branch was taken in the local mask only. Of all the
                // branch bits set in this pass, only 0x80000 and 0x800000 are later read, by the
                // 0x880000 test.
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (followed) {
                        dirtyFlags1 = dirtyFlags1 | 0x800000000L | 0x8000000000000000L;
                    } else {
                        dirtyFlags1 = dirtyFlags1 | 0x400000000L | 0x4000000000000000L;
                    }
                }
                locationUnknown = profileLocation == null;
                workUnknown = profileWork == null;
                // The level texts use the profile's level and the next one. For example, level 4
                // produces level-up and start texts for 4, and "up to" and end texts for 5.
                int nextLevel = profileLevel + 1;
                levelUpText = levelText.getResources().getString(R.string.level_up, profileLevel);
                levelStartText = levelStart.getResources().getString(R.string.progress_level, profileLevel);
                otherLevelUpText = otherLevelText.getResources().getString(R.string.level_up, profileLevel);
                educationUnknown = profileEducation == null;
                boolean hasGender = gender != null;
                // A nextLevelXp of 0 means no next level. It selects dirtyFlags2 bit 1 instead of
                // bit 2, which keeps levelPercent from dividing by zero.
                hasNextLevelXp = nextLevelXp != 0L;
                // For example, nextLevelXp 1000 and xp 250 give 750, which is formatted into
                // levelXp.
                long xpToNextLevel = nextLevelXp - xp;
                // A followed profile gets a white tint with the "already follow" icon. Otherwise
                // it gets colorPrimary with the follow icon.
                followTint = followed ? getColorFromResource(fabfollow, R.color.white)
                        : getColorFromResource(fabfollow, R.color.colorPrimary);
                followDrawable = followed ? getDrawableFromResource(fabfollow, R.drawable.ic_already_follow)
                        : getDrawableFromResource(fabfollow, R.drawable.ic_follow);
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (locationUnknown) {
                        dirtyFlags1 |= 0x2000000000000L;
                    } else {
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (workUnknown) {
                        dirtyFlags1 |= 0x8000000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000000L;
                    }
                }
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (educationUnknown) {
                        dirtyFlags1 |= 0x8000000L;
                    } else {
                        dirtyFlags1 |= 0x4000000L;
                    }
                }
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (hasGender) {
                        dirtyFlags1 |= 0x80000000L;
                    } else {
                        dirtyFlags1 |= 0x40000000L;
                    }
                }
                if ((0x20800L & dirtyFlags1) != 0L) {
                    if (hasNextLevelXp) {
                        dirtyFlags2 |= 2L;
                    } else {
                        dirtyFlags2 |= 1L;
                    }
                }
                levelXpUpToText = levelXpUpTo.getResources().getString(R.string.for_level_up_to, nextLevel);
                levelEndText = levelEnd.getResources().getString(R.string.progress_level, nextLevel);
                // The gender request is GONE (8) once the profile has a gender, and VISIBLE (0)
                // when the gender is null.
                genderRequestVisibility = hasGender ? 8 : 0;
                levelXpText = levelXp.getResources().getString(R.string.level_xp, xpToNextLevel);
            } else {
                profileName = null;
                followDrawable = null;
                levelXpUpToText = null;
                lastSeen = null;
                profileLocation = null;
                levelXpText = null;
                educationUnknown = false;
                genderRequestVisibility = 0;
                profileWork = null;
                locationUnknown = false;
                workUnknown = false;
                hasNextLevelXp = false;
                otherLevelUpText = null;
                nextLevelXp = 0L;
                levelUpText = null;
                levelEndText = null;
                profileEducation = null;
                followTint = 0;
            }
            String profileId;
            if (currentProfile != null) {
                profileId = currentProfile.getUserId();
            } else {
                profileId = null;
            }
            // ownProfile holds only when the profile's user id is non-null and equals the string
            // given to setDisplayName. A null profile or a null id always counts as someone else's
            // profile.
            if (profileId != null) {
                ownProfile = profileId.equals(currentUserId);
            } else {
                ownProfile = false;
            }
            // The bit set here (0x80000 for own profile, 0x40000 otherwise) matters later: 0x80000
            // is one of the two bits the followingEmpty check tests.
            if ((0x28840L & dirtyFlags1) != 0L) {
                if (ownProfile) {
                    dirtyFlags1 |= 0x80000L;
                } else {
                    dirtyFlags1 |= 0x40000L;
                }
            }
            if ((0x20840L & dirtyFlags1) != 0L) {
                if (ownProfile) {
                    dirtyFlags1 = dirtyFlags1 | 0x200000L | 0x200000000L | 0x8000000000000L | 0x80000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags1 = dirtyFlags1 | 0x100000L | 0x100000000L | 0x4000000000000L | 0x40000000000000L | 0x1000000000000000L;
                }
            }
            if ((0x20840L & dirtyFlags1) != 0L) {
                // On the own profile, the header label, game summary top and line are VISIBLE, and
                // otherLevelText is GONE. On another profile, the line is INVISIBLE (4),
                // otherLevelText is VISIBLE, and the action buttons become VISIBLE instead of
                // INVISIBLE.
                ownProfileVisibility = ownProfile ? 0 : 8;
                otherLevelVisibility = ownProfile ? 8 : 0;
                lineVisibility = ownProfile ? 0 : 4;
                if (ownProfile) {
                    // The own profile shows the plain interests title. Another user's profile uses
                    // the interests_common string instead.
                    interestsTitleText = interestsTitle.getResources().getString(R.string.interests);
                } else {
                    interestsTitleText = interestsTitle.getResources().getString(R.string.interests_common);
                }
                fabVisibility = ownProfile ? 4 : 0;
            } else {
                fabVisibility = 0;
                otherLevelVisibility = 0;
                interestsTitleText = null;
                ownProfileVisibility = 0;
                lineVisibility = 0;
            }
            // For another user's profile this sets 0x800000, the other bit tested by the
            // followingEmpty check. So whenever this group ran, exactly one of 0x80000 and
            // 0x800000 is set.
            notOwnProfile = !ownProfile;
            if ((0x28840L & dirtyFlags1) != 0L) {
                if (notOwnProfile) {
                    dirtyFlags1 = 0x800000L | dirtyFlags1;
                } else {
                    dirtyFlags1 = 0x400000L | dirtyFlags1;
                }
            }
            if ((0x20840L & dirtyFlags1) != 0L) {
                if (notOwnProfile) {
                    dirtyFlags1 |= 0x20000000000L;
                } else {
                    dirtyFlags1 |= 0x10000000000L;
                }
            }
            if ((0x20840L & dirtyFlags1) != 0L) {
                // The last-seen text is shown only on another user's profile and is GONE on the
                // own profile.
                lastSeenVisibility = notOwnProfile ? 0 : 8;
            } else {
                lastSeenVisibility = 0;
            }
        } else {
            workUnknown = false;
            ownProfileVisibility = 0;
            ownProfile = false;
            locationUnknown = false;
            levelXpUpToText = null;
            otherLevelVisibility = 0;
            followTint = 0;
            levelEndText = null;
            interestsTitleText = null;
            levelStartText = null;
            xp = 0L;
            followDrawable = null;
            profileLocation = null;
            genderRequestVisibility = 0;
            educationUnknown = false;
            levelXpText = null;
            levelUpText = null;
            notOwnProfile = false;
            lastSeenVisibility = 0;
            nextLevelXp = 0L;
            otherLevelUpText = null;
            lastSeen = null;
            fabVisibility = 0;
            hasNextLevelXp = false;
            profileEducation = null;
            profileWork = null;
            lineVisibility = 0;
            profileName = null;
        }
        int gameSummaryVisibility;
        // A null users list counts as not empty, so gameSummaryLayout stays VISIBLE. Only an
        // actually empty list hides it (GONE).
        if ((0x20080L & dirtyFlags1) != 0L) {
            boolean usersEmpty;
            if (users != null) {
                usersEmpty = users.isEmpty();
            } else {
                usersEmpty = false;
            }
            if ((0x20080L & dirtyFlags1) != 0L) {
                if (usersEmpty) {
                    dirtyFlags1 = 0x200000000000L | dirtyFlags1;
                } else {
                    dirtyFlags1 = 0x100000000000L | dirtyFlags1;
                }
            }
            gameSummaryVisibility = usersEmpty ? 8 : 0;
        } else {
            gameSummaryVisibility = 0;
        }
        // Runs for user or profileInfo changes, because the game details text needs both the game
        // from user and the context from profileInfo. A null profileInfo gives a null context, and
        // a null game gives a null title in the formatted string.
        if ((0x20220L & dirtyFlags1) != 0L) {
            Context context = profileInfo != null ? profileInfo.getContext() : null;
            String gameName = miniGame != null ? miniGame.getTitle(context) : null;
            gameDetailsText = mGameDetailsText.getResources().getString(R.string.format_string_two_dot, gameName);
            // The listeners are rebuilt only when profileInfo itself changed (or on a full
            // refresh) and is non-null. If profileInfo is null, all three listener locals stay
            // null, so the apply phase clears the click listeners.
            if ((0x20200L & dirtyFlags1) != 0L && profileInfo != null) {
                PhotoClickListener photoListener;
                if (mPhotoListener == null) {
                    photoListener = new PhotoClickListener();
                    mPhotoListener = photoListener;
                } else {
                    photoListener = mPhotoListener;
                }
                // setPresenter returns the same cached listener, now pointing at this presenter,
                // so views receive the reused instance rather than a new object on each bind.
                photoClickListener = photoListener.setPresenter(profileInfo);
                ProfileClickListener profileListener;
                if (mProfileListener == null) {
                    profileListener = new ProfileClickListener();
                    mProfileListener = profileListener;
                } else {
                    profileListener = mProfileListener;
                }
                profileClickListener = profileListener.setPresenter(profileInfo);
                FollowClickListener followListener;
                if (mFollowListener == null) {
                    followListener = new FollowClickListener();
                    mFollowListener = followListener;
                } else {
                    followListener = mFollowListener;
                }
                followClickListener = followListener.setPresenter(profileInfo);
            }
        }
        String followersSeeAllText;
        User follower1;
        int followersVisibility;
        User follower2;
        User follower3;
        // Takes the first three followers by index for the three item bindings and their total
        // count for the "see all" text. A null list gives count 0, null items, and a container
        // that stays visible, because a null list is not treated as empty.
        if ((0x20400L & dirtyFlags1) != 0L) {
            int followersCount;
            boolean followersEmpty;
            if (followers != null) {
                follower3 = getFromList(followers, 2);
                followersEmpty = followers.isEmpty();
                follower2 = getFromList(followers, 1);
                follower1 = getFromList(followers, 0);
                followersCount = followers.size();
            } else {
                followersCount = 0;
                follower1 = null;
                follower2 = null;
                followersEmpty = false;
                follower3 = null;
            }
            if ((0x20400L & dirtyFlags1) != 0L) {
                if (followersEmpty) {
                    dirtyFlags1 = 0x2000000000L | dirtyFlags1;
                } else {
                    dirtyFlags1 = 0x1000000000L | dirtyFlags1;
                }
            }
            // An empty followers list makes the container that shows them GONE. Otherwise it is
            // VISIBLE.
            followersVisibility = followersEmpty ? 8 : 0;
            followersSeeAllText = followersSeeAll.getResources().getString(R.string.format_see_all, followersCount);
        } else {
            followersVisibility = 0;
            follower2 = null;
            follower3 = null;
            follower1 = null;
            followersSeeAllText = null;
        }
        Interest like7;
        Interest like8;
        Interest like2;
        Interest like6;
        Interest like1;
        String interestsSeeAllText;
        Interest like5;
        Interest like4;
        int likesVisibility;
        Interest like3;
        // Reads up to eight interests (indices 0 to 7) for the eight items. The "see all" count
        // uses the full list size, so 12 likes fill all eight items and produce a count of 12.
        if ((0x21000L & dirtyFlags1) != 0L) {
            int likesCount;
            boolean likesEmpty;
            if (likes != null) {
                like5 = getFromList(likes, 4);
                like1 = getFromList(likes, 0);
                like6 = getFromList(likes, 5);
                like2 = getFromList(likes, 1);
                like8 = getFromList(likes, 7);
                like7 = getFromList(likes, 6);
                likesCount = likes.size();
                likesEmpty = likes.isEmpty();
                like4 = getFromList(likes, 3);
                like3 = getFromList(likes, 2);
            } else {
                like3 = null;
                like4 = null;
                likesEmpty = false;
                like2 = null;
                like7 = null;
                like8 = null;
                like5 = null;
                like6 = null;
                like1 = null;
                likesCount = 0;
            }
            // A single conditional expression records the empty or non-empty branch bit. Neither
            // bit is read again in this pass.
            dirtyFlags1 = (0x21000L & dirtyFlags1) != 0L
                    ? likesEmpty ? 0x20000000000000L | dirtyFlags1 : 0x10000000000000L | dirtyFlags1
                    : dirtyFlags1;
            interestsSeeAllText = interestsSeeAll.getResources().getString(R.string.format_see_all, likesCount);
            // Only an actually empty likes list hides the interests container. A null list leaves
            // it VISIBLE with a count of 0.
            likesVisibility = likesEmpty ? 8 : 0;
        } else {
            like1 = null;
            interestsSeeAllText = null;
            like5 = null;
            like8 = null;
            like2 = null;
            like6 = null;
            like7 = null;
            like4 = null;
            likesVisibility = 0;
            like3 = null;
        }
        // An empty photo list hides the photo row and shows the placeholder, and a non-empty list
        // does the reverse. A null list counts as not empty, so the row stays visible and the
        // placeholder GONE.
        if ((0x22000L & dirtyFlags1) != 0L) {
            int photosCount;
            boolean photosEmpty;
            if (photos != null) {
                photosEmpty = photos.isEmpty();
                photosCount = photos.size();
                photo2 = getFromList(photos, 1);
                photo1 = getFromList(photos, 0);
                photo3 = getFromList(photos, 2);
            } else {
                photo3 = null;
                photo1 = null;
                photo2 = null;
                photosCount = 0;
                photosEmpty = false;
            }
            if ((0x22000L & dirtyFlags1) != 0L) {
                if (photosEmpty) {
                    dirtyFlags1 = 0x20000000L | (dirtyFlags1 | 0x2000000L);
                } else {
                    dirtyFlags1 = 0x10000000L | (dirtyFlags1 | 0x1000000L);
                }
            }
            photosVisibility = photosEmpty ? 8 : 0;
            placeholderVisibility = photosEmpty ? 0 : 8;
            // The page indicator is shown only with 2 or more photos. For example, 1 photo (or a
            // null list, count 0) makes it GONE, while 2 make it VISIBLE.
            boolean fewPhotos = photosCount < 2;
            photosSeeAllText = photosSeeAll.getResources().getString(R.string.format_see_all, photosCount);
            if ((0x22000L & dirtyFlags1) != 0L) {
                if (fewPhotos) {
                    dirtyFlags1 |= 0x80000000000L;
                } else {
                    dirtyFlags1 |= 0x40000000000L;
                }
            }
            indicatorVisibility = fewPhotos ? 8 : 0;
        }
        if ((0x24020L & dirtyFlags1) != 0L) {
            // The total text is level minus the user's total count. For example, level 10 and a
            // total count of 4 format as 6. When only user changed, level is read from the stored
            // field, so the difference stays current.
            gameTotalText = mGameTotalText.getResources().getString(R.string.format_number, level - statisticsCount);
            if ((0x24000L & dirtyFlags1) != 0L) {
                // The count text depends only on level, so it is recomputed only for bit 0x4000 or
                // the full-refresh bit.
                gameCountText = mGameCountText.getResources().getString(R.string.format_number, level);
            }
        }
        String followingSeeAllText;
        // Takes the first three followed users and the total count for the "see all" text. A null
        // list gives count 0 and null items.
        if ((0x28000L & dirtyFlags1) != 0L) {
            int followingCount;
            if (followingUsers != null) {
                following1 = getFromList(followingUsers, 0);
                following2 = getFromList(followingUsers, 1);
                followingCount = followingUsers.size();
                following3 = getFromList(followingUsers, 2);
            } else {
                following3 = null;
                followingCount = 0;
                following2 = null;
                following1 = null;
            }
            followingSeeAllText = followingSeeAll.getResources().getString(R.string.format_see_all, followingCount);
        } else {
            followingSeeAllText = null;
        }
        String locationText;
        String workText;
        String educationText;
        if ((0x20800L & dirtyFlags1) != 0L) {
            // A missing education, work or location is shown as the "unknown" string. A present
            // value is shown as is.
            educationText = educationUnknown ? education.getResources().getString(R.string.unknown) : profileEducation;
            workText = workUnknown ? work.getResources().getString(R.string.unknown) : profileWork;
            locationText = locationUnknown ? location.getResources().getString(R.string.unknown) : profileLocation;
        } else {
            locationText = null;
            workText = null;
            educationText = null;
        }
        boolean followingEmpty;
        // This depends on the branch bits set earlier in this pass: 0x80000 (own profile) or
        // 0x800000 (other profile). It therefore evaluates whenever the 0x28840 group ran. A null
        // followings list counts as not empty.
        if ((0x880000L & dirtyFlags1) != 0L && followingUsers != null) {
            followingEmpty = followingUsers.isEmpty();
        } else {
            followingEmpty = false;
        }
        // Integer percentage of progress toward the next level, computed only when dirtyFlags2 bit
        // 2 confirmed a non-zero nextLevelXp. For example, xp 250 of 1000 gives 100*250/1000 = 25.
        // The multiplication is done in long before the cast.
        int levelPercent = (2L & dirtyFlags2) != 0L ? (int) (100L * xp / nextLevelXp) : 0;
        int followPromptVisibility;
        int emptyFollowingVisibility;
        // Tracing the cases: on the own profile with no followings, the follow prompt is VISIBLE
        // and emptyFollowingVisibility stays VISIBLE. On the own profile with followings, the
        // prompt is GONE. On another user's profile the prompt is always GONE, and
        // emptyFollowingVisibility is GONE only when that list is empty.
        if ((0x28840L & dirtyFlags1) != 0L) {
            boolean ownWithoutFollowing;
            if (ownProfile) {
                ownWithoutFollowing = followingEmpty;
            } else {
                ownWithoutFollowing = false;
            }
            // On the own profile the empty-following flag is forced to false, so the empty case
            // there shows the prompt instead of hiding the other container.
            if (!notOwnProfile) {
                followingEmpty = false;
            }
            if ((0x28840L & dirtyFlags1) != 0L) {
                if (ownWithoutFollowing) {
                    dirtyFlags1 |= 0x800000000000000L;
                } else {
                    dirtyFlags1 |= 0x400000000000000L;
                }
            }
            if ((0x28840L & dirtyFlags1) != 0L) {
                if (followingEmpty) {
                    dirtyFlags1 |= 0x800000000000L;
                } else {
                    dirtyFlags1 |= 0x400000000000L;
                }
            }
            followPromptVisibility = ownWithoutFollowing ? 0 : 8;
            emptyFollowingVisibility = followingEmpty ? 8 : 0;
        } else {
            followPromptVisibility = 0;
            emptyFollowingVisibility = 0;
        }
        // The progress bar gets levelPercent only when the profile group ran and a next level
        // exists. Otherwise it gets 0.
        int levelProgressValue = (0x20800L & dirtyFlags1) != 0L ? hasNextLevelXp ? levelPercent : 0 : 0;
        // Apply phase. Each block writes only the group whose bits are set in the snapshot, using
        // values computed above. Any group whose bits are clear keeps the values already on its
        // views.
        if ((0x20800L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(education, educationText);
            ImageViewBindingAdapter.setImageDrawable(fabfollow, followDrawable);
            ViewBindings.setBackgroundTint(fabfollow, followTint);
            // The gender request binding's root view is shown or hidden directly, based on whether
            // the profile has a gender.
            genderRequestView.getRoot().setVisibility(genderRequestVisibility);
            TextViewBindingAdapter.setText(lastSeenFloat, lastSeen);
            TextViewBindingAdapter.setText(levelEnd, levelEndText);
            levelProgress.setProgress(levelProgressValue);
            TextViewBindingAdapter.setText(levelStart, levelStartText);
            TextViewBindingAdapter.setText(levelText, levelUpText);
            TextViewBindingAdapter.setText(levelXp, levelXpText);
            TextViewBindingAdapter.setText(levelXpUpTo, levelXpUpToText);
            TextViewBindingAdapter.setText(location, locationText);
            TextViewBindingAdapter.setText(nameFloat, profileName);
            TextViewBindingAdapter.setText(otherLevelText, otherLevelUpText);
            TextViewBindingAdapter.setText(work, workText);
        }
        if ((0x20200L & dirtyFlags1) != 0L) {
            // All the screen's buttons and "see all" links share one ProfileClickListener, which
            // passes the clicked view to the presenter's onClick. The presenter can then tell them
            // apart by view.
            fabChat.setOnClickListener(profileClickListener);
            fabGames.setOnClickListener(profileClickListener);
            fabfollow.setOnClickListener(profileClickListener);
            followersSeeAll.setOnClickListener(profileClickListener);
            followingSeeAll.setOnClickListener(profileClickListener);
            gameSummaryDetails.setOnClickListener(profileClickListener);
            // The presenter is also passed to the gender request binding and to every photo and
            // person item binding, so their own views call back into the same fragment.
            genderRequestView.setGenderHandler(profileInfo);
            icFbShare.setOnClickListener(profileClickListener);
            interestsSeeAll.setOnClickListener(profileClickListener);
            // The header label is the only view given the photo listener, and only
            // mFollowersContainer gets the follow listener.
            mHeaderLabel.setOnClickListener(photoClickListener);
            mPhotoItem1.setProfile(profileInfo);
            mPhotoItem2.setProfile(profileInfo);
            mPhotoItem3.setProfile(profileInfo);
            mFollowersContainer.setOnClickListener(followClickListener);
            mFollowerItem1.setProfile(profileInfo);
            mFollowerItem2.setProfile(profileInfo);
            mFollowerItem3.setProfile(profileInfo);
            mFollowingItem1.setProfile(profileInfo);
            mFollowingItem2.setProfile(profileInfo);
            mFollowingItem3.setProfile(profileInfo);
            photosSeeAll.setOnClickListener(profileClickListener);
        }
        // The three action buttons share fabVisibility: INVISIBLE on the own profile and VISIBLE
        // on someone else's.
        if ((0x20840L & dirtyFlags1) != 0L) {
            fabChat.setVisibility(fabVisibility);
            fabGames.setVisibility(fabVisibility);
            fabfollow.setVisibility(fabVisibility);
            TextViewBindingAdapter.setText(interestsTitle, interestsTitleText);
            lastSeenFloat.setVisibility(lastSeenVisibility);
            line.setVisibility(lineVisibility);
            mHeaderLabel.setVisibility(ownProfileVisibility);
            mGameSummaryContainerTop.setVisibility(ownProfileVisibility);
            otherLevelText.setVisibility(otherLevelVisibility);
        }
        // Followers feed the "see all" count, the visibility of mFollowingContainerTop and the
        // three mFollowingItem bindings.
        if ((0x20400L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(followersSeeAll, followersSeeAllText);
            mFollowingContainerTop.setVisibility(followersVisibility);
            mFollowingItem1.setUser(follower1);
            mFollowingItem2.setUser(follower2);
            mFollowingItem3.setUser(follower3);
        }
        // Followings feed the following "see all" text and the three mFollowerItem bindings.
        if ((0x28000L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(followingSeeAll, followingSeeAllText);
            mFollowerItem1.setUser(following1);
            mFollowerItem2.setUser(following2);
            mFollowerItem3.setUser(following3);
        }
        if ((0x20080L & dirtyFlags1) != 0L) {
            gameSummaryLayout.setVisibility(gameSummaryVisibility);
        }
        // The photo row and placeholder get opposite visibilities, so exactly one of them shows
        // after a photos update.
        if ((0x22000L & dirtyFlags1) != 0L) {
            indicator.setVisibility(indicatorVisibility);
            mPhotoIndicatorContainer.setVisibility(photosVisibility);
            mPhotoItem1.setPhoto(photo1);
            mPhotoItem2.setPhoto(photo2);
            mPhotoItem3.setPhoto(photo3);
            TextViewBindingAdapter.setText(photosSeeAll, photosSeeAllText);
            profilePlaceholder.setVisibility(placeholderVisibility);
        }
        // Interest items past the end of the list receive whatever getFromList returns for that
        // index.
        if ((0x21000L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(interestsSeeAll, interestsSeeAllText);
            mInterestsContainer.setVisibility(likesVisibility);
            mInterestItem1.setInterest(like1);
            mInterestItem2.setInterest(like2);
            mInterestItem3.setInterest(like3);
            mInterestItem4.setInterest(like4);
            mInterestItem5.setInterest(like5);
            mInterestItem6.setInterest(like6);
            mInterestItem7.setInterest(like7);
            mInterestItem8.setInterest(like8);
        }
        // 0x20000 is only set by invalidateAll()
        if ((0x20000L & dirtyFlags1) != 0L) {
            // Only the first photo item is marked as self, and only on a full refresh.
            mPhotoItem1.setSelf(true);
        }
        // mLevelContainer and mFollowersContainer are driven by the follow prompt trace above.
        // This block therefore runs for changes to currentProfile, displayName or followings.
        if ((0x28840L & dirtyFlags1) != 0L) {
            mLevelContainer.setVisibility(emptyFollowingVisibility);
            mFollowersContainer.setVisibility(followPromptVisibility);
        }
        if ((0x20020L & dirtyFlags1) != 0L) {
            // The game container and game level text change together whenever user changes or on a
            // full refresh.
            mGameContainer.setVisibility(gameContainerVisibility);
            TextViewBindingAdapter.setText(mGameLevelText, gameLevelText);
        }
        if ((0x24000L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(mGameCountText, gameCountText);
        }
        if ((0x20220L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(mGameDetailsText, gameDetailsText);
        }
        if ((0x24020L & dirtyFlags1) != 0L) {
            TextViewBindingAdapter.setText(mGameTotalText, gameTotalText);
        }
        // Child bindings run after this binding has passed them new presenters, photos, users and
        // interests. Each then binds its own views in this same pass.
        executeBindingsOn(genderRequestView);
        executeBindingsOn(this.mPhotoItem1);
        executeBindingsOn(this.mPhotoItem2);
        executeBindingsOn(this.mPhotoItem3);
        executeBindingsOn(this.mInterestItem1);
        executeBindingsOn(this.mInterestItem2);
        executeBindingsOn(this.mInterestItem3);
        executeBindingsOn(this.mInterestItem4);
        executeBindingsOn(this.mInterestItem5);
        executeBindingsOn(this.mInterestItem6);
        executeBindingsOn(this.mInterestItem7);
        executeBindingsOn(this.mInterestItem8);
        executeBindingsOn(this.mFollowerItem1);
        executeBindingsOn(this.mFollowerItem2);
        executeBindingsOn(this.mFollowerItem3);
        executeBindingsOn(this.mFollowingItem1);
        executeBindingsOn(this.mFollowingItem2);
        executeBindingsOn(this.mFollowingItem3);
    }

    /**
     * Routes a click to the presenter's general onClick. One instance serves every button and link
     * that executeBindings wires to it.
     */
    public static class ProfileClickListener implements View.OnClickListener {
        private ProfileFragment mPresenter;

        /**
         * Returns null when the presenter is null, so the caller assigns no listener. Otherwise it
         * returns this same instance, now pointing at the new presenter.
         */
        public ProfileClickListener setPresenter(ProfileFragment presenter) {
            mPresenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads the presenter at click time, so a later setPresenter call redirects clicks
            // without reattaching the listener.
            mPresenter.onClick(view);
        }
    }

    /**
     * Forwards a click on the header label to the presenter's showGenderDialog, passing the
     * clicked view.
     */
    public static class PhotoClickListener implements View.OnClickListener {
        private ProfileFragment mPresenter;

        /**
         * Same contract as ProfileClickListener.setPresenter: null in, null out, otherwise this
         * instance.
         */
        public PhotoClickListener setPresenter(ProfileFragment presenter) {
            mPresenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            mPresenter.showGenderDialog(view);
        }
    }

    /**
     * Forwards a click on mFollowersContainer to the presenter's transitionBack, passing the
     * clicked view.
     */
    public static class FollowClickListener implements View.OnClickListener {
        private ProfileFragment mPresenter;

        /**
         * Same contract as the other listeners: a null presenter yields no listener.
         */
        public FollowClickListener setPresenter(ProfileFragment presenter) {
            mPresenter = presenter;
            return (presenter == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            mPresenter.transitionBack(view);
        }
    }
}
