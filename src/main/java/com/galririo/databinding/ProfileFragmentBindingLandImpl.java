/*
 * Binds the landscape profile screen's views to the profile data and keeps them current as that
 * data changes. The public constructor walks the inflated tree once into a 102-slot array; the
 * private constructor casts those slots into view fields and 24 child bindings for photos,
 * interests, following, followers and the gender request. Each setter stores its value, ORs its
 * own bit into dirtyFlagsLow under the lock and requests a rebind. executeBindings then snapshots
 * and clears the flags, recomputes only the strings, visibilities and list items whose inputs
 * changed, writes them to views, and finally runs every child binding. The three static listener
 * classes forward clicks to the ProfileFragment presenter.
 */
package com.galririo.databinding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

/**
 * The view fields and bound variables that this class reads and writes without declaring them,
 * such as education, fabfollow, user and photos, come from ProfileFragmentBinding, which the super
 * call fills in.
 */
public class ProfileFragmentBindingLandImpl extends ProfileFragmentBinding {

    // included layouts: container index, layout names, binding indexes and layout ids
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // setIncludes takes the index of the container view, then the include tags, the binding
        // indexes they occupy, and their layout ids. Example: container 23 holds five photo items
        // at indexes 46 to 50.
        includedLayouts = new ViewDataBinding.IncludedLayouts(102);
        // The first argument is the slot of the view that holds the include. Slot 5 is later cast
        // to genderRequestContainer, and slot 45 becomes the GenderRequestBinding passed to super,
        // which this class uses as genderRequestView.
        includedLayouts.setIncludes(5,
                new String[]{"gender_request"},
                new int[]{45},
                new int[]{R.layout.gender_request});
        // Slot 23 is cast to photosLayout in the private constructor, and its five included
        // bindings become photoItem1 to photoItem5 in that same order.
        includedLayouts.setIncludes(23,
                new String[]{"fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item"},
                new int[]{46, 47, 48, 49, 50},
                new int[]{R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item});
        // Slot 27 is cast to FlowLayout in the super call; its eight included bindings become
        // interestItem1 to interestItem8, which receive likes entries 0 to 7.
        includedLayouts.setIncludes(27,
                new String[]{"fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item"},
                new int[]{51, 52, 53, 54, 55, 56, 57, 58},
                new int[]{R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item});
        // Slot 31 is personLayout. Its five bindings become followingItem1 to followingItem5,
        // which receive entries 0 to 4 of the followings list.
        includedLayouts.setIncludes(31,
                new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{59, 60, 61, 62, 63},
                new int[]{R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item});
        // Slot 34 is statsLayout. Its five bindings become followerItem1 to followerItem5, which
        // receive entries 0 to 4 of the followers list.
        includedLayouts.setIncludes(34,
                new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{64, 65, 66, 67, 68},
                new int[]{R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item});
    }

    // views that only have ids, mapped to their binding index
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are R.id values and values are slots in the bindings array. Each slot here is read
        // back by a cast in the private constructor, so moving an entry means changing that cast
        // to match.
        viewsWithIds = new SparseIntArray();
        // Views with only an id start at index 69, after the last included layout at 68.
        viewsWithIds.put(R.id.rl_profile_photo, 69);
        // Slot 70 is cast to RatioViewPager in the super call, so this id must stay on a view of
        // that type.
        viewsWithIds.put(R.id.photos_viewpager, 70);
        // Slot 71 is cast to the support Toolbar; a layout using a different toolbar class would
        // fail at construction.
        viewsWithIds.put(R.id.toolbar, 71);
        viewsWithIds.put(R.id.gradient_view, 72);
        viewsWithIds.put(R.id.float_header_view, 73);
        // Slots 74 and 75 are cast to CoordinatorLayout and SwipeRefreshLayout, so coordinator and
        // content must keep those view types.
        viewsWithIds.put(R.id.coordinator, 74);
        viewsWithIds.put(R.id.content, 75);
        // Slot 76 must be a NestedScrollView, because the super call casts it to that type.
        viewsWithIds.put(R.id.scrollView, 76);
        viewsWithIds.put(R.id.level_image_and_text, 77);
        viewsWithIds.put(R.id.level_image_text, 78);
        viewsWithIds.put(R.id.level_image, 79);
        viewsWithIds.put(R.id.tv_level, 80);
        viewsWithIds.put(R.id.rl_level_info, 81);
        viewsWithIds.put(R.id.level_xp_more_game, 82);
        viewsWithIds.put(R.id.rl_about, 83);
        viewsWithIds.put(R.id.tv_about, 84);
        viewsWithIds.put(R.id.layout_info, 85);
        // Despite the id, slot 86 is cast to ImageView in the super call, not to
        // FloatingActionButton.
        viewsWithIds.put(R.id.fab_level, 86);
        viewsWithIds.put(R.id.tv_level_another, 87);
        viewsWithIds.put(R.id.line4, 88);
        viewsWithIds.put(R.id.photos_title, 89);
        viewsWithIds.put(R.id.line3, 90);
        viewsWithIds.put(R.id.line1, 91);
        viewsWithIds.put(R.id.following_title, 92);
        viewsWithIds.put(R.id.image, 93);
        viewsWithIds.put(R.id.line2, 94);
        viewsWithIds.put(R.id.followers_title, 95);
        viewsWithIds.put(R.id.line5, 96);
        viewsWithIds.put(R.id.game_summary_title, 97);
        // chart at 98 is cast to FrameLayout and gameChart at 99 to DecoView; swapping the two ids
        // would throw ClassCastException at construction.
        viewsWithIds.put(R.id.chart, 98);
        viewsWithIds.put(R.id.gameChart, 99);
        viewsWithIds.put(R.id.separator, 100);
        // Slot 101 is the last one; the array has 102 entries, so no slot above 101 can be added
        // without raising that size too.
        viewsWithIds.put(R.id.statsline, 101);
    }

    /**
     * Child bindings are final and set once in the private constructor. Each one is registered
     * with setContainedBinding, invalidated by invalidateAll, checked by hasPendingBindings and
     * run at the end of executeBindings.
     */
    private final ProfilePhotoItemBinding photoItem3;
    private final ProfilePhotoItemBinding photoItem4;
    /**
     * Shows level minus the user's wins. It is rewritten when user, level or everything is
     * invalidated.
     */
    private final TextView gameSummaryCountText;
    /**
     * Shows currentLevel through format_number, written only when currentProfile changes or on a
     * full rebind.
     */
    private final TextView levelValueText;
    private final RelativeLayout rootLayout;
    private final ProfilePhotoItemBinding photoItem5;
    private final LinearLayout genderRequestContainer;
    private final LinearLayout statsLayout;
    private final InterestsItemBinding interestItem3;
    /**
     * Shows the same currentLevel value as levelValueText, in the floating header.
     */
    private final TextView levelFloatText;
    /**
     * Shows the user's win count, not the level, formatted with format_number.
     */
    private final TextView levelCountText;
    private final LinearLayout photosLayout;
    private final InterestsItemBinding interestItem8;
    private final ProfilePersonItemBinding followingItem2;
    private final ProfilePersonItemBinding followingItem1;
    private final ProfilePersonItemBinding followingItem5;
    private final RelativeLayout photosSection;
    private final InterestsItemBinding interestItem4;
    private final ProfilePersonItemBinding followingItem4;
    private final ProfilePersonItemBinding followerItem4;
    private final ProfilePersonItemBinding followerItem5;
    /**
     * Bit 2 of dirtyFlagsHigh is set only at line 782, in this same pass, when currentProfile
     * changed and getNextLevelXp() was non-zero. invalidateAll clears dirtyFlagsHigh and no setter
     * touches it, so this division never sees zero. The product is a long, so it cannot overflow
     * int before dividing. Example: xp 150 and nextLevelXp 400 give 15000 / 400 = 37, truncated.
     */
    private final LinearLayout personLayout;
    /**
     * Created lazily in executeBindings the first time profileInfo is non-null, then kept and
     * reused; only its presenter changes between passes.
     */
    private ProfileClickListener profileClickListener;
    private final RelativeLayout levelSection;
    private final ProfilePhotoItemBinding photoItem1;
    private final ProfilePersonItemBinding followerItem1;
    private final RelativeLayout interestsSection;
    /**
     * Same lazy, reused pattern as profileClickListener; attached only to followText.
     */
    private FollowClickListener followClickListener;
    private final ProfilePersonItemBinding followerItem2;
    private final ProfilePersonItemBinding followerItem3;
    private final InterestsItemBinding interestItem2;
    /**
     * Same lazy, reused pattern; attached only to moreGamesLayout.
     */
    private MoreGamesClickListener moreGamesClickListener;
    /**
     * Shows the game title of the user's current game through format_string_two_dot.
     */
    private final TextView statusText;
    private final InterestsItemBinding interestItem6;
    private final InterestsItemBinding interestItem7;
    /**
     * Its visibility copies followText's, so it appears on the user's own profile and is gone on
     * someone else's.
     */
    private final RelativeLayout fabContainer;
    private final InterestsItemBinding interestItem1;
    private final ProfilePersonItemBinding followingItem3;
    private final InterestsItemBinding interestItem5;
    private final RelativeLayout followersSection;
    /**
     * Shown only on the user's own profile when the followings list is non-null and empty.
     */
    private final LinearLayout moreGamesLayout;
    private final RelativeLayout profileSection;
    private final TextView gameCountText;
    private final ProfilePhotoItemBinding photoItem2;
    // one bit per bound variable or derived expression that needs rebinding
    private long dirtyFlagsLow = -1L;
    /**
     * After construction this field is only ever set to 0, by invalidateAll and executeBindings.
     * The bits 1 and 2 that executeBindings tests are set on its local copy during the same pass.
     */
    private long dirtyFlagsHigh = -1L;
    /**
     * Shown on the user's own profile and gone on another user's; its clicks go to
     * FollowClickListener.
     */
    private final TextView followText;

    /**
     * Builds the binding for an already inflated root. mapBindings fills the slot array from the
     * tags, included layouts and id map, and the private constructor turns those slots into
     * fields.
     */
    public ProfileFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 102 slots: indexes 0 to 44 are tagged views, 45 to 68 included layouts, and 69 to 101
        // id-only views. Every index cast in the private constructor must stay within this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, includedLayouts, viewsWithIds));
    }
    /**
     * Casts every slot to its field type; a slot whose view has a different type throws
     * ClassCastException here. After the casts it clears tags, registers the 24 children, tags the
     * root and invalidates everything, so the first pass binds all views.
     */
    private ProfileFragmentBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and must match cases 0 to 2 in
        // onFieldChange. Arguments passed as null leave those base-class fields null in this
        // binding.
        super(bindingComponent, root, 3
                , null
                , (FrameLayout) bindings[98]
                , null
                , (SwipeRefreshLayout) bindings[75]
                , (CoordinatorLayout) bindings[74]
                , (TextView) bindings[17]
                , (FloatingActionButton) bindings[44]
                , (FloatingActionButton) bindings[43]
                , (ImageView) bindings[86]
                , (FloatingActionButton) bindings[42]
                , (LinearLayout) bindings[73]
                , (TextView) bindings[33]
                , (TextView) bindings[95]
                , (TextView) bindings[29]
                , (TextView) bindings[92]
                , (DecoView) bindings[99]
                , (TextView) bindings[36]
                , (RelativeLayout) bindings[35]
                , (TextView) bindings[97]
                , (GenderRequestBinding) bindings[45]
                , (View) bindings[72]
                , null
                , (ImageView) bindings[10]
                , (ImageView) bindings[93]
                , (CirclePageIndicator) bindings[4]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[85]
                , (TextView) bindings[13]
                , (ImageView) bindings[79]
                , (View) bindings[77]
                , (FrameLayout) bindings[78]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[11]
                , null
                , null
                , (TextView) bindings[8]
                , (TextView) bindings[82]
                , null
                , (TextView) bindings[9]
                , (FlowLayout) bindings[27]
                , (View) bindings[14]
                , (View) bindings[91]
                , (View) bindings[94]
                , (View) bindings[90]
                , (View) bindings[88]
                , (View) bindings[96]
                , (TextView) bindings[16]
                , (TextView) bindings[2]
                , null
                , (TextView) bindings[22]
                , (TextView) bindings[89]
                , (RatioViewPager) bindings[70]
                , null
                , (RatioImageView) bindings[1]
                , (RelativeLayout) bindings[83]
                , (FrameLayout) bindings[19]
                , (RelativeLayout) bindings[81]
                , (View) bindings[69]
                , (NestedScrollView) bindings[76]
                , (View) bindings[100]
                , (View) bindings[101]
                , null
                , null
                , (Toolbar) bindings[71]
                , null
                , (TextView) bindings[84]
                , (TextView) bindings[80]
                , (TextView) bindings[87]
                , (TextView) bindings[18]
        );
        // Clearing the tags removes the binding markers that mapBindings read, so the views no
        // longer carry them.
        this.education.setTag(null);
        // Each of these base-class fields was assigned by the super call above, so a slot missing
        // from the layout would make its setTag call throw here.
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
        this.levelXp.setTag(null);
        this.levelXpUpTo.setTag(null);
        this.likeslist.setTag(null);
        this.line.setTag(null);
        this.location.setTag(null);
        // Slot 0 is cast to RelativeLayout, so the top tagged view of the layout must be one.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followText = (TextView) bindings[15];
        this.followText.setTag(null);
        this.levelValueText = (TextView) bindings[20];
        this.levelValueText.setTag(null);
        this.photosSection = (RelativeLayout) bindings[21];
        this.photosSection.setTag(null);
        this.photosLayout = (LinearLayout) bindings[23];
        this.photosLayout.setTag(null);
        // Child bindings occupy slots 45 to 68, the indexes given to setIncludes, so these casts
        // follow the same order as the static block.
        this.photoItem1 = (ProfilePhotoItemBinding) bindings[46];
        // Registers the included binding as a child, so it is tied to this binding's lifecycle and
        // rebinding.
        setContainedBinding(this.photoItem1);
        this.photoItem2 = (ProfilePhotoItemBinding) bindings[47];
        setContainedBinding(this.photoItem2);
        this.photoItem3 = (ProfilePhotoItemBinding) bindings[48];
        setContainedBinding(this.photoItem3);
        this.photoItem4 = (ProfilePhotoItemBinding) bindings[49];
        setContainedBinding(this.photoItem4);
        this.photoItem5 = (ProfilePhotoItemBinding) bindings[50];
        setContainedBinding(this.photoItem5);
        this.interestsSection = (RelativeLayout) bindings[24];
        this.interestsSection.setTag(null);
        this.interestItem1 = (InterestsItemBinding) bindings[51];
        setContainedBinding(this.interestItem1);
        this.interestItem2 = (InterestsItemBinding) bindings[52];
        setContainedBinding(this.interestItem2);
        this.interestItem3 = (InterestsItemBinding) bindings[53];
        setContainedBinding(this.interestItem3);
        this.interestItem4 = (InterestsItemBinding) bindings[54];
        setContainedBinding(this.interestItem4);
        this.interestItem5 = (InterestsItemBinding) bindings[55];
        setContainedBinding(this.interestItem5);
        this.interestItem6 = (InterestsItemBinding) bindings[56];
        setContainedBinding(this.interestItem6);
        this.interestItem7 = (InterestsItemBinding) bindings[57];
        setContainedBinding(this.interestItem7);
        this.interestItem8 = (InterestsItemBinding) bindings[58];
        setContainedBinding(this.interestItem8);
        this.profileSection = (RelativeLayout) bindings[28];
        this.profileSection.setTag(null);
        this.moreGamesLayout = (LinearLayout) bindings[30];
        this.moreGamesLayout.setTag(null);
        this.personLayout = (LinearLayout) bindings[31];
        this.personLayout.setTag(null);
        this.followingItem1 = (ProfilePersonItemBinding) bindings[59];
        setContainedBinding(this.followingItem1);
        this.followingItem2 = (ProfilePersonItemBinding) bindings[60];
        setContainedBinding(this.followingItem2);
        this.followingItem3 = (ProfilePersonItemBinding) bindings[61];
        setContainedBinding(this.followingItem3);
        this.followingItem4 = (ProfilePersonItemBinding) bindings[62];
        setContainedBinding(this.followingItem4);
        this.followingItem5 = (ProfilePersonItemBinding) bindings[63];
        setContainedBinding(this.followingItem5);
        this.followersSection = (RelativeLayout) bindings[32];
        this.followersSection.setTag(null);
        this.statsLayout = (LinearLayout) bindings[34];
        this.statsLayout.setTag(null);
        this.followerItem1 = (ProfilePersonItemBinding) bindings[64];
        setContainedBinding(this.followerItem1);
        this.followerItem2 = (ProfilePersonItemBinding) bindings[65];
        setContainedBinding(this.followerItem2);
        this.followerItem3 = (ProfilePersonItemBinding) bindings[66];
        setContainedBinding(this.followerItem3);
        this.followerItem4 = (ProfilePersonItemBinding) bindings[67];
        setContainedBinding(this.followerItem4);
        this.followerItem5 = (ProfilePersonItemBinding) bindings[68];
        setContainedBinding(this.followerItem5);
        this.levelSection = (RelativeLayout) bindings[37];
        this.levelSection.setTag(null);
        this.gameCountText = (TextView) bindings[38];
        this.gameCountText.setTag(null);
        this.statusText = (TextView) bindings[39];
        this.statusText.setTag(null);
        this.levelCountText = (TextView) bindings[40];
        this.levelCountText.setTag(null);
        this.gameSummaryCountText = (TextView) bindings[41];
        this.gameSummaryCountText.setTag(null);
        // Slot 5 is the container that setIncludes named for the gender_request include; the
        // include's own binding sits in slot 45.
        this.genderRequestContainer = (LinearLayout) bindings[5];
        this.genderRequestContainer.setTag(null);
        this.fabContainer = (RelativeLayout) bindings[6];
        this.fabContainer.setTag(null);
        this.levelFloatText = (TextView) bindings[7];
        this.levelFloatText.setTag(null);
        this.nameFloat.setTag(null);
        this.photosSeeAll.setTag(null);
        this.profilePlaceholder.setTag(null);
        this.rlLevelImage.setTag(null);
        this.work.setTag(null);
        // Marks root with this binding, so the binding can be found again from the view.
        setRootTag(root);
        // Must run last: invalidateAll calls invalidateAll on every child field, and those fields
        // are only assigned in the lines above.
        invalidateAll();
    }

    /**
     * Children are invalidated too, so executeBindingsOn rebinds each of them fully rather than
     * only their changed fields.
     */
    public void invalidateAll() {
        // Uses the same monitor as the setters and executeBindings, so a flag write here cannot
        // interleave with the snapshot-and-clear there.
        synchronized(this) {
                // Only 0x20000 is set, and every section mask in executeBindings contains it, so
                // one pass recomputes every section. The other bits are set by the setters: 0x20
                // user, 0x40 displayName, 0x80 users, 0x200 profileInfo, 0x400 followers, 0x800
                // currentProfile, 0x1000 likes, 0x2000 interests, 0x4000 level, 0x8000 photos.
                // Bits 0x1, 0x2 and 0x4 come from onFieldChange.
                dirtyFlagsLow = 0x20000L;
                dirtyFlagsHigh = 0L;
        }
        // Children are invalidated outside the lock; each child guards its own flags.
        this.genderRequestView.invalidateAll();
        this.photoItem1.invalidateAll();
        this.photoItem2.invalidateAll();
        this.photoItem3.invalidateAll();
        this.photoItem4.invalidateAll();
        this.photoItem5.invalidateAll();
        this.interestItem1.invalidateAll();
        this.interestItem2.invalidateAll();
        this.interestItem3.invalidateAll();
        this.interestItem4.invalidateAll();
        this.interestItem5.invalidateAll();
        this.interestItem6.invalidateAll();
        this.interestItem7.invalidateAll();
        this.interestItem8.invalidateAll();
        this.followingItem1.invalidateAll();
        this.followingItem2.invalidateAll();
        this.followingItem3.invalidateAll();
        this.followingItem4.invalidateAll();
        this.followingItem5.invalidateAll();
        this.followerItem1.invalidateAll();
        this.followerItem2.invalidateAll();
        this.followerItem3.invalidateAll();
        this.followerItem4.invalidateAll();
        this.followerItem5.invalidateAll();
        // Schedules a pass; the bits set above make it recompute every section.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, so a half-written update from a setter is never seen.
        synchronized(this) {
            if (dirtyFlagsLow != 0) {
                return true;
            }
            if (dirtyFlagsHigh != 0) {
                return true;
            }
        }
        // Children are checked outside the lock in declaration order, and the first one with
        // pending work ends the search.
        if (genderRequestView.hasPendingBindings()) {
            return true;
        }
        if (photoItem1.hasPendingBindings()) {
            return true;
        }
        if (photoItem2.hasPendingBindings()) {
            return true;
        }
        if (photoItem3.hasPendingBindings()) {
            return true;
        }
        if (photoItem4.hasPendingBindings()) {
            return true;
        }
        if (photoItem5.hasPendingBindings()) {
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
        if (interestItem5.hasPendingBindings()) {
            return true;
        }
        if (interestItem6.hasPendingBindings()) {
            return true;
        }
        if (interestItem7.hasPendingBindings()) {
            return true;
        }
        if (interestItem8.hasPendingBindings()) {
            return true;
        }
        if (followingItem1.hasPendingBindings()) {
            return true;
        }
        if (followingItem2.hasPendingBindings()) {
            return true;
        }
        if (followingItem3.hasPendingBindings()) {
            return true;
        }
        if (followingItem4.hasPendingBindings()) {
            return true;
        }
        if (followingItem5.hasPendingBindings()) {
            return true;
        }
        if (followerItem1.hasPendingBindings()) {
            return true;
        }
        if (followerItem2.hasPendingBindings()) {
            return true;
        }
        if (followerItem3.hasPendingBindings()) {
            return true;
        }
        if (followerItem4.hasPendingBindings()) {
            return true;
        }
        if (followerItem5.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all 24 children have nothing pending.
        return false;
    }

    /**
     * No dirty bit is set and no rebind is requested, so changing this value does not update any
     * view.
     */
    @Override
    public void setFollowing(boolean following) {
        this.following = following;
    }
    /**
     * Bit 0x20 feeds the level section visibility, the win count, the game summary count and the
     * status text, which also needs the game from MiniGame.getGame.
     */
    @Override
    public void setUser(Statistics user) {
        this.user = user;
        synchronized(this) {
            // The field is assigned before the bit is set. A pass that reads the field also sees
            // the bit, or a later pass will.
            dirtyFlagsLow |= 0x20L;
        }
        notifyPropertyChanged(91);
        // Bits OR together, so several setters called before the pass runs are all handled by one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setDisplayName(String displayName) {
        // Bit 0x40 only affects the ownProfile comparison, which drives the FABs, last seen,
        // interests title, line and profile section.
        this.displayName = displayName;
        synchronized(this) {
            dirtyFlagsLow |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setUsers(List<Statistics> users) {
        // Bit 0x80 only drives gameSummaryLayout visibility, by whether the list is empty.
        this.users = users;
        synchronized(this) {
            dirtyFlagsLow |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    /**
     * Like setFollowing, this stores the value without scheduling a rebind.
     */
    @Override
    public void setOwnProfile(boolean ownProfile) {
        this.ownProfile = ownProfile;
    }
    @Override
    public void setProfileInfo(ProfileFragment profileInfo) {
        // Bit 0x200 rebuilds the status text and every click listener, and pushes profileInfo into
        // the gender request and every photo and person item.
        this.profileInfo = profileInfo;
        synchronized(this) {
            dirtyFlagsLow |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFollowers(List<User> followers) {
        // Bit 0x400 updates followersSection, the followers see-all count and followerItem1 to
        // followerItem5.
        this.followers = followers;
        synchronized(this) {
            dirtyFlagsLow |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCurrentProfile(User currentProfile) {
        // Bit 0x800 recomputes the level texts, progress bar, follow FAB look, last seen, name,
        // education, work, location and gender request, and also the ownProfile comparison.
        this.currentProfile = currentProfile;
        synchronized(this) {
            dirtyFlagsLow |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setLikes(List<Interest> likes) {
        // Bit 0x1000 updates interestsSection, the interests see-all count and the eight interest
        // items.
        this.likes = likes;
        synchronized(this) {
            dirtyFlagsLow |= 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setPhotos(List<Photo> photos) {
        // Bit 0x2000 updates the photo items, photosSection, the page indicator, the placeholder
        // and the photos see-all count.
        this.photos = photos;
        synchronized(this) {
            dirtyFlagsLow |= 0x2000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setLevel(int level) {
        // Bit 0x4000 updates gameCountText and the game summary count, which subtracts the user's
        // wins from this value.
        this.level = level;
        synchronized(this) {
            dirtyFlagsLow |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setFollowings(List<User> followings) {
        // Bit 0x8000 updates the following items and their see-all count, and also reruns the
        // ownProfile section, because profileSection and moreGamesLayout depend on whether this
        // list is empty.
        this.followings = followings;
        synchronized(this) {
            dirtyFlagsLow |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * The local field id is the observed field's index, 0 to 2. Each case casts the object to the
     * binding type for that index, and any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true return reports that this binding became dirty.
                return onChangeStatsState((HeaderViewTitleEndBinding) object, fieldId);
            case 1 :
                return onChangeGenderRequest((GenderRequestBinding) object, fieldId);
            case 2 :
                return onChangeHeaderState((HeaderViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty. Any other field id of the child is ignored and
     * returns false.
     */
    private boolean onChangeStatsState(HeaderViewTitleEndBinding statsBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlagsLow |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only field id 0 of the gender request binding sets bit 0x2; every other id returns false.
     */
    private boolean onChangeGenderRequest(GenderRequestBinding genderRequestBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlagsLow |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Only field id 0 of the header binding sets bit 0x4; every other id returns false.
     */
    private boolean onChangeHeaderState(HeaderViewBinding headerBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        dirtyFlagsLow |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs one pass in three stages: snapshot the flags, compute each derived value only when its
     * input bits are set, then write each group of views under the same mask that guarded its
     * computation. Values left at their defaults are never written, because every write uses the
     * mask of its computation.
     */
    @Override
    protected void executeBindings() {
        // These locals shadow the fields; all checks below read the snapshot, and the
        // branch-record bits set during the pass stay local.
        long dirtyFlagsLow;
        long dirtyFlagsHigh;
        // Copy and zero both words under the lock. A setter that runs while binding is in progress
        // then sets a fresh bit and schedules another pass, instead of having its change erased
        // when this pass ends.
        synchronized(this) {
                dirtyFlagsLow = this.dirtyFlagsLow;
                this.dirtyFlagsLow = 0;
                dirtyFlagsHigh = this.dirtyFlagsHigh;
                this.dirtyFlagsHigh = 0;
        }
        int photosSectionVisibility = 0;
        String followingSeeAllString = null;
        int placeholderVisibility = 0;
        // Values are read after the flags are cleared; a setter that assigns meanwhile also sets
        // its bit again and gets another pass.
        Statistics user = this.user;
        String displayName = this.displayName;
        Photo photo3 = null;
        User following4 = null;
        List<Statistics> users = this.users;
        ProfileFragment profileInfo = this.profileInfo;
        List<User> followers = this.followers;
        FollowClickListener followClickListenerValue = null;
        User currentProfile = this.currentProfile;
        Photo photo4 = null;
        String currentProfileEducation = null;
        User following0 = null;
        User following1 = null;
        int indicatorVisibility = 0;
        List<Interest> likes = this.likes;
        String gameSummaryCountString = null;
        MiniGame miniGame = null;
        Photo photo1 = null;
        ProfileClickListener profileClickListenerValue = null;
        // Holds the list stored by setPhotos, not the likes list.
        List<Photo> interests = this.photos;
        int userWins = 0;
        Photo photo0 = null;
        String photosSeeAllString = null;
        int level = this.level;
        String levelCountString = null;
        long nextLevelXp = 0L;
        Photo photo2 = null;
        String lastSeen = null;
        // Holds the list stored by setFollowings. It feeds the following items, the following
        // see-all count and the followingEmpty test for profileSection.
        List<User> photos = this.followings;
        long xp = 0L;
        String statusString = null;
        String gameCountString = null;
        MoreGamesClickListener moreGamesClickListenerValue = null;
        int levelSectionVisibility;
        // The mask is everything, user, profileInfo or level, the inputs to the user-derived
        // values computed in this block.
        if ((dirtyFlagsLow & 0x24220L) != 0) {
            // Only user or a full rebind changes the level section visibility; otherwise 0 is
            // assigned and never written.
            if ((dirtyFlagsLow & 0x20020L) != 0) {
                boolean userNotNull = user != null;
                if ((dirtyFlagsLow & 0x20020L) != 0) {
                    if (userNotNull) {
                        // Bits above 0x8000 are set only on the local copy. They record which
                        // branch of a condition this pass took and are never written back to the
                        // fields.
                        dirtyFlagsLow |= 0x200000000000000L;
                    } else {
                        dirtyFlagsLow |= 0x100000000000000L;
                    }
                }
                // 4 is View.INVISIBLE: the level section keeps its space while user is null. 8
                // elsewhere is View.GONE, which frees the space.
                levelSectionVisibility = userNotNull ? 0 : 4;
            } else {
                levelSectionVisibility = 0;
            }
            // userWins is needed both for the win count and for the game summary count, which also
            // depends on level, so level is in this mask too.
            if ((dirtyFlagsLow & 0x24020L) != 0) {
                if (user != null) {
                    // A null user leaves userWins at 0.
                    userWins = user.getWinCount();
                }
                if ((dirtyFlagsLow & 0x20020L) != 0) {
                    // The win count is formatted only when user changed, because level does not
                    // affect it.
                    levelCountString = levelCountText.getResources().getString(R.string.format_number, Integer.valueOf(userWins));
                }
            }
            if ((dirtyFlagsLow & 0x20220L) != 0) {
                // getGame is called with a null game type when user is null; the result is only
                // used for the status text.
                miniGame = MiniGame.getGame(user != null ? user.getGameType() : null);
            }
        } else {
            // Placeholder only: levelSection is written under a mask that this branch never
            // matches.
            levelSectionVisibility = 0;
        }
        int followTextVisibility;
        boolean workIsNull;
        int followColor;
        String levelXpUpToString;
        int lineVisibility;
        boolean notOwnProfile;
        int fabVisibility;
        String levelValueString;
        String currentProfileWork;
        boolean educationIsNull;
        String levelEndString;
        Drawable followDrawable;
        boolean hasNextLevelXp;
        String interestsTitleString;
        int lastSeenVisibility;
        boolean locationIsNull;
        boolean ownProfile;
        String currentProfileName;
        int genderRequestVisibility;
        String levelXpString;
        String levelStartString;
        String levelFloatString;
        String currentProfileLocation;
        int levelImageVisibility;
        // The mask is everything, followings, currentProfile or displayName, the inputs to the
        // profile fields and to ownProfile.
        if ((dirtyFlagsLow & 0x28840L) != 0) {
            // The getters are called only when currentProfile itself changed, or on a full rebind.
            if ((dirtyFlagsLow & 0x20800L) != 0) {
                int currentLevel;
                String gender;
                boolean followed;
                // When currentProfile is null, the fields set only in the first branch (education,
                // lastSeen, nextLevelXp, xp) keep their initial null or 0.
                if (currentProfile != null) {
                    currentProfileLocation = currentProfile.getLocation();
                    currentProfileWork = currentProfile.getWork();
                    currentProfileName = currentProfile.getFullName();
                    currentLevel = currentProfile.getLevel();
                    currentProfileEducation = currentProfile.getEducation();
                    gender = currentProfile.getGender();
                    nextLevelXp = currentProfile.getNextLevelXp();
                    // The last-seen text is built with the root view's Context.
                    lastSeen = currentProfile.getLastSeenText(getRoot().getContext());
                    xp = currentProfile.getXp();
                    followed = currentProfile.isFollowed();
                } else {
                    followed = false;
                    gender = null;
                    currentLevel = 0;
                    currentProfileName = null;
                    currentProfileWork = null;
                    currentProfileLocation = null;
                }
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (followed) {
                        // Like the other branch-record bits, these stay on the local copy and
                        // record only which follow look this pass chose.
                        dirtyFlagsLow = dirtyFlagsLow | 0x800000000L | 0x8000000000000000L;
                    } else {
                        dirtyFlagsLow = dirtyFlagsLow | 0x400000000L | 0x4000000000000000L;
                    }
                }
                locationIsNull = currentProfileLocation == null;
                workIsNull = currentProfileWork == null;
                // Example: currentLevel 3 gives a progress label of 3 at the start and 4 at the
                // end, and "up to level 4" for levelXpUpTo.
                int nextLevel = currentLevel + 1;
                // The same currentLevel feeds three labels: the progress start, the floating
                // header and levelValueText.
                levelStartString = levelStart.getResources().getString(R.string.progress_level, Integer.valueOf(currentLevel));
                levelFloatString = levelFloatText.getResources().getString(R.string.format_number, Integer.valueOf(currentLevel));
                levelValueString = this.levelValueText.getResources().getString(R.string.format_number, Integer.valueOf(currentLevel));
                educationIsNull = currentProfileEducation == null;
                boolean hasGender = gender != null;
                // A zero next-level XP, including the null-profile case, keeps the progress
                // computation from dividing.
                hasNextLevelXp = nextLevelXp != 0L;
                // Example: nextLevelXp 400 and xp 150 leave 250 XP to show in levelXp.
                long remainingXp = nextLevelXp - xp;
                // Followed profiles get a white tint with the already-follow icon; others get the
                // primary colour with the follow icon.
                followColor = followed ? getColorFromResource(fabfollow, R.color.white) : getColorFromResource(fabfollow, R.color.colorPrimary);
                followDrawable = followed ? getDrawableFromResource(fabfollow, R.drawable.ic_already_follow)
                        : getDrawableFromResource(fabfollow, R.drawable.ic_follow);
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (locationIsNull) {
                        dirtyFlagsLow |= 0x2000000000000L;
                    } else {
                        dirtyFlagsLow |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (workIsNull) {
                        dirtyFlagsLow |= 0x8000000000L;
                    } else {
                        dirtyFlagsLow |= 0x4000000000L;
                    }
                }
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (educationIsNull) {
                        dirtyFlagsLow |= 0x8000000L;
                    } else {
                        dirtyFlagsLow |= 0x4000000L;
                    }
                }
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (hasGender) {
                        dirtyFlagsLow |= 0x80000000L;
                    } else {
                        dirtyFlagsLow |= 0x40000000L;
                    }
                }
                if ((dirtyFlagsLow & 0x20800L) != 0) {
                    if (hasNextLevelXp) {
                        // Sets bit 2 on the local copy, which lets levelProgressValue divide by
                        // nextLevelXp. Example: xp 1 and nextLevelXp 3 give 100 / 3 = 33.
                        dirtyFlagsHigh |= 2L;
                    } else {
                        // Bit 1 records the zero case; the progress bar then receives 0.
                        dirtyFlagsHigh |= 1L;
                    }
                }
                levelXpUpToString = levelXpUpTo.getResources().getString(R.string.for_level_up_to, Integer.valueOf(nextLevel));
                levelEndString = levelEnd.getResources().getString(R.string.progress_level, Integer.valueOf(nextLevel));
                // A missing gender shows the gender request (0). A known gender removes it (8).
                genderRequestVisibility = hasGender ? 8 : 0;
                levelXpString = levelXp.getResources().getString(R.string.level_xp, Long.valueOf(remainingXp));
            } else {
                // Reached when only displayName or followings changed; these nulls and zeros are
                // never written, since the writes that use them need currentProfile's bit.
                currentProfileName = null;
                levelValueString = null;
                levelXpUpToString = null;
                levelFloatString = null;
                currentProfileLocation = null;
                currentProfileEducation = null;
                levelXpString = null;
                followColor = 0;
                educationIsNull = false;
                genderRequestVisibility = 0;
                currentProfileWork = null;
                locationIsNull = false;
                workIsNull = false;
                hasNextLevelXp = false;
                followDrawable = null;
                lastSeen = null;
                levelStartString = null;
                levelEndString = null;
            }
            // The uid is read whenever this block runs, even if currentProfile did not change,
            // because a new displayName also changes the comparison.
            String currentProfileUid;
            if (currentProfile != null) {
                currentProfileUid = currentProfile.getUserId();
            } else {
                currentProfileUid = null;
            }
            if (currentProfileUid != null) {
                // ownProfile is true only when currentProfile has a non-null uid equal to
                // displayName. A null profile or a null uid counts as someone else's profile. It
                // is recomputed when displayName, currentProfile or photos change.
                ownProfile = currentProfileUid.equals(displayName);
            } else {
                ownProfile = false;
            }
            // 0x80000 and 0x800000, set just below, together form the mask for the following-empty
            // test, so one of them is set whenever this block runs.
            if ((dirtyFlagsLow & 0x28840L) != 0) {
                if (ownProfile) {
                    dirtyFlagsLow |= 0x80000L;
                } else {
                    dirtyFlagsLow |= 0x40000L;
                }
            }
            // This narrower mask leaves out followings; a followings change recomputes ownProfile
            // but does not rewrite the FABs or titles.
            if ((dirtyFlagsLow & 0x20840L) != 0) {
                if (ownProfile) {
                    dirtyFlagsLow = dirtyFlagsLow | 0x200000L | 0x200000000L | 0x8000000000000L | 0x80000000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlagsLow = dirtyFlagsLow | 0x100000L | 0x100000000L | 0x4000000000000L | 0x40000000000000L | 0x1000000000000000L;
                }
            }
            if ((dirtyFlagsLow & 0x20840L) != 0) {
                // Own profile: followText and fabContainer visible, the level image gone, line
                // visible, chat, games and follow FABs invisible, and the interests title without
                // the "common" wording. Another user's profile gets the opposite.
                followTextVisibility = ownProfile ? 0 : 8;
                levelImageVisibility = ownProfile ? 8 : 0;
                lineVisibility = ownProfile ? 0 : 4;
                if (ownProfile) {
                    interestsTitleString = interestsTitle.getResources().getString(R.string.interests);
                } else {
                    interestsTitleString = interestsTitle.getResources().getString(R.string.interests_common);
                }
                fabVisibility = ownProfile ? 4 : 0;
            } else {
                fabVisibility = 0;
                interestsTitleString = null;
                lineVisibility = 0;
                levelImageVisibility = 0;
                followTextVisibility = 0;
            }
            // Also used later, to reset followingEmpty on the user's own profile.
            notOwnProfile = !ownProfile;
            if ((dirtyFlagsLow & 0x28840L) != 0) {
                if (notOwnProfile) {
                    dirtyFlagsLow = 0x800000L | dirtyFlagsLow;
                } else {
                    dirtyFlagsLow = 0x400000L | dirtyFlagsLow;
                }
            }
            if ((dirtyFlagsLow & 0x20840L) != 0) {
                if (notOwnProfile) {
                    dirtyFlagsLow |= 0x20000000000L;
                } else {
                    dirtyFlagsLow |= 0x10000000000L;
                }
            }
            if ((dirtyFlagsLow & 0x20840L) != 0) {
                // Last seen is shown only on another user's profile.
                lastSeenVisibility = notOwnProfile ? 0 : 8;
            } else {
                lastSeenVisibility = 0;
            }
        } else {
            // Reached when none of everything, followings, currentProfile or displayName changed.
            // The later writes that need these values use masks inside this one, so the defaults
            // are never shown.
            workIsNull = false;
            followTextVisibility = 0;
            ownProfile = false;
            locationIsNull = false;
            levelXpUpToString = null;
            levelImageVisibility = 0;
            followColor = 0;
            levelEndString = null;
            lastSeen = null;
            levelFloatString = null;
            xp = 0L;
            hasNextLevelXp = false;
            followDrawable = null;
            currentProfileWork = null;
            currentProfileEducation = null;
            levelStartString = null;
            currentProfileName = null;
            notOwnProfile = false;
            lastSeenVisibility = 0;
            nextLevelXp = 0L;
            educationIsNull = false;
            levelXpString = null;
            lineVisibility = 0;
            interestsTitleString = null;
            fabVisibility = 0;
            levelValueString = null;
            currentProfileLocation = null;
            genderRequestVisibility = 0;
        }
        int gameSummaryVisibility;
        // Only users or a full rebind affects the game summary visibility.
        if ((dirtyFlagsLow & 0x20080L) != 0) {
            // A null users list is treated as not empty, so the game summary stays visible. Only a
            // non-null empty list hides it (8).
            boolean usersEmpty;
            if (users != null) {
                usersEmpty = users.isEmpty();
            } else {
                usersEmpty = false;
            }
            if ((dirtyFlagsLow & 0x20080L) != 0) {
                if (usersEmpty) {
                    dirtyFlagsLow = 0x200000000000L | dirtyFlagsLow;
                } else {
                    dirtyFlagsLow = 0x100000000000L | dirtyFlagsLow;
                }
            }
            // Example: a non-null empty users list gives 8 and hides gameSummaryLayout; one or
            // more users give 0.
            gameSummaryVisibility = usersEmpty ? 8 : 0;
        } else {
            gameSummaryVisibility = 0;
        }
        // statusString depends on both user, through its game, and profileInfo, through its
        // Context, so it is rebuilt when either changes. A null user or an unknown game gives a
        // null title, which is still passed to the format.
        if ((dirtyFlagsLow & 0x20220L) != 0) {
            // A null profileInfo passes a null Context to getTitle when miniGame is non-null.
            Context context = profileInfo != null ? profileInfo.getContext() : null;
            String gameTitle = miniGame != null ? miniGame.getTitle(context) : null;
            statusString = statusText.getResources().getString(R.string.format_string_two_dot, gameTitle);
            // The three listener objects are created once and reused across passes; only their
            // presenter is swapped. When profileInfo is null, the values stay null, and the block
            // at 1182 then clears every click listener.
            if ((dirtyFlagsLow & 0x20200L) != 0 && profileInfo != null) {
                // Listeners are built only when profileInfo changed and is non-null; a user-only
                // change rebuilds the status text but leaves the listener values null, and those
                // are not written then, since the listener writes need profileInfo's bit.
                FollowClickListener followListener;
                if (followClickListener == null) {
                    followListener = new FollowClickListener();
                    followClickListener = followListener;
                } else {
                    followListener = followClickListener;
                }
                // setPresenter returns the listener itself here, because profileInfo is non-null
                // in this branch.
                followClickListenerValue = followListener.setPresenter(profileInfo);
                ProfileClickListener profileListener;
                if (profileClickListener == null) {
                    profileListener = new ProfileClickListener();
                    profileClickListener = profileListener;
                } else {
                    profileListener = profileClickListener;
                }
                profileClickListenerValue = profileListener.setPresenter(profileInfo);
                MoreGamesClickListener moreGamesListener;
                if (moreGamesClickListener == null) {
                    moreGamesListener = new MoreGamesClickListener();
                    moreGamesClickListener = moreGamesListener;
                } else {
                    moreGamesListener = moreGamesClickListener;
                }
                moreGamesClickListenerValue = moreGamesListener.setPresenter(profileInfo);
            }
        }
        String followersSeeAllString;
        User follower0;
        int followersVisibility;
        User follower1;
        User follower3;
        User follower2;
        User follower4;
        // A null followers list keeps the section visible, with every item given null and a
        // see-all count of 0. Only a non-null empty list hides the section. Indexes 0 to 4 feed
        // followerItem1 to followerItem5; later followers are reached through see-all.
        if ((dirtyFlagsLow & 0x20400L) != 0) {
            int followersSize;
            boolean followersEmpty;
            if (followers != null) {
                follower2 = getFromList(followers, 2);
                follower3 = getFromList(followers, 3);
                followersEmpty = followers.isEmpty();
                follower1 = getFromList(followers, 1);
                follower0 = getFromList(followers, 0);
                // The size counts the whole list, while only entries 0 to 4 reach the five items.
                followersSize = followers.size();
                follower4 = getFromList(followers, 4);
            } else {
                follower4 = null;
                followersSize = 0;
                follower0 = null;
                follower1 = null;
                followersEmpty = false;
                follower2 = null;
                follower3 = null;
            }
            // The nested choice records whether followers was empty in this pass; the flag itself
            // does not change the views.
            dirtyFlagsLow = (dirtyFlagsLow & 0x20400L) != 0 ? followersEmpty ? 0x2000000000L | dirtyFlagsLow : 0x1000000000L | dirtyFlagsLow : dirtyFlagsLow;
            followersVisibility = followersEmpty ? 8 : 0;
            // Example: 12 followers give format_see_all with 12, while the five items show the
            // first five.
            followersSeeAllString = followersSeeAll.getResources().getString(R.string.format_see_all, Integer.valueOf(followersSize));
        } else {
            follower1 = null;
            followersSeeAllString = null;
            follower4 = null;
            follower3 = null;
            follower2 = null;
            followersVisibility = 0;
            follower0 = null;
        }
        Interest interest6;
        Interest interest7;
        Interest interest1;
        Interest interest5;
        Interest interest0;
        String interestsSeeAllString;
        Interest interest4;
        Interest interest3;
        int interestsVisibility;
        Interest interest2;
        // Same rule as followers, for likes: null keeps interestsSection visible with a count of
        // 0. Indexes 0 to 7 feed the eight interest items.
        if ((dirtyFlagsLow & 0x21000L) != 0) {
            int likesSize;
            boolean likesEmpty;
            if (likes != null) {
                interest4 = getFromList(likes, 4);
                interest0 = getFromList(likes, 0);
                interest5 = getFromList(likes, 5);
                interest1 = getFromList(likes, 1);
                interest7 = getFromList(likes, 7);
                interest6 = getFromList(likes, 6);
                likesSize = likes.size();
                likesEmpty = likes.isEmpty();
                interest3 = getFromList(likes, 3);
                interest2 = getFromList(likes, 2);
            } else {
                interest2 = null;
                interest3 = null;
                likesEmpty = false;
                interest1 = null;
                interest6 = null;
                interest7 = null;
                interest4 = null;
                interest5 = null;
                interest0 = null;
                likesSize = 0;
            }
            // The flag bit records emptiness only; the visibility below comes from likesEmpty
            // directly.
            dirtyFlagsLow = (dirtyFlagsLow & 0x21000L) != 0 ? likesEmpty ? 0x20000000000000L | dirtyFlagsLow : 0x10000000000000L | dirtyFlagsLow : dirtyFlagsLow;
            // Example: 20 likes give a count of 20, with entries 0 to 7 shown in the eight items.
            interestsSeeAllString = interestsSeeAll.getResources().getString(R.string.format_see_all, Integer.valueOf(likesSize));
            interestsVisibility = likesEmpty ? 8 : 0;
        } else {
            interest0 = null;
            interestsSeeAllString = null;
            interest4 = null;
            interest7 = null;
            interest1 = null;
            interest5 = null;
            interest6 = null;
            interest3 = null;
            interestsVisibility = 0;
            interest2 = null;
        }
        // The interests list, of Photo, feeds the five photo items and the photos section. The
        // photos list, of User, feeds the following items at 1091.
        if ((dirtyFlagsLow & 0x22000L) != 0) {
            int interestsSize;
            boolean interestsEmpty;
            if (interests != null) {
                interestsEmpty = interests.isEmpty();
                photo3 = getFromList(interests, 3);
                photo4 = getFromList(interests, 4);
                interestsSize = interests.size();
                photo1 = getFromList(interests, 1);
                photo0 = getFromList(interests, 0);
                photo2 = getFromList(interests, 2);
            } else {
                photo2 = null;
                photo0 = null;
                photo1 = null;
                interestsSize = 0;
                photo4 = null;
                photo3 = null;
                interestsEmpty = false;
            }
            if ((dirtyFlagsLow & 0x22000L) != 0) {
                if (interestsEmpty) {
                    // Both bits record the empty case; neither is tested later in this pass.
                    dirtyFlagsLow = 0x20000000L | (dirtyFlagsLow | 0x2000000L);
                } else {
                    dirtyFlagsLow = 0x10000000L | (dirtyFlagsLow | 0x1000000L);
                }
            }
            // An empty list hides photosSection and shows profilePlaceholder. A null list does the
            // reverse, because interestsEmpty stays false.
            photosSectionVisibility = interestsEmpty ? 8 : 0;
            // The placeholder always takes the opposite visibility to photosSection.
            placeholderVisibility = interestsEmpty ? 0 : 8;
            // The page indicator needs at least two photos. Example: 1 photo, or a null list
            // giving size 0, hides it (8); 2 or more show it.
            boolean fewPhotos = interestsSize < 2;
            photosSeeAllString = photosSeeAll.getResources().getString(R.string.format_see_all, Integer.valueOf(interestsSize));
            if ((dirtyFlagsLow & 0x22000L) != 0) {
                if (fewPhotos) {
                    dirtyFlagsLow |= 0x80000000000L;
                } else {
                    dirtyFlagsLow |= 0x40000000000L;
                }
            }
            // Example: 3 photos give size 3, not below 2, so the indicator is visible (0).
            indicatorVisibility = fewPhotos ? 8 : 0;
        }
        if ((dirtyFlagsLow & 0x24020L) != 0) {
            // The count is level minus the user's wins. Example: level 10 and 4 wins show "6".
            // With a null user, userWins stays 0 and the full level is shown.
            gameSummaryCountString = gameSummaryCountText.getResources().getString(R.string.format_number, Integer.valueOf(level - userWins));
            if ((dirtyFlagsLow & 0x24000L) != 0) {
                // The inner check skips re-formatting the game count when only user changed.
                gameCountString = gameCountText.getResources().getString(R.string.format_number, Integer.valueOf(level));
            }
        }
        User following3;
        User following2;
        // Indexes 0 to 4 of photos feed followingItem1 to followingItem5. A null list gives a
        // see-all count of 0 and null items.
        if ((dirtyFlagsLow & 0x28000L) != 0) {
            int photosSize;
            if (photos != null) {
                // Entries 0 to 4 go to followingItem1 to followingItem5 in that order.
                following4 = getFromList(photos, 4);
                following0 = getFromList(photos, 0);
                following1 = getFromList(photos, 1);
                photosSize = photos.size();
                following2 = getFromList(photos, 2);
                following3 = getFromList(photos, 3);
            } else {
                following3 = null;
                following2 = null;
                photosSize = 0;
                following1 = null;
                following0 = null;
                following4 = null;
            }
            // The see-all label counts the whole photos list, not just the five shown.
            followingSeeAllString = followingSeeAll.getResources().getString(R.string.format_see_all, Integer.valueOf(photosSize));
        } else {
            following2 = null;
            following3 = null;
        }
        String locationText;
        String workText;
        String educationText;
        if ((dirtyFlagsLow & 0x20800L) != 0) {
            // A null education, work or location is shown as the "unknown" string rather than as
            // empty text.
            educationText = educationIsNull ? education.getResources().getString(R.string.unknown) : currentProfileEducation;
            workText = workIsNull ? work.getResources().getString(R.string.unknown) : currentProfileWork;
            locationText = locationIsNull ? location.getResources().getString(R.string.unknown) : currentProfileLocation;
        } else {
            locationText = null;
            workText = null;
            educationText = null;
        }
        boolean followingEmpty;
        // One of 0x80000 and 0x800000 is always set once 0x28840 matched, so this test only adds
        // the null check. A null photos list counts as not empty.
        if ((dirtyFlagsLow & 0x880000L) != 0 && photos != null) {
            followingEmpty = photos.isEmpty();
        } else {
            followingEmpty = false;
        }
        // The division runs only when bit 2 was set in this pass; otherwise the ternary yields 0
        // without evaluating it.
        int levelProgressValue = (dirtyFlagsHigh & 2L) != 0 ? (int) (100L * xp / nextLevelXp) : 0;
        int moreGamesVisibility;
        int profileSectionVisibility;
        if ((dirtyFlagsLow & 0x28840L) != 0) {
            boolean ownProfileWithoutFollowing;
            // True only on the user's own profile with a non-null empty followings list.
            if (ownProfile) {
                ownProfileWithoutFollowing = followingEmpty;
            } else {
                ownProfileWithoutFollowing = false;
            }
            // On the user's own profile an empty photos list never hides profileSection. It only
            // decides whether moreGamesLayout appears.
            if (!notOwnProfile) {
                followingEmpty = false;
            }
            if ((dirtyFlagsLow & 0x28840L) != 0) {
                if (ownProfileWithoutFollowing) {
                    dirtyFlagsLow = 0x800000000000000L | dirtyFlagsLow;
                } else {
                    dirtyFlagsLow = 0x400000000000000L | dirtyFlagsLow;
                }
            }
            if ((dirtyFlagsLow & 0x28840L) != 0) {
                if (followingEmpty) {
                    dirtyFlagsLow |= 0x800000000000L;
                } else {
                    dirtyFlagsLow |= 0x400000000000L;
                }
            }
            // Example: own profile with an empty photos list shows moreGamesLayout and keeps
            // profileSection visible. Another user's profile with an empty photos list hides
            // profileSection (8) and moreGamesLayout. With a non-empty list, profileSection shows
            // and moreGamesLayout stays hidden either way.
            moreGamesVisibility = ownProfileWithoutFollowing ? 0 : 8;
            profileSectionVisibility = followingEmpty ? 8 : 0;
        } else {
            moreGamesVisibility = 0;
            profileSectionVisibility = 0;
        }
        // The bar shows 0 unless currentProfile changed in this pass with a non-zero next-level
        // XP. A null profile leaves nextLevelXp at 0, so the bar is 0.
        int progress = (dirtyFlagsLow & 0x20800L) != 0 ? hasNextLevelXp ? levelProgressValue : 0 : 0;
        // Every view driven by currentProfile alone is written together, under the same mask that
        // built its values.
        if ((dirtyFlagsLow & 0x20800L) != 0) {
            TextViewBindingAdapter.setText(education, educationText);
            ImageViewBindingAdapter.setImageDrawable(fabfollow, followDrawable);
            ViewBindings.setBackgroundTint(fabfollow, followColor);
            // Visibility is set on the included layout's root, so the whole gender request block
            // shows or goes.
            genderRequestView.getRoot().setVisibility(genderRequestVisibility);
            TextViewBindingAdapter.setText(lastSeenFloat, lastSeen);
            TextViewBindingAdapter.setText(levelEnd, levelEndString);
            // Receives levelProgressValue only when nextLevelXp was non-zero; otherwise 0.
            levelProgress.setProgress(progress);
            TextViewBindingAdapter.setText(levelStart, levelStartString);
            TextViewBindingAdapter.setText(levelXp, levelXpString);
            TextViewBindingAdapter.setText(levelXpUpTo, levelXpUpToString);
            TextViewBindingAdapter.setText(location, locationText);
            TextViewBindingAdapter.setText(this.levelValueText, levelValueString);
            TextViewBindingAdapter.setText(levelFloatText, levelFloatString);
            TextViewBindingAdapter.setText(nameFloat, currentProfileName);
            TextViewBindingAdapter.setText(work, workText);
        }
        // This runs whenever profileInfo changes, including to null, so stale listeners and
        // presenters are replaced together.
        if ((dirtyFlagsLow & 0x20200L) != 0) {
            // The same ProfileClickListener instance, or null, goes on every FAB and see-all link,
            // so the presenter receives the clicked view to tell them apart.
            fabChat.setOnClickListener(profileClickListenerValue);
            fabGames.setOnClickListener(profileClickListenerValue);
            fabfollow.setOnClickListener(profileClickListenerValue);
            followersSeeAll.setOnClickListener(profileClickListenerValue);
            followingSeeAll.setOnClickListener(profileClickListenerValue);
            gameSummaryDetails.setOnClickListener(profileClickListenerValue);
            // The gender request child gets profileInfo directly as its handler, including null.
            genderRequestView.setGenderHandler(profileInfo);
            icFbShare.setOnClickListener(profileClickListenerValue);
            interestsSeeAll.setOnClickListener(profileClickListenerValue);
            this.followText.setOnClickListener(followClickListenerValue);
            // Each item receives profileInfo here and its data in the list blocks below; both
            // reach the child before its own pass runs at the end.
            this.photoItem1.setProfile(profileInfo);
            photoItem2.setProfile(profileInfo);
            photoItem3.setProfile(profileInfo);
            photoItem4.setProfile(profileInfo);
            this.photoItem5.setProfile(profileInfo);
            // moreGamesLayout gets its own listener, which calls transitionBack rather than
            // onClick.
            moreGamesLayout.setOnClickListener(moreGamesClickListenerValue);
            followingItem1.setProfile(profileInfo);
            followingItem2.setProfile(profileInfo);
            followingItem3.setProfile(profileInfo);
            followingItem4.setProfile(profileInfo);
            followingItem5.setProfile(profileInfo);
            followerItem1.setProfile(profileInfo);
            followerItem2.setProfile(profileInfo);
            followerItem3.setProfile(profileInfo);
            followerItem4.setProfile(profileInfo);
            followerItem5.setProfile(profileInfo);
            photosSeeAll.setOnClickListener(profileClickListenerValue);
        }
        // fabContainer follows followText's visibility, not the FABs', so it is shown on the
        // user's own profile.
        if ((dirtyFlagsLow & 0x20840L) != 0) {
            fabChat.setVisibility(fabVisibility);
            fabGames.setVisibility(fabVisibility);
            fabfollow.setVisibility(fabVisibility);
            TextViewBindingAdapter.setText(interestsTitle, interestsTitleString);
            lastSeenFloat.setVisibility(lastSeenVisibility);
            line.setVisibility(lineVisibility);
            this.followText.setVisibility(followTextVisibility);
            fabContainer.setVisibility(followTextVisibility);
            rlLevelImage.setVisibility(levelImageVisibility);
        }
        // Followers entries 0 to 4 go to followerItem1 to followerItem5.
        if ((dirtyFlagsLow & 0x20400L) != 0) {
            TextViewBindingAdapter.setText(followersSeeAll, followersSeeAllString);
            followersSection.setVisibility(followersVisibility);
            followerItem1.setUser(follower0);
            followerItem2.setUser(follower1);
            followerItem3.setUser(follower2);
            followerItem4.setUser(follower3);
            followerItem5.setUser(follower4);
        }
        // Runs for followings or a full rebind; the following see-all count uses the whole list
        // size.
        if ((dirtyFlagsLow & 0x28000L) != 0) {
            TextViewBindingAdapter.setText(followingSeeAll, followingSeeAllString);
            followingItem1.setUser(following0);
            followingItem2.setUser(following1);
            followingItem3.setUser(following2);
            followingItem4.setUser(following3);
            followingItem5.setUser(following4);
        }
        // Written only when users changed or on a full rebind.
        if ((dirtyFlagsLow & 0x20080L) != 0) {
            gameSummaryLayout.setVisibility(gameSummaryVisibility);
        }
        // Entries 0 to 4 of the photos list go to photoItem1 to photoItem5, and the indicator,
        // section and placeholder visibilities are written together.
        if ((dirtyFlagsLow & 0x22000L) != 0) {
            indicator.setVisibility(indicatorVisibility);
            photosSection.setVisibility(photosSectionVisibility);
            this.photoItem1.setPhoto(photo0);
            photoItem2.setPhoto(photo1);
            photoItem3.setPhoto(photo2);
            photoItem4.setPhoto(photo3);
            this.photoItem5.setPhoto(photo4);
            TextViewBindingAdapter.setText(photosSeeAll, photosSeeAllString);
            profilePlaceholder.setVisibility(placeholderVisibility);
        }
        // likes entries 0 to 7 go to interestItem1 to interestItem8.
        if ((dirtyFlagsLow & 0x21000L) != 0) {
            TextViewBindingAdapter.setText(interestsSeeAll, interestsSeeAllString);
            interestsSection.setVisibility(interestsVisibility);
            interestItem1.setInterest(interest0);
            interestItem2.setInterest(interest1);
            interestItem3.setInterest(interest2);
            interestItem4.setInterest(interest3);
            interestItem5.setInterest(interest4);
            interestItem6.setInterest(interest5);
            interestItem7.setInterest(interest6);
            interestItem8.setInterest(interest7);
        }
        // 0x20000 is only set by invalidateAll, so this runs on a full rebind
        if ((dirtyFlagsLow & 0x20000L) != 0) {
            // Only the first photo item is marked; the other four are never passed setSelf in this
            // class.
            this.photoItem1.setSelf(true);
        }
        // Both views are written together because they come from the same ownProfile and
        // followingEmpty decision.
        if ((dirtyFlagsLow & 0x28840L) != 0) {
            profileSection.setVisibility(profileSectionVisibility);
            moreGamesLayout.setVisibility(moreGamesVisibility);
        }
        // User null gives levelSection 4, which keeps its space while hidden, and the win count
        // shows 0.
        if ((dirtyFlagsLow & 0x20020L) != 0) {
            levelSection.setVisibility(levelSectionVisibility);
            TextViewBindingAdapter.setText(levelCountText, levelCountString);
        }
        // Shows the raw level through format_number.
        if ((dirtyFlagsLow & 0x24000L) != 0) {
            TextViewBindingAdapter.setText(gameCountText, gameCountString);
        }
        // Rewritten when user or profileInfo changes, since the title needs the game from user and
        // the Context from profileInfo.
        if ((dirtyFlagsLow & 0x20220L) != 0) {
            TextViewBindingAdapter.setText(statusText, statusString);
        }
        // Level and user both feed this count, so either one triggers the write.
        if ((dirtyFlagsLow & 0x24020L) != 0) {
            TextViewBindingAdapter.setText(gameSummaryCountText, gameSummaryCountString);
        }
        // Children run after this binding has pushed their new values, so items render the same
        // data in the same pass.
        executeBindingsOn(genderRequestView);
        // Each child runs only its own pending work; children with nothing pending do nothing
        // here.
        executeBindingsOn(this.photoItem1);
        executeBindingsOn(photoItem2);
        executeBindingsOn(photoItem3);
        executeBindingsOn(photoItem4);
        executeBindingsOn(this.photoItem5);
        executeBindingsOn(interestItem1);
        executeBindingsOn(interestItem2);
        executeBindingsOn(interestItem3);
        executeBindingsOn(interestItem4);
        executeBindingsOn(interestItem5);
        executeBindingsOn(interestItem6);
        executeBindingsOn(interestItem7);
        executeBindingsOn(interestItem8);
        executeBindingsOn(followingItem1);
        executeBindingsOn(followingItem2);
        executeBindingsOn(followingItem3);
        executeBindingsOn(followingItem4);
        executeBindingsOn(followingItem5);
        executeBindingsOn(followerItem1);
        executeBindingsOn(followerItem2);
        executeBindingsOn(followerItem3);
        executeBindingsOn(followerItem4);
        executeBindingsOn(followerItem5);
    }

        /**
         * Forwards every click to the presenter's onClick. The same instance serves all FABs and
         * see-all links, so the presenter tells them apart by the view passed in.
         */
        public static class ProfileClickListener implements android.view.View.OnClickListener{
            /**
             * Set by setPresenter on every pass where profileInfo is non-null; the instance is
             * shared, so views already holding it use the new presenter at once.
             */
            private com.galririo.profile.ProfileFragment mPresenter;
            /**
             * Mutates and returns the shared instance, so each pass reuses the same listener
             * object instead of creating a new one.
             */
            public ProfileClickListener setPresenter(com.galririo.profile.ProfileFragment value) {
                this.mPresenter = value;
                // A null presenter yields a null listener. The view then has no click handler, so
                // onClick never runs with a null mPresenter.
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // The clicked view is passed through unchanged; the presenter's onClick decides
                // what each FAB or link does.
                this.mPresenter.onClick(arg0);
            }
        }
        /**
         * Attached only to followText, and calls showGenderDialog on the presenter.
         */
        public static class FollowClickListener implements android.view.View.OnClickListener{
            private com.galririo.profile.ProfileFragment mPresenter;
            /**
             * Same contract as ProfileClickListener.setPresenter: the stored presenter changes,
             * and a null presenter gives a null listener.
             */
            public FollowClickListener setPresenter(com.galririo.profile.ProfileFragment value) {
                this.mPresenter = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // The clicked followText view is handed to showGenderDialog.
                this.mPresenter.showGenderDialog(arg0);
            }
        }
        /**
         * Attached only to moreGamesLayout, and calls transitionBack on the presenter.
         */
        public static class MoreGamesClickListener implements android.view.View.OnClickListener{
            private com.galririo.profile.ProfileFragment mPresenter;
            /**
             * Same contract: a null presenter gives a null listener, and a non-null one reuses
             * this instance.
             */
            public MoreGamesClickListener setPresenter(com.galririo.profile.ProfileFragment value) {
                this.mPresenter = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // The clicked moreGamesLayout view is handed to transitionBack.
                this.mPresenter.transitionBack(arg0);
            }
        }
}
