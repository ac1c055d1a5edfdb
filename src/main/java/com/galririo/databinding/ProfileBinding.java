/*
 * Binds the profile screen: a user's header, photos, interests, followers, followings, level and
 * game statistics, and the action buttons. The private constructor fills the superclass fields and
 * the fields declared here from a 99-slot array built by mapBindings, and registers the included
 * child bindings. Each setter stores a value in an inherited field, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings then copies and clears the flags, derives texts,
 * visibilities and list items, writes only the sections whose masks match, and finally runs every
 * child binding. invalidateAll sets the rebind-all bit and invalidates every child, so the whole
 * tree is redrawn in one pass.
 */
package com.galririo.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galririo.common.MiniGame;
import com.galririo.common.view.ViewBindings;
import com.galririo.facebookphotos.Photo;
import com.galririo.interests.Interest;
import com.galririo.profile.ProfileFragment;
import com.galririo.profile.User;
import com.galririo.statistics.Statistics;

import java.util.List;

/**
 * ProfileFragmentBinding declares the bound properties and most view fields, such as education,
 * fabChat and toolbar, which the private constructor fills through its super call. The fields
 * declared below are the views and included child bindings that have no counterpart there.
 */
public class ProfileBinding extends ProfileFragmentBinding {

    /**
     * Sized to the 99 slots passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(99);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry gives the parent's slot, the include tags, the slots the included bindings
        // take and their layouts. Slots 44 to 69 hold included bindings.
        sIncludes.setIncludes(3, new String[] {"header_view_title_end"}, new int[] {44},
                new int[] {com.galririo.R.layout.header_view_title_end});
        // The photo-items LinearLayout in slot 20, which the super call receives, includes five
        // fragment_profile_photo_item layouts. Slots 47 to 51 become followersPhotoItem0 to 4,
        // which executeBindings fills from the photos list.
        sIncludes.setIncludes(20, new String[] {"fragment_profile_photo_item", "fragment_profile_photo_item",
                "fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item"},
                new int[] {47, 48, 49, 50, 51},
                new int[] {com.galririo.R.layout.fragment_profile_photo_item,
                com.galririo.R.layout.fragment_profile_photo_item, com.galririo.R.layout.fragment_profile_photo_item,
                com.galririo.R.layout.fragment_profile_photo_item, com.galririo.R.layout.fragment_profile_photo_item});
        // The root in slot 0 includes header_view. Its binding in slot 45 is passed to the super
        // call as the header view.
        sIncludes.setIncludes(0, new String[] {"header_view"}, new int[] {45},
                new int[] {com.galririo.R.layout.header_view});
        // The LinearLayout in slot 31, kept as followingContainer, includes five person items in
        // slots 65 to 69. These become the profilePhotoItem children, which receive followers.
        sIncludes.setIncludes(31, new String[] {"fragment_profile_person_item", "fragment_profile_person_item",
                "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[] {65, 66, 67, 68, 69},
                new int[] {com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item});
        // The LinearLayout in slot 4 includes gender_request. Its binding in slot 46 goes to the
        // super call, and its root's visibility depends on whether the profile has a gender.
        sIncludes.setIncludes(4, new String[] {"gender_request"}, new int[] {46},
                new int[] {com.galririo.R.layout.gender_request});
        // The LinearLayout in slot 28 includes five person items in slots 60 to 64. They become
        // interestItem0 to 4 and receive followings.
        sIncludes.setIncludes(28, new String[] {"fragment_profile_person_item", "fragment_profile_person_item",
                "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[] {60, 61, 62, 63, 64},
                new int[] {com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item,
                com.galririo.R.layout.fragment_profile_person_item});
        // The FlowLayout in slot 24 includes eight interest items in slots 52 to 59. They become
        // followingPersonItem0 to 7 and receive the first eight likes.
        sIncludes.setIncludes(24, new String[] {"fragment_interests_item", "fragment_interests_item",
                "fragment_interests_item", "fragment_interests_item", "fragment_interests_item",
                "fragment_interests_item", "fragment_interests_item", "fragment_interests_item"},
                new int[] {52, 53, 54, 55, 56, 57, 58, 59},
                new int[] {com.galririo.R.layout.fragment_interests_item,
                com.galririo.R.layout.fragment_interests_item, com.galririo.R.layout.fragment_interests_item,
                com.galririo.R.layout.fragment_interests_item, com.galririo.R.layout.fragment_interests_item,
                com.galririo.R.layout.fragment_interests_item, com.galririo.R.layout.fragment_interests_item,
                com.galririo.R.layout.fragment_interests_item});
        // Views that have an id but no binding expression. They take slots 70 to 98.
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, and the super call then casts that slot, for
        // example appbar from 70 and chart from 92.
        sViewsWithIds.put(com.galririo.R.id.appbar, 70);
        sViewsWithIds.put(com.galririo.R.id.collapsing_toolbar, 71);
        sViewsWithIds.put(com.galririo.R.id.photos_viewpager, 72);
        sViewsWithIds.put(com.galririo.R.id.gradient_view, 73);
        sViewsWithIds.put(com.galririo.R.id.content, 74);
        sViewsWithIds.put(com.galririo.R.id.scrollView, 75);
        sViewsWithIds.put(com.galririo.R.id.level_image_and_text, 76);
        sViewsWithIds.put(com.galririo.R.id.level_image_text, 77);
        sViewsWithIds.put(com.galririo.R.id.level_image, 78);
        sViewsWithIds.put(com.galririo.R.id.tv_level, 79);
        sViewsWithIds.put(com.galririo.R.id.rl_level_info, 80);
        sViewsWithIds.put(com.galririo.R.id.level_xp_more_game, 81);
        sViewsWithIds.put(com.galririo.R.id.line4, 82);
        sViewsWithIds.put(com.galririo.R.id.photos_title, 83);
        sViewsWithIds.put(com.galririo.R.id.line3, 84);
        sViewsWithIds.put(com.galririo.R.id.line1, 85);
        sViewsWithIds.put(com.galririo.R.id.following_title, 86);
        sViewsWithIds.put(com.galririo.R.id.image, 87);
        sViewsWithIds.put(com.galririo.R.id.line2, 88);
        sViewsWithIds.put(com.galririo.R.id.followers_title, 89);
        sViewsWithIds.put(com.galririo.R.id.line5, 90);
        sViewsWithIds.put(com.galririo.R.id.game_summary_title, 91);
        sViewsWithIds.put(com.galririo.R.id.chart, 92);
        sViewsWithIds.put(com.galririo.R.id.gameChart, 93);
        sViewsWithIds.put(com.galririo.R.id.separator, 94);
        sViewsWithIds.put(com.galririo.R.id.statsline, 95);
        sViewsWithIds.put(com.galririo.R.id.fab_level, 96);
        sViewsWithIds.put(com.galririo.R.id.level_textviews, 97);
        sViewsWithIds.put(com.galririo.R.id.text_level, 98);
    }

    /**
     * Each listener is created the first time a non-null fragment is bound, and is then reused.
     * setValue swaps the fragment it forwards to.
     */
    private ProfileBinding.FollowersClickListener mFollowersClickListener;
    private ProfileBinding.FollowingClickListener mFollowingClickListener;
    private ProfileBinding.ProfileActionClickListener mActionClickListener;
    /**
     * Starts with all bits set. The constructor ends in invalidateAll, which replaces both values
     * before the first bind.
     */
    private long mDirtyFlags = -1;
    /**
     * mDirtyFlags holds one bit per property, the rebind-all bit 0x20000 and the child bits 0x1 to
     * 0x4. mDirtyFlags2 only gains bits 1 and 2 in this class, and they record whether a next
     * level exists.
     */
    private long mDirtyFlags2 = -1;
    /**
     * The views and child bindings declared here are final and assigned once in the constructor.
     * The rest live in the superclass.
     */
    private final TextView followButtonText;
    private final RelativeLayout photosContainer;
    private final ProfilePhotoItemBinding followersPhotoItem0;
    private final ProfilePhotoItemBinding followersPhotoItem1;
    private final ProfilePhotoItemBinding followersPhotoItem2;
    private final ProfilePhotoItemBinding followersPhotoItem3;
    private final ProfilePhotoItemBinding followersPhotoItem4;
    private final RelativeLayout interestsContainer;
    private final InterestsItemBinding followingPersonItem0;
    private final InterestsItemBinding followingPersonItem1;
    private final InterestsItemBinding followingPersonItem2;
    private final InterestsItemBinding followingPersonItem3;
    private final InterestsItemBinding followingPersonItem4;
    private final InterestsItemBinding followingPersonItem5;
    private final InterestsItemBinding followingPersonItem6;
    private final InterestsItemBinding followingPersonItem7;
    private final RelativeLayout levelContainer;
    private final LinearLayout gameSummaryContainer;
    private final LinearLayout gameSummaryLayoutInner;
    private final ProfilePersonItemBinding interestItem0;
    private final ProfilePersonItemBinding interestItem1;
    private final ProfilePersonItemBinding interestItem2;
    private final ProfilePersonItemBinding interestItem3;
    private final ProfilePersonItemBinding interestItem4;
    private final RelativeLayout followersContainer;
    private final LinearLayout followingContainer;
    private final ProfilePersonItemBinding profilePhotoItem0;
    private final ProfilePersonItemBinding profilePhotoItem1;
    private final ProfilePersonItemBinding profilePhotoItem2;
    private final ProfilePersonItemBinding profilePhotoItem3;
    private final ProfilePersonItemBinding profilePhotoItem4;
    private final RelativeLayout levelXpContainer;
    private final TextView levelText;
    private final TextView levelLabel;
    private final TextView levelNumberLabel;
    private final TextView xpLabel;
    private final LinearLayout photosPlaceholder;
    private final RelativeLayout levelImageContainer;
    private final TextView levelCountLabel;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        // 99 is the size of the slot array. The include and id tables below use slots 0 to 98.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 99, sIncludes, sViewsWithIds));
    }
    /**
     * The slot array must exist before super runs, and Java allows no statement before the super
     * call. So it is built in the argument of this(...) and handed to this constructor.
     */
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed child bindings. Their local field ids are 0, 1 and 2, as
        // handled in onFieldChange. A null passed here means that constructor field has no view in
        // this layout.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[70]
            , (android.widget.FrameLayout) bindings[92]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[71]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[74]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.support.design.widget.FloatingActionButton) bindings[43]
            , (android.support.design.widget.FloatingActionButton) bindings[42]
            , (android.widget.ImageView) bindings[96]
            , (android.support.design.widget.FloatingActionButton) bindings[41]
            , null
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[86]
            , (com.hookedonplay.decoviewlib.DecoView) bindings[93]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[91]
            , (com.galririo.databinding.GenderRequestBinding) bindings[46]
            , (android.view.View) bindings[73]
            , (com.galririo.databinding.HeaderViewBinding) bindings[45]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[87]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , null
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[78]
            , (android.view.View) bindings[76]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , null
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[81]
            , null
            , (android.widget.TextView) bindings[8]
            , (org.apmem.tools.layouts.FlowLayout) bindings[24]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[90]
            , (android.widget.TextView) bindings[15]
            , null
            , null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[83]
            , (com.galririo.common.view.RatioViewPager) bindings[72]
            , (android.widget.LinearLayout) bindings[20]
            , (com.galririo.common.view.RatioImageView) bindings[1]
            , null
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[80]
            , null
            , (android.support.v4.widget.NestedScrollView) bindings[75]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[95]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[40]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (com.galririo.databinding.HeaderViewTitleEndBinding) bindings[44]
            , null
            , (android.widget.TextView) bindings[79]
            , null
            , (android.widget.TextView) bindings[17]
            );
        // These tags were only needed to find views while mapping slots. They are cleared once the
        // fields are assigned.
        this.coordinator.setTag(null);
        // These are superclass fields, so they can only be read after the super call has assigned
        // them.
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
        this.levelEnd.setTag(null);
        this.levelProgress.setTag(null);
        this.levelStart.setTag(null);
        this.levelXp.setTag(null);
        this.levelXpUpTo.setTag(null);
        this.likeslist.setTag(null);
        this.line.setTag(null);
        this.location.setTag(null);
        // Slot 14 has no superclass field, so this class keeps the follow text view itself. It
        // later gets the followers listener and the own-profile visibility.
        this.followButtonText = (android.widget.TextView) bindings[14];
        this.followButtonText.setTag(null);
        this.photosContainer = (android.widget.RelativeLayout) bindings[18];
        this.photosContainer.setTag(null);
        // Slots 47 to 51 hold ProfilePhotoItemBinding instances built from the slot-20 includes.
        this.followersPhotoItem0 = (com.galririo.databinding.ProfilePhotoItemBinding) bindings[47];
        // Registers the include as a child of this binding, so it shares this binding's lifecycle.
        this.setContainedBinding(this.followersPhotoItem0);
        this.followersPhotoItem1 = (com.galririo.databinding.ProfilePhotoItemBinding) bindings[48];
        this.setContainedBinding(this.followersPhotoItem1);
        this.followersPhotoItem2 = (com.galririo.databinding.ProfilePhotoItemBinding) bindings[49];
        this.setContainedBinding(this.followersPhotoItem2);
        this.followersPhotoItem3 = (com.galririo.databinding.ProfilePhotoItemBinding) bindings[50];
        this.setContainedBinding(this.followersPhotoItem3);
        this.followersPhotoItem4 = (com.galririo.databinding.ProfilePhotoItemBinding) bindings[51];
        this.setContainedBinding(this.followersPhotoItem4);
        this.interestsContainer = (android.widget.RelativeLayout) bindings[21];
        this.interestsContainer.setTag(null);
        // Slots 52 to 59 hold InterestsItemBinding instances from the FlowLayout's includes. Each
        // one shows one like.
        this.followingPersonItem0 = (com.galririo.databinding.InterestsItemBinding) bindings[52];
        this.setContainedBinding(this.followingPersonItem0);
        this.followingPersonItem1 = (com.galririo.databinding.InterestsItemBinding) bindings[53];
        this.setContainedBinding(this.followingPersonItem1);
        this.followingPersonItem2 = (com.galririo.databinding.InterestsItemBinding) bindings[54];
        this.setContainedBinding(this.followingPersonItem2);
        this.followingPersonItem3 = (com.galririo.databinding.InterestsItemBinding) bindings[55];
        this.setContainedBinding(this.followingPersonItem3);
        this.followingPersonItem4 = (com.galririo.databinding.InterestsItemBinding) bindings[56];
        this.setContainedBinding(this.followingPersonItem4);
        this.followingPersonItem5 = (com.galririo.databinding.InterestsItemBinding) bindings[57];
        this.setContainedBinding(this.followingPersonItem5);
        this.followingPersonItem6 = (com.galririo.databinding.InterestsItemBinding) bindings[58];
        this.setContainedBinding(this.followingPersonItem6);
        this.followingPersonItem7 = (com.galririo.databinding.InterestsItemBinding) bindings[59];
        this.setContainedBinding(this.followingPersonItem7);
        this.levelContainer = (android.widget.RelativeLayout) bindings[25];
        this.levelContainer.setTag(null);
        this.gameSummaryContainer = (android.widget.LinearLayout) bindings[27];
        this.gameSummaryContainer.setTag(null);
        this.gameSummaryLayoutInner = (android.widget.LinearLayout) bindings[28];
        this.gameSummaryLayoutInner.setTag(null);
        // Slots 60 to 64 are the game-summary includes. executeBindings gives them followings
        // items.
        this.interestItem0 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[60];
        this.setContainedBinding(this.interestItem0);
        this.interestItem1 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[61];
        this.setContainedBinding(this.interestItem1);
        this.interestItem2 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[62];
        this.setContainedBinding(this.interestItem2);
        this.interestItem3 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[63];
        this.setContainedBinding(this.interestItem3);
        this.interestItem4 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[64];
        this.setContainedBinding(this.interestItem4);
        this.followersContainer = (android.widget.RelativeLayout) bindings[29];
        this.followersContainer.setTag(null);
        this.followingContainer = (android.widget.LinearLayout) bindings[31];
        this.followingContainer.setTag(null);
        // Slots 65 to 69 are the following container's includes. executeBindings gives them
        // followers items.
        this.profilePhotoItem0 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[65];
        this.setContainedBinding(this.profilePhotoItem0);
        this.profilePhotoItem1 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[66];
        this.setContainedBinding(this.profilePhotoItem1);
        this.profilePhotoItem2 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[67];
        this.setContainedBinding(this.profilePhotoItem2);
        this.profilePhotoItem3 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[69];
        this.setContainedBinding(this.profilePhotoItem3);
        this.profilePhotoItem4 = (com.galririo.databinding.ProfilePersonItemBinding) bindings[68];
        this.setContainedBinding(this.profilePhotoItem4);
        this.levelXpContainer = (android.widget.RelativeLayout) bindings[34];
        this.levelXpContainer.setTag(null);
        this.levelText = (android.widget.TextView) bindings[35];
        this.levelText.setTag(null);
        this.levelLabel = (android.widget.TextView) bindings[36];
        this.levelLabel.setTag(null);
        this.levelNumberLabel = (android.widget.TextView) bindings[37];
        this.levelNumberLabel.setTag(null);
        this.xpLabel = (android.widget.TextView) bindings[38];
        this.xpLabel.setTag(null);
        this.photosPlaceholder = (android.widget.LinearLayout) bindings[4];
        this.photosPlaceholder.setTag(null);
        this.levelImageContainer = (android.widget.RelativeLayout) bindings[5];
        this.levelImageContainer.setTag(null);
        this.levelCountLabel = (android.widget.TextView) bindings[6];
        this.levelCountLabel.setTag(null);
        // The remaining superclass views have their tags cleared here as well.
        this.photosSeeAll.setTag(null);
        this.profilePhotoItems.setTag(null);
        this.profilePlaceholder.setTag(null);
        this.rlLevelImage.setTag(null);
        this.textLevelNumber.setTag(null);
        this.toolbar.setTag(null);
        this.work.setTag(null);
        // Links the root view to this binding, so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    /**
     * Marks this binding and every included binding for a complete rebind, then schedules it.
     */
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20000 is in every mask that executeBindings tests. Setting only this bit
                // therefore reruns every section, and the other bits can be cleared. mDirtyFlags2
                // goes to zero because its bits are derived while binding, never requested.
                mDirtyFlags = 0x20000L;
                mDirtyFlags2 = 0L;
        }
        // The children are invalidated after the lock is released. Each child then marks all of
        // its own bits, so when executeBindingsOn runs it in the next pass it redraws every view,
        // not only those whose values changed.
        this.toolbarHeader.invalidateAll();
        this.headerView.invalidateAll();
        this.genderRequestView.invalidateAll();
        this.followersPhotoItem0.invalidateAll();
        this.followersPhotoItem1.invalidateAll();
        this.followersPhotoItem2.invalidateAll();
        this.followersPhotoItem3.invalidateAll();
        this.followersPhotoItem4.invalidateAll();
        this.followingPersonItem0.invalidateAll();
        this.followingPersonItem1.invalidateAll();
        this.followingPersonItem2.invalidateAll();
        this.followingPersonItem3.invalidateAll();
        this.followingPersonItem4.invalidateAll();
        this.followingPersonItem5.invalidateAll();
        this.followingPersonItem6.invalidateAll();
        this.followingPersonItem7.invalidateAll();
        this.interestItem0.invalidateAll();
        this.interestItem1.invalidateAll();
        this.interestItem2.invalidateAll();
        this.interestItem3.invalidateAll();
        this.interestItem4.invalidateAll();
        this.profilePhotoItem0.invalidateAll();
        this.profilePhotoItem1.invalidateAll();
        this.profilePhotoItem2.invalidateAll();
        this.profilePhotoItem4.invalidateAll();
        this.profilePhotoItem3.invalidateAll();
        // One request covers the whole tree, because the pass runs executeBindings here and that
        // method ends by running every child.
        requestRebind();
    }

    /**
     * Checks its own flags under the lock. The children are then checked outside it, since each
     * guards its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags2 != 0) {
                return true;
            }
        }
        // The first child found pending ends the check, and the rest are not asked.
        if (toolbarHeader.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (genderRequestView.hasPendingBindings()) {
            return true;
        }
        if (followersPhotoItem0.hasPendingBindings()) {
            return true;
        }
        if (followersPhotoItem1.hasPendingBindings()) {
            return true;
        }
        if (followersPhotoItem2.hasPendingBindings()) {
            return true;
        }
        if (followersPhotoItem3.hasPendingBindings()) {
            return true;
        }
        if (followersPhotoItem4.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem0.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem1.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem2.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem3.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem4.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem5.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem6.hasPendingBindings()) {
            return true;
        }
        if (followingPersonItem7.hasPendingBindings()) {
            return true;
        }
        if (interestItem0.hasPendingBindings()) {
            return true;
        }
        if (interestItem1.hasPendingBindings()) {
            return true;
        }
        if (interestItem2.hasPendingBindings()) {
            return true;
        }
        if (interestItem3.hasPendingBindings()) {
            return true;
        }
        if (interestItem4.hasPendingBindings()) {
            return true;
        }
        if (profilePhotoItem0.hasPendingBindings()) {
            return true;
        }
        if (profilePhotoItem1.hasPendingBindings()) {
            return true;
        }
        if (profilePhotoItem2.hasPendingBindings()) {
            return true;
        }
        if (profilePhotoItem4.hasPendingBindings()) {
            return true;
        }
        if (profilePhotoItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value and sets its own dirty bit under the lock. It then notifies
     * observers with the property id and schedules a rebind. Bits by property: following 0x10,
     * user 0x20, displayName 0x40, users 0x80, ownProfile 0x100, profileInfo 0x200, followers
     * 0x400, currentProfile 0x800, likes 0x1000, interests 0x2000, level 0x4000, photos 0x8000.
     */
    @Override
    public void setFollowing(boolean Following) {
        this.following = Following;
        synchronized(this) {
            // The OR keeps bits that are already pending. For example, setUser then setLevel
            // before one pass leave 0x20 | 0x4000 = 0x4020, and both take effect in that pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUser(Statistics User) {
        // user feeds the wins count, the game title and the visibility of the level-xp container.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setDisplayName(String DisplayName) {
        // Both headers show displayName. It is also compared with the profile's user id to decide
        // ownership, so changing it can move the FABs, divider and containers.
        this.displayName = DisplayName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setUsers(List<Statistics> Users) {
        // Only whether users is empty is read, and it decides the game summary layout.
        this.users = Users;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOwnProfile(boolean OwnProfile) {
        // ownProfile only sets right alignment on the two headers. Which parts show as one's own
        // profile is decided from displayName and the user id instead.
        this.ownProfile = OwnProfile;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setProfileInfo(ProfileFragment ProfileInfo) {
        // A new fragment rewires every click listener and child profile in the next pass. A null
        // fragment leaves those views with null listeners.
        this.profileInfo = ProfileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFollowers(List<User> Followers) {
        // Up to five followers reach child items, and the full size goes to the see-all text.
        this.followers = Followers;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCurrentProfile(User CurrentProfile) {
        // currentProfile drives the follow button, the level views and the profile texts. Together
        // with displayName it also decides ownership.
        this.currentProfile = CurrentProfile;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLikes(List<Interest> Likes) {
        // setLikes sets bit 0x1000. That bit gates the eight interest items, their see-all text
        // and the interests container.
        this.likes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPhotos(List<Photo> Photos) {
        // setPhotos sets bit 0x2000. That bit gates the photo items, the page indicator, the photo
        // container and its placeholder.
        this.photos = Photos;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLevel(int Level) {
        // setLevel sets bit 0x4000. It is read by the level text and by the level-minus-wins
        // label.
        this.level = Level;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setFollowings(List<User> Followings) {
        // setFollowings sets bit 0x8000. It gates the followings items and their count. Because
        // ownership reads whether the list is empty, it also drives the choice between the level
        // and game-summary containers.
        this.followings = Followings;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Local field ids 0, 1 and 2 are the toolbar header, gender request and header view bindings.
     * Other ids are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result reports that the change was recorded, and the library then
                // schedules a rebind.
                return onChangeToolbarHeader((com.galririo.databinding.HeaderViewTitleEndBinding) object, fieldId);
            case 1 :
                return onChangeGenderRequest((com.galririo.databinding.GenderRequestBinding) object, fieldId);
            case 2 :
                return onChangeHeaderView((com.galririo.databinding.HeaderViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1. Bits 0x1, 0x2 and 0x4 are in none of the masks that
     * executeBindings tests. Such a change only reruns the child bindings at the end of the pass.
     */
    private boolean onChangeToolbarHeader(com.galririo.databinding.HeaderViewTitleEndBinding ToolbarHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the toolbar header, with bit 0x2.
     */
    private boolean onChangeGenderRequest(com.galririo.databinding.GenderRequestBinding GenderRequest, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, with bit 0x4 for the header view.
     */
    private boolean onChangeHeaderView(com.galririo.databinding.HeaderViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Every section is guarded by a mask of the properties it reads. A view is written only when
     * one of those properties, or the full-rebind bit, changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        // Flags are copied and cleared under the lock before any view work. A setter that runs
        // while binding is in progress then marks its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Derived locals start at defaults. A view is written only under the same mask that
        // computed its value, so a default never reaches a view in a pass that skipped the
        // computation.
        Interest likesItem4 = null;
        int photosContainerVisibility = 0;
        String xpLabelText = null;
        String followingSeeAllText = null;
        String currentProfileLocation = null;
        int profilePlaceholderVisibility = 0;
        String interestsSeeAllText = null;
        // The properties are read into locals once, so every section of this pass works from the
        // same values.
        boolean following = this.following;
        Statistics user = this.user;
        String displayName = this.displayName;
        Photo interestsItem3 = null;
        User photosItem4 = null;
        List<Statistics> users = this.users;
        boolean ownProfile = this.ownProfile;
        ProfileFragment profileInfo = this.profileInfo;
        List<User> followers = this.followers;
        String levelTextValue = null;
        FollowersClickListener followersClickListener = null;
        Interest likesItem0 = null;
        User currentProfile = this.currentProfile;
        Photo interestsItem4 = null;
        String currentProfileEducation = null;
        User photosItem0 = null;
        Interest likesItem5 = null;
        Interest likesItem1 = null;
        User photosItem1 = null;
        int indicatorVisibility = 0;
        List<Interest> likes = this.likes;
        Interest likesItem7 = null;
        Photo interestsItem1 = null;
        FollowingClickListener followingClickListener = null;
        // interests holds this.photos and photos holds this.followings. The names that follow come
        // from these locals, not from the properties.
        List<Photo> interests = this.photos;
        Interest likesItem6 = null;
        int wins = 0;
        Photo interestsItem0 = null;
        String photosSeeAllText = null;
        int level = this.level;
        int interestsContainerVisibility = 0;
        String levelLabelText = null;
        // nextLevelXp and xp stay 0 unless a non-null currentProfile sets them.
        long nextLevelXp = 0L;
        Photo interestsItem2 = null;
        List<User> photos = this.followings;
        String levelNumberLabelText = null;
        long xp = 0L;
        Interest likesItem3 = null;
        Interest likesItem2 = null;
        ProfileActionClickListener actionClickListener = null;
        MiniGame miniGame;
        int levelXpContainerVisibility;
        // 0x24220 covers user (0x20), profileInfo (0x200), level (0x4000) and the full-rebind bit.
        // Each nested test narrows this to the properties its value depends on.
        if ((0x24220L & dirtyFlags) != 0L) {
            // Bit 0x20 (user) or a full rebind. A null user makes the level-xp container INVISIBLE
            // rather than GONE, so it keeps its layout space.
            if ((0x20020L & dirtyFlags) != 0L) {
                boolean userNotNull = user != null;
                if ((0x20020L & dirtyFlags) != 0L) {
                    if (userNotNull) {
                        // Bits above 0x20000 that are ORed into the local dirtyFlags record which
                        // branch was taken. mDirtyFlags was already cleared, so they never outlive
                        // this call. Only 0x80000, 0x800000 and the bit tested at line 1116 are
                        // read again.
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                levelXpContainerVisibility = userNotNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                levelXpContainerVisibility = 0;
            }
            if ((0x24020L & dirtyFlags) != 0L) {
                if (user != null) {
                    // getWinCount is called only on a non-null user. Otherwise wins stays 0.
                    wins = user.getWinCount();
                }
                // The wins label is rebuilt only when user changes or on a full invalidate, not
                // when only level changes.
                if ((0x20020L & dirtyFlags) != 0L) {
                    levelNumberLabelText = levelNumberLabel.getResources()
                            .getString(com.galririo.R.string.format_number, Integer.valueOf(wins));
                }
            }
            // miniGame depends on user alone. It is also rebuilt when profileInfo changes because
            // its name needs the fragment's context, resolved at line 930.
            if ((0x20220L & dirtyFlags) != 0L) {
                // A null user passes null to MiniGame.getGame. Whatever comes back, the title
                // lookup later checks it for null before using it.
                miniGame = MiniGame.getGame(user != null ? user.getGameType() : null);
            } else {
                miniGame = null;
            }
        } else {
            // Defaults for a pass where none of user, profileInfo, level or rebind-all changed.
            // Every write of these values tests one of those bits, so in such a pass they go
            // unused.
            miniGame = null;
            wins = 0;
            levelNumberLabelText = null;
            levelXpContainerVisibility = 0;
        }
        String levelNumberText;
        boolean workUnknown;
        int genderRequestVisibility;
        boolean isOwnProfile;
        int ownProfileVisibility;
        boolean hasNextLevelXp;
        int lineVisibility;
        boolean educationUnknown;
        String levelCountText;
        int followTint;
        String levelStartText;
        Drawable followDrawable;
        String currentProfileWork;
        String levelXpText;
        String interestsTitleText;
        int fabVisibility;
        String levelXpUpToText;
        boolean locationUnknown;
        String levelEndText;
        boolean notOwnProfile;
        // 0x28850 covers following, displayName, currentProfile, photos and full rebind. Every
        // value in this block comes from one or more of these.
        if ((0x28850L & dirtyFlags) != 0L) {
            // All values derived from the profile are rebuilt together when currentProfile changes
            // or on a full rebind.
            if ((0x20800L & dirtyFlags) != 0L) {
                int currentProfileLevel;
                String currentProfileGender;
                boolean followed;
                // With a null profile, location, work and education stay null, and xp and
                // nextLevelXp stay 0. The text fields then show "unknown" and the progress bar 0.
                if (currentProfile != null) {
                    currentProfileLocation = currentProfile.getLocation();
                    currentProfileWork = currentProfile.getWork();
                    currentProfileLevel = currentProfile.getLevel();
                    currentProfileEducation = currentProfile.getEducation();
                    currentProfileGender = currentProfile.getGender();
                    // nextLevelXp and xp live at method scope, so the progress computation after
                    // this block reads the values set here.
                    nextLevelXp = currentProfile.getNextLevelXp();
                    xp = currentProfile.getXp();
                    followed = currentProfile.isFollowed();
                } else {
                    // location and education need no reset here, since they start null.
                    followed = false;
                    currentProfileGender = null;
                    currentProfileLevel = 0;
                    currentProfileWork = null;
                }
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (followed) {
                        dirtyFlags = dirtyFlags | 0x800000000L | 0x8000000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000000000L;
                    }
                }
                // The null tests are kept as booleans, so the text section can choose the unknown
                // string without calling currentProfile again.
                locationUnknown = currentProfileLocation == null;
                workUnknown = currentProfileWork == null;
                // The labels show the current level and the one after it. Level 4 gives start "4"
                // and end and "up to" level 5. A null profile yields 0 and 1.
                int nextLevel = currentProfileLevel + 1;
                levelNumberText = String.valueOf(currentProfileLevel);
                // The current level is formatted three ways: as plain text, with format_number for
                // the count label and with progress_level for the start label.
                levelCountText = levelCountLabel.getResources()
                        .getString(com.galririo.R.string.format_number, Integer.valueOf(currentProfileLevel));
                levelStartText = levelStart.getResources()
                        .getString(com.galririo.R.string.progress_level, Integer.valueOf(currentProfileLevel));
                educationUnknown = currentProfileEducation == null;
                // Only a null gender counts as missing.
                boolean hasGender = currentProfileGender != null;
                // A nextLevelXp of 0 means there is no next level. The progress bar then shows 0,
                // and no division is done.
                hasNextLevelXp = nextLevelXp != 0L;
                // XP still needed for the next level, for example 600 - 150 = 450. With a null
                // profile both stay 0, which gives 0.
                long missingXp = nextLevelXp - xp;
                // A followed profile gets a white tint and the already-follow icon, and any other
                // profile gets colorPrimary and the follow icon. A null profile counts as not
                // followed.
                followTint = followed ? getColorFromResource(fabfollow, com.galririo.R.color.white)
                        : getColorFromResource(fabfollow, com.galririo.R.color.colorPrimary);
                followDrawable = followed ? getDrawableFromResource(fabfollow, com.galririo.R.drawable.ic_already_follow)
                        : getDrawableFromResource(fabfollow, com.galririo.R.drawable.ic_follow);
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (locationUnknown) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (workUnknown) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (educationUnknown) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (hasGender) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Bit 2 in dirtyFlags2 means a next level exists, and bit 1 means none does. Line
                // 1123 relies on bit 2 before it divides.
                if ((0x20800L & dirtyFlags) != 0L) {
                    if (hasNextLevelXp) {
                        dirtyFlags2 |= 2L;
                    } else {
                        dirtyFlags2 |= 1L;
                    }
                }
                // for_level_up_to and the end label both get the next level, for example 5 for
                // level 4.
                levelXpUpToText = levelXpUpTo.getResources()
                        .getString(com.galririo.R.string.for_level_up_to, Integer.valueOf(nextLevel));
                levelEndText = levelEnd.getResources()
                        .getString(com.galririo.R.string.progress_level, Integer.valueOf(nextLevel));
                // The gender request is only shown while the profile has no gender yet
                genderRequestVisibility = hasGender ? View.GONE : View.VISIBLE;
                // level_xp gets the XP still missing, for example 450. No bound is applied, so an
                // xp above nextLevelXp puts a negative number in the text.
                levelXpText = levelXp.getResources()
                        .getString(com.galririo.R.string.level_xp, Long.valueOf(missingXp));
            } else {
                // Defaults for when only following, displayName or followings changed. Each is
                // written under the 0x20800 mask, which did not match in that case.
                followDrawable = null;
                levelStartText = null;
                levelNumberText = null;
                currentProfileEducation = null;
                followTint = 0;
                genderRequestVisibility = 0;
                currentProfileWork = null;
                locationUnknown = false;
                workUnknown = false;
                hasNextLevelXp = false;
                levelCountText = null;
                levelEndText = null;
                levelXpText = null;
                educationUnknown = false;
                levelXpUpToText = null;
                currentProfileLocation = null;
            }
            String currentProfileId;
            // The id is read outside the currentProfile block, because ownership must also be
            // recomputed when only displayName changes.
            if (currentProfile != null) {
                currentProfileId = currentProfile.getUserId();
            } else {
                currentProfileId = null;
            }
            // The profile counts as one's own only when its id equals displayName. A null id, or a
            // null profile, always means not own.
            if (currentProfileId != null) {
                // equals is called on the id, so a null displayName yields false instead of
                // throwing.
                isOwnProfile = currentProfileId.equals(displayName);
            } else {
                isOwnProfile = false;
            }
            // Ownership decides the level and game-summary containers. So this mask also includes
            // photos (0x8000), which line 1118 reads.
            if ((0x28840L & dirtyFlags) != 0L) {
                if (isOwnProfile) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((0x20840L & dirtyFlags) != 0L) {
                if (isOwnProfile) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x2000000000000L | 0x20000000000000L | 0x800000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x1000000000000L | 0x10000000000000L | 0x400000000000000L;
                }
            }
            // Adds following (0x10) to the ownership mask, because the level image also depends on
            // that property.
            if ((0x20850L & dirtyFlags) != 0L) {
                if (isOwnProfile) {
                    dirtyFlags |= 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            // On the own profile the FABs become INVISIBLE rather than GONE, and the divider
            // becomes VISIBLE. On another profile the divider becomes INVISIBLE. Both keep their
            // layout space.
            if ((0x20840L & dirtyFlags) != 0L) {
                // On another person's profile ownProfileVisibility is GONE, so the follow text and
                // the level image container leave the layout.
                ownProfileVisibility = isOwnProfile ? View.VISIBLE : View.GONE;
                lineVisibility = isOwnProfile ? View.VISIBLE : View.INVISIBLE;
                if (isOwnProfile) {
                    // One's own profile shows the interests title, and another person's profile
                    // shows interests_common.
                    interestsTitleText = interestsTitle.getResources().getString(com.galririo.R.string.interests);
                } else {
                    interestsTitleText = interestsTitle.getResources().getString(com.galririo.R.string.interests_common);
                }
                // The chat, games and follow buttons show only on someone else's profile.
                fabVisibility = isOwnProfile ? View.INVISIBLE : View.VISIBLE;
            } else {
                fabVisibility = 0;
                interestsTitleText = null;
                lineVisibility = 0;
                ownProfileVisibility = 0;
            }
            if ((0x28840L & dirtyFlags) != 0L) {
                // notOwnProfile is kept because the container logic below clears photosEmpty when
                // it is false.
                notOwnProfile = !isOwnProfile;
                if ((0x28840L & dirtyFlags) != 0L) {
                    if (notOwnProfile) {
                        dirtyFlags = 0x800000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x400000L | dirtyFlags;
                    }
                }
            } else {
                notOwnProfile = false;
            }
        } else {
            // Defaults for a pass where none of following, displayName, currentProfile, followings
            // or rebind-all changed. The writes that would read them are skipped by their masks.
            ownProfileVisibility = 0;
            workUnknown = false;
            locationUnknown = false;
            isOwnProfile = false;
            genderRequestVisibility = 0;
            levelXpUpToText = null;
            levelXpText = null;
            followTint = 0;
            levelCountText = null;
            lineVisibility = 0;
            xp = 0L;
            currentProfileWork = null;
            currentProfileEducation = null;
            notOwnProfile = false;
            levelStartText = null;
            levelNumberText = null;
            hasNextLevelXp = false;
            interestsTitleText = null;
            fabVisibility = 0;
            followDrawable = null;
            currentProfileLocation = null;
            educationUnknown = false;
            levelEndText = null;
            nextLevelXp = 0L;
        }
        int gameSummaryVisibility;
        // A null users list counts as not empty, so the game summary stays visible. Only an empty
        // list hides it.
        if ((0x20080L & dirtyFlags) != 0L) {
            boolean usersEmpty;
            // isEmpty is only asked of a non-null list.
            if (users != null) {
                usersEmpty = users.isEmpty();
            } else {
                usersEmpty = false;
            }
            gameSummaryVisibility = usersEmpty ? View.GONE : View.VISIBLE;
            dirtyFlags = (0x20080L & dirtyFlags) != 0L
                    ? usersEmpty ? 0x80000000000L | dirtyFlags : 0x40000000000L | dirtyFlags : dirtyFlags;
        } else {
            gameSummaryVisibility = 0;
        }
        if ((0x20220L & dirtyFlags) != 0L) {
            // Without a fragment, context is null and miniGame is null when user is null. The
            // label is still formatted, with a null name.
            Context context = profileInfo != null ? profileInfo.getContext() : null;
            String miniGameName = miniGame != null ? miniGame.getTitle(context) : null;
            // format_string_two_dot receives the game title, or null.
            levelLabelText = levelLabel.getResources()
                    .getString(com.galririo.R.string.format_string_two_dot, miniGameName);
            // The three listener objects are created once and reused by setValue. When profileInfo
            // is null they are not touched. The locals stay null, so the views below lose their
            // click handlers rather than calling a null fragment.
            if ((0x20200L & dirtyFlags) != 0L && profileInfo != null) {
                if (mFollowersClickListener == null) {
                    mFollowersClickListener = new FollowersClickListener();
                }
                // setValue returns the listener itself here, because the guard above ensures a
                // non-null fragment.
                followersClickListener = mFollowersClickListener.setValue(profileInfo);
                if (mFollowingClickListener == null) {
                    mFollowingClickListener = new FollowingClickListener();
                }
                followingClickListener = mFollowingClickListener.setValue(profileInfo);
                if (mActionClickListener == null) {
                    mActionClickListener = new ProfileActionClickListener();
                }
                actionClickListener = mActionClickListener.setValue(profileInfo);
            }
        }
        User followersItem4;
        String followersSeeAllText;
        User followersItem0;
        int followersVisibility;
        User followersItem1;
        User followersItem3;
        User followersItem2;
        // Bit 0x400 is followers.
        if ((0x20400L & dirtyFlags) != 0L) {
            int followersSize;
            boolean followersEmpty;
            // getFromList yields null past the end of the list. A list of three followers leaves
            // items 3 and 4 null, so fewer entries never throw.
            if (followers != null) {
                followersItem2 = getFromList(followers, 2);
                followersItem3 = getFromList(followers, 3);
                followersEmpty = followers.isEmpty();
                followersItem1 = getFromList(followers, 1);
                followersItem0 = getFromList(followers, 0);
                followersSize = followers.size();
                followersItem4 = getFromList(followers, 4);
            } else {
                followersItem4 = null;
                followersSize = 0;
                followersItem0 = null;
                followersItem1 = null;
                followersEmpty = false;
                followersItem3 = null;
                followersItem2 = null;
            }
            if ((0x20400L & dirtyFlags) != 0L) {
                if (followersEmpty) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // A null followers list is treated as not empty: the section stays visible and the
            // count reads 0. Only an empty list hides it with GONE.
            followersVisibility = followersEmpty ? View.GONE : View.VISIBLE;
            // format_see_all gets the full size, for example 12 for twelve followers, even though
            // at most five are shown.
            followersSeeAllText = followersSeeAll.getResources()
                    .getString(com.galririo.R.string.format_see_all, Integer.valueOf(followersSize));
        } else {
            followersItem3 = null;
            followersItem2 = null;
            followersVisibility = 0;
            followersItem1 = null;
            followersItem0 = null;
            followersSeeAllText = null;
            followersItem4 = null;
        }
        // Bit 0x1000 is likes. Eight items are taken, one per interest child. With three likes,
        // items 3 to 7 stay null.
        if ((0x21000L & dirtyFlags) != 0L) {
            int likesSize;
            boolean likesEmpty;
            if (likes != null) {
                likesItem4 = getFromList(likes, 4);
                likesItem0 = getFromList(likes, 0);
                likesItem5 = getFromList(likes, 5);
                likesItem1 = getFromList(likes, 1);
                likesItem7 = getFromList(likes, 7);
                likesItem6 = getFromList(likes, 6);
                likesSize = likes.size();
                likesEmpty = likes.isEmpty();
                likesItem3 = getFromList(likes, 3);
                likesItem2 = getFromList(likes, 2);
            } else {
                likesItem2 = null;
                likesItem3 = null;
                likesEmpty = false;
                likesItem6 = null;
                likesItem7 = null;
                likesItem1 = null;
                likesItem4 = null;
                likesItem5 = null;
                likesItem0 = null;
                likesSize = 0;
            }
            // A null likes list counts as not empty. The interests section then stays visible, and
            // the see-all text shows 0.
            dirtyFlags = (0x21000L & dirtyFlags) != 0L
                    ? likesEmpty ? 0x8000000000000L | dirtyFlags : 0x4000000000000L | dirtyFlags : dirtyFlags;
            interestsSeeAllText = interestsSeeAll.getResources()
                    .getString(com.galririo.R.string.format_see_all, Integer.valueOf(likesSize));
            // Only an empty list hides the interests container, and a null list keeps it visible.
            interestsContainerVisibility = likesEmpty ? View.GONE : View.VISIBLE;
        }
        // Bit 0x2000 is the photos property, read here through the local named interests.
        if ((0x22000L & dirtyFlags) != 0L) {
            int interestsSize;
            boolean interestsEmpty;
            // A null interests list counts as not empty, so the photo container stays visible and
            // the placeholder hidden.
            if (interests != null) {
                interestsEmpty = interests.isEmpty();
                interestsItem3 = getFromList(interests, 3);
                interestsItem4 = getFromList(interests, 4);
                interestsSize = interests.size();
                interestsItem1 = getFromList(interests, 1);
                interestsItem0 = getFromList(interests, 0);
                interestsItem2 = getFromList(interests, 2);
            } else {
                interestsItem2 = null;
                interestsItem0 = null;
                interestsItem1 = null;
                interestsSize = 0;
                interestsItem4 = null;
                interestsItem3 = null;
                interestsEmpty = false;
            }
            if ((0x22000L & dirtyFlags) != 0L) {
                // Both outcomes are decided together. An empty list hides the photo container and
                // shows the placeholder, and a non-empty list does the reverse.
                if (interestsEmpty) {
                    dirtyFlags = 0x80000000L | (dirtyFlags | 0x2000000L);
                } else {
                    dirtyFlags = 0x40000000L | (dirtyFlags | 0x1000000L);
                }
            }
            photosContainerVisibility = interestsEmpty ? View.GONE : View.VISIBLE;
            profilePlaceholderVisibility = interestsEmpty ? View.VISIBLE : View.GONE;
            // One photo or none gives a single page at most. Two or more show the indicator.
            boolean lessThanTwo = interestsSize < 2;
            // The photos see-all text shows the full count, not just the five items shown.
            photosSeeAllText = photosSeeAll.getResources()
                    .getString(com.galririo.R.string.format_see_all, Integer.valueOf(interestsSize));
            if ((0x22000L & dirtyFlags) != 0L) {
                if (lessThanTwo) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // The page indicator is only needed with at least two pages
            indicatorVisibility = lessThanTwo ? View.GONE : View.VISIBLE;
        }
        if ((0x24020L & dirtyFlags) != 0L) {
            // Shows level minus wins, for example level 10 with 3 wins gives 7. wins stays 0 while
            // user is null, so the label then shows the full level. It is recomputed when either
            // user or level changes.
            xpLabelText = xpLabel.getResources()
                    .getString(com.galririo.R.string.format_number, Integer.valueOf(level - wins));
            // The plain level text needs only level or a full rebind (0x24000), so a change of
            // user alone leaves it as it is.
            if ((0x24000L & dirtyFlags) != 0L) {
                levelTextValue = levelText.getResources()
                        .getString(com.galririo.R.string.format_number, Integer.valueOf(level));
            }
        }
        User photosItem3;
        User photosItem2;
        // Null photos leave every item null and count 0 in the see-all text.
        if ((0x28000L & dirtyFlags) != 0L) {
            // Five followings are taken, one for each of interestItem0 to 4.
            int photosSize;
            if (photos != null) {
                photosItem4 = getFromList(photos, 4);
                photosItem0 = getFromList(photos, 0);
                photosItem1 = getFromList(photos, 1);
                photosSize = photos.size();
                photosItem2 = getFromList(photos, 2);
                photosItem3 = getFromList(photos, 3);
            } else {
                photosItem3 = null;
                photosItem2 = null;
                photosSize = 0;
                photosItem1 = null;
                photosItem0 = null;
                photosItem4 = null;
            }
            // The following see-all text counts all followings.
            followingSeeAllText = followingSeeAll.getResources()
                    .getString(com.galririo.R.string.format_see_all, Integer.valueOf(photosSize));
        } else {
            // The other followings items start null at the top, so only these two need defaults
            // here.
            photosItem2 = null;
            photosItem3 = null;
        }
        String locationText;
        String workText;
        String educationText;
        // Each profile field that is null falls back to the "unknown" string. Otherwise it is
        // shown as is.
        if ((0x20800L & dirtyFlags) != 0L) {
            educationText = educationUnknown
                    ? education.getResources().getString(com.galririo.R.string.unknown) : currentProfileEducation;
            workText = workUnknown
                    ? work.getResources().getString(com.galririo.R.string.unknown) : currentProfileWork;
            locationText = locationUnknown
                    ? location.getResources().getString(com.galririo.R.string.unknown) : currentProfileLocation;
        } else {
            locationText = null;
            workText = null;
            educationText = null;
        }
        // The high bit tested here is set at line 858 only when this is not the own profile. There
        // the level image is hidden unless the profile is followed. Otherwise this starts as
        // false, and line 1159 forces true for the own profile. The image is visible only on
        // someone else's followed profile.
        boolean hideLevelImage = (0x1000000000000000L & dirtyFlags) != 0L ? !following : false;
        boolean photosEmpty;
        // 0x880000 is the union of the own-profile bit (line 842) and the not-own bit (line 880).
        // One of them is set whenever the 0x28840 path ran, so photosEmpty is fresh exactly when
        // line 1126 reads it. A null photos list counts as not empty.
        if ((0x880000L & dirtyFlags) != 0L && photos != null) {
            photosEmpty = photos.isEmpty();
        } else {
            photosEmpty = false;
        }
        // Progress is 100 * xp / nextLevelXp in long arithmetic, cast to int. Multiplying first
        // keeps precision: xp 150 of 600 gives 25, where 150 / 600 * 100 would give 0. The
        // division only runs when bit 2 of dirtyFlags2 is set. Line 798 sets that bit only when
        // nextLevelXp is not zero, so the guard prevents a division by zero for a profile with no
        // next level.
        int levelProgressValue = (2L & dirtyFlags2) != 0L ? (int) (100L * xp / nextLevelXp) : 0;
        int levelContainerVisibility;
        int gameSummaryContainerVisibility;
        // The mask includes followings (0x8000), because photosEmpty comes from the followings
        // list.
        if ((0x28840L & dirtyFlags) != 0L) {
            boolean ownProfileWithoutPhotos;
            if (isOwnProfile) {
                ownProfileWithoutPhotos = photosEmpty;
            } else {
                ownProfileWithoutPhotos = false;
            }
            // For the own profile, empty photos must not hide the level container. So photosEmpty
            // is cleared here, after ownProfileWithoutPhotos has captured it.
            if (!notOwnProfile) {
                photosEmpty = false;
            }
            if ((0x28840L & dirtyFlags) != 0L) {
                if (ownProfileWithoutPhotos) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
            if ((0x28840L & dirtyFlags) != 0L) {
                if (photosEmpty) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            // Other profile with no photos hides the level container. Own profile with no photos
            // shows the game summary container instead. Any other case keeps the level container
            // and hides the game summary.
            levelContainerVisibility = photosEmpty ? View.GONE : View.VISIBLE;
            gameSummaryContainerVisibility = ownProfileWithoutPhotos ? View.VISIBLE : View.GONE;
        } else {
            levelContainerVisibility = 0;
            gameSummaryContainerVisibility = 0;
        }
        int levelImageVisibility;
        // following here is the bound property, not currentProfile.isFollowed(), which only styles
        // the follow button.
        if ((0x20850L & dirtyFlags) != 0L) {
            if (isOwnProfile) {
                hideLevelImage = true;
            }
            if ((0x20850L & dirtyFlags) != 0L) {
                if (hideLevelImage) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // GONE removes the level image from the layout rather than keeping its space.
            levelImageVisibility = hideLevelImage ? View.GONE : View.VISIBLE;
        } else {
            levelImageVisibility = 0;
        }
        // The progress bar shows 0 when the profile has no next level. Otherwise it shows the
        // percentage from line 1123.
        int progress = (0x20800L & dirtyFlags) != 0L ? hasNextLevelXp ? levelProgressValue : 0 : 0;
        // Everything here depends only on currentProfile, or on a full rebind.
        if ((0x20800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.education, educationText);
            ImageViewBindingAdapter.setImageDrawable(this.fabfollow, followDrawable);
            ViewBindings.setBackgroundTint(this.fabfollow, followTint);
            // The visibility goes straight to the child's root view, so the child binding does not
            // set it.
            this.genderRequestView.getRoot().setVisibility(genderRequestVisibility);
            // Both headers receive the same profile and render it when their own pass runs at the
            // end.
            this.headerView.setUser(currentProfile);
            TextViewBindingAdapter.setText(this.levelEnd, levelEndText);
            // progress is the percentage computed above, for example 25 for 150 of 600 XP, or 0
            // when there is no next level.
            this.levelProgress.setProgress(progress);
            TextViewBindingAdapter.setText(this.levelStart, levelStartText);
            TextViewBindingAdapter.setText(this.levelXp, levelXpText);
            TextViewBindingAdapter.setText(this.levelXpUpTo, levelXpUpToText);
            TextViewBindingAdapter.setText(this.location, locationText);
            TextViewBindingAdapter.setText(this.levelCountLabel, levelCountText);
            TextViewBindingAdapter.setText(this.textLevelNumber, levelNumberText);
            this.toolbarHeader.setUser(currentProfile);
            TextViewBindingAdapter.setText(this.work, workText);
        }
        // The click handlers and the fragment passed to child items change only with profileInfo.
        // A null fragment clears them.
        if ((0x20200L & dirtyFlags) != 0L) {
            // Nine views share the one FollowingClickListener, so the fragment's onClick has to
            // tell them apart by the view it receives.
            this.fabChat.setOnClickListener(followingClickListener);
            this.fabGames.setOnClickListener(followingClickListener);
            this.fabfollow.setOnClickListener(followingClickListener);
            this.followersSeeAll.setOnClickListener(followingClickListener);
            this.followingSeeAll.setOnClickListener(followingClickListener);
            this.gameSummaryDetails.setOnClickListener(followingClickListener);
            // The gender request child takes the fragment itself as its handler, a null fragment
            // included.
            this.genderRequestView.setGenderHandler(profileInfo);
            this.icFbShare.setOnClickListener(followingClickListener);
            this.interestsSeeAll.setOnClickListener(followingClickListener);
            // This text view routes clicks to onFollowersClick, while the buttons above go to the
            // fragment's onClick.
            this.followButtonText.setOnClickListener(followersClickListener);
            // Each child item gets the fragment, so its own clicks can reach it.
            this.followersPhotoItem0.setProfile(profileInfo);
            this.followersPhotoItem1.setProfile(profileInfo);
            this.followersPhotoItem2.setProfile(profileInfo);
            this.followersPhotoItem3.setProfile(profileInfo);
            this.followersPhotoItem4.setProfile(profileInfo);
            // This container routes clicks to onProfileActionClick.
            this.gameSummaryContainer.setOnClickListener(actionClickListener);
            this.interestItem0.setProfile(profileInfo);
            this.interestItem1.setProfile(profileInfo);
            this.interestItem2.setProfile(profileInfo);
            this.interestItem3.setProfile(profileInfo);
            this.interestItem4.setProfile(profileInfo);
            this.profilePhotoItem0.setProfile(profileInfo);
            this.profilePhotoItem1.setProfile(profileInfo);
            this.profilePhotoItem2.setProfile(profileInfo);
            this.profilePhotoItem3.setProfile(profileInfo);
            this.profilePhotoItem4.setProfile(profileInfo);
            this.photosSeeAll.setOnClickListener(followingClickListener);
        }
        if ((0x20840L & dirtyFlags) != 0L) {
            this.fabChat.setVisibility(fabVisibility);
            this.fabGames.setVisibility(fabVisibility);
            this.fabfollow.setVisibility(fabVisibility);
            TextViewBindingAdapter.setText(this.interestsTitle, interestsTitleText);
            this.line.setVisibility(lineVisibility);
            this.followButtonText.setVisibility(ownProfileVisibility);
            this.levelImageContainer.setVisibility(ownProfileVisibility);
        }
        // Followers go to the profilePhotoItem children. Where the list is shorter than five, a
        // child gets null.
        if ((0x20400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.followersSeeAll, followersSeeAllText);
            this.followersContainer.setVisibility(followersVisibility);
            this.profilePhotoItem0.setUser(followersItem0);
            this.profilePhotoItem1.setUser(followersItem1);
            this.profilePhotoItem2.setUser(followersItem2);
            this.profilePhotoItem3.setUser(followersItem4);
            this.profilePhotoItem4.setUser(followersItem3);
        }
        // Followings go to interestItem0 to 4, with null for any missing entry.
        if ((0x28000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.followingSeeAll, followingSeeAllText);
            this.interestItem0.setUser(photosItem0);
            this.interestItem1.setUser(photosItem1);
            this.interestItem2.setUser(photosItem2);
            this.interestItem3.setUser(photosItem3);
            this.interestItem4.setUser(photosItem4);
        }
        // The game summary layout is hidden only for an empty users list.
        if ((0x20080L & dirtyFlags) != 0L) {
            this.gameSummaryLayout.setVisibility(gameSummaryVisibility);
        }
        // 0x20000 is set only by invalidateAll. These fixed header settings are pushed once per
        // full rebind, not on every property change.
        if ((0x20000L & dirtyFlags) != 0L) {
            this.headerView.setAlpha(getRoot().getResources()
                    .getDimension(com.galririo.R.dimen.header_view_initial_text_size));
            // Only the large header shows the subtitle.
            this.headerView.setVisibility(View.VISIBLE);
            // Only the first photo item is marked as self, once per full rebind.
            this.followersPhotoItem0.setSelf(true);
            this.toolbarHeader.setAlpha(getRoot().getResources()
                    .getDimension(com.galririo.R.dimen.header_view_ending_text_size));
            // No code in this class sets the toolbar header visible again afterwards.
            this.toolbarHeader.setVisibility(View.GONE);
        }
        // Both headers show the same name whenever displayName changes.
        if ((0x20040L & dirtyFlags) != 0L) {
            this.headerView.setName(displayName);
            this.toolbarHeader.setName(displayName);
        }
        // ownProfile aligns both headers and affects nothing else in this binding.
        if ((0x20100L & dirtyFlags) != 0L) {
            this.headerView.setAlignRight(ownProfile);
            this.toolbarHeader.setAlignRight(ownProfile);
        }
        // Photos fill followersPhotoItem0 to 4, read through the local named interests.
        if ((0x22000L & dirtyFlags) != 0L) {
            this.indicator.setVisibility(indicatorVisibility);
            this.photosContainer.setVisibility(photosContainerVisibility);
            this.followersPhotoItem0.setPhoto(interestsItem0);
            this.followersPhotoItem1.setPhoto(interestsItem1);
            this.followersPhotoItem2.setPhoto(interestsItem2);
            this.followersPhotoItem3.setPhoto(interestsItem3);
            this.followersPhotoItem4.setPhoto(interestsItem4);
            TextViewBindingAdapter.setText(this.photosSeeAll, photosSeeAllText);
            this.profilePlaceholder.setVisibility(profilePlaceholderVisibility);
        }
        // Likes fill the eight followingPersonItem children.
        if ((0x21000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.interestsSeeAll, interestsSeeAllText);
            this.interestsContainer.setVisibility(interestsContainerVisibility);
            this.followingPersonItem0.setInterest(likesItem0);
            this.followingPersonItem1.setInterest(likesItem1);
            this.followingPersonItem2.setInterest(likesItem2);
            this.followingPersonItem3.setInterest(likesItem3);
            this.followingPersonItem4.setInterest(likesItem4);
            this.followingPersonItem5.setInterest(likesItem5);
            this.followingPersonItem6.setInterest(likesItem6);
            this.followingPersonItem7.setInterest(likesItem7);
        }
        // Both containers are written under one mask, so they always reflect the same ownership
        // and followings state.
        if ((0x28840L & dirtyFlags) != 0L) {
            this.levelContainer.setVisibility(levelContainerVisibility);
            this.gameSummaryContainer.setVisibility(gameSummaryContainerVisibility);
        }
        // user drives both the level-xp container and the wins label.
        if ((0x20020L & dirtyFlags) != 0L) {
            this.levelXpContainer.setVisibility(levelXpContainerVisibility);
            TextViewBindingAdapter.setText(this.levelNumberLabel, levelNumberLabelText);
        }
        if ((0x24000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.levelText, levelTextValue);
        }
        // The game title label follows user and profileInfo.
        if ((0x20220L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.levelLabel, levelLabelText);
        }
        if ((0x24020L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.xpLabel, xpLabelText);
        }
        // The level image follows ownership and the following property.
        if ((0x20850L & dirtyFlags) != 0L) {
            this.rlLevelImage.setVisibility(levelImageVisibility);
        }
        // Child bindings run after this binding has pushed its values to them, so they render the
        // new values in this same pass.
        executeBindingsOn(toolbarHeader);
        executeBindingsOn(headerView);
        executeBindingsOn(genderRequestView);
        executeBindingsOn(followersPhotoItem0);
        executeBindingsOn(followersPhotoItem1);
        executeBindingsOn(followersPhotoItem2);
        executeBindingsOn(followersPhotoItem3);
        executeBindingsOn(followersPhotoItem4);
        executeBindingsOn(followingPersonItem0);
        executeBindingsOn(followingPersonItem1);
        executeBindingsOn(followingPersonItem2);
        executeBindingsOn(followingPersonItem3);
        executeBindingsOn(followingPersonItem4);
        executeBindingsOn(followingPersonItem5);
        executeBindingsOn(followingPersonItem6);
        executeBindingsOn(followingPersonItem7);
        executeBindingsOn(interestItem0);
        executeBindingsOn(interestItem1);
        executeBindingsOn(interestItem2);
        executeBindingsOn(interestItem3);
        executeBindingsOn(interestItem4);
        executeBindingsOn(profilePhotoItem0);
        executeBindingsOn(profilePhotoItem1);
        executeBindingsOn(profilePhotoItem2);
        executeBindingsOn(profilePhotoItem4);
        // profilePhotoItem4 runs before profilePhotoItem3 here, the same order that invalidateAll
        // and hasPendingBindings use.
        executeBindingsOn(profilePhotoItem3);
    }
    /**
     * Each listener holds the fragment it forwards clicks to. setValue reuses one instance across
     * rebinds.
     */
    public static class FollowersClickListener implements android.view.View.OnClickListener{
        /**
         * setValue writes value and onClick reads it. executeBindings only calls setValue with a
         * non-null fragment, so a listener that is already installed keeps its last non-null
         * fragment.
         */
        private ProfileFragment value;
        public FollowersClickListener setValue(ProfileFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener. No listener then exists whose onClick would dereference a null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because a listener is only installed after setValue returned
            // this.
            this.value.onFollowersClick(view);
        }
    }
    /**
     * Forwards clicks to the fragment's general onClick. It serves the buttons and the see-all
     * views.
     */
    public static class FollowingClickListener implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public FollowingClickListener setValue(ProfileFragment value) {
            this.value = value;
            // Returns null for a null fragment, as FollowersClickListener does.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    /**
     * Forwards clicks to onProfileActionClick. The game summary container is the only view given
     * this listener.
     */
    public static class ProfileActionClickListener implements android.view.View.OnClickListener{
        private ProfileFragment value;
        public ProfileActionClickListener setValue(ProfileFragment value) {
            this.value = value;
            // Same null rule as the other listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onProfileActionClick(view);
        }
    }
}
