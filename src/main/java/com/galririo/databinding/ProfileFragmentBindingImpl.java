/*
 * Binds one profile screen layout to its variables and keeps its views and twenty-six included
 * child bindings in step with them. Each setter stores a value, ORs one bit into a shared dirty
 * word under the object lock, and asks for a rebind. executeBindings later takes and clears those
 * words, builds display values only for the sections whose masks match, and pushes them into views
 * and children before running each child's own pending work. The constructor's invalidateAll sets
 * the bit that every section mask contains, which produces the first full bind. Three small
 * listener classes hold a ProfileFragment and forward clicks to one of its methods.
 */
package com.galririo.databinding;

import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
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
 * Most view fields and all variable fields (following, user, photos and the rest) live in the
 * ProfileFragmentBinding superclass and are used here through this. This class declares only the
 * views and child bindings that have no superclass field, plus the dirty words and the cached
 * listeners.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding {

    /**
     * Built once in the static block. It maps a parent view slot to the names, child slot numbers
     * and layout ids of its includes, and only mapBindings in the public constructor reads it.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot that mapBindings stores that view in. Slots 71 to 99 are filled
     * this way, and the private constructor reads them back by index, so both sides must use the
     * same numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final TextView editButton;
    /**
     * Slot 19. The photos section shows it or sets it GONE depending on whether the photo list is
     * empty.
     */
    private final RelativeLayout photosContainer;
    /**
     * The photo item bindings come from slots 48 to 52, one per photo include. Item n gets the
     * photo at list index n, and on each profileInfo change every item gets the same fragment.
     */
    private final ProfilePhotoItemBinding profilePhoto0;
    private final ProfilePhotoItemBinding profilePhoto1;
    private final ProfilePhotoItemBinding profilePhoto2;
    private final ProfilePhotoItemBinding profilePhoto4;
    private final ProfilePhotoItemBinding profilePhoto3;
    /**
     * Slot 22. It is GONE when the likes list is empty and VISIBLE otherwise, and a null list
     * keeps it VISIBLE.
     */
    private final RelativeLayout interestsContainer;
    /**
     * Eight interest item bindings in slots 53 to 60 show likes indices 0 to 7. A ninth or later
     * like only adds to the number in the see-all text.
     */
    private final InterestsItemBinding interestItem0;
    private final InterestsItemBinding interestItem1;
    private final InterestsItemBinding interestItem2;
    private final InterestsItemBinding interestItem3;
    private final InterestsItemBinding interestItem4;
    private final InterestsItemBinding interestItem5;
    private final InterestsItemBinding interestItem6;
    private final InterestsItemBinding interestItem7;
    /**
     * Slot 26. Its visibility comes from the followings list together with whether the profile is
     * the viewer's own, not from any game data.
     */
    private final RelativeLayout gameSummaryContainer;
    /**
     * Slot 28. ForwardFClickListener sends its clicks to transitionBack. It is VISIBLE only when
     * the viewer's own profile has an empty followings list.
     */
    private final LinearLayout gamesSection;
    /**
     * Slot 29, the parent of the five following item includes.
     */
    private final LinearLayout followingSection;
    /**
     * Following item bindings in slots 61 to 65. Each gets the followings entry at its own index,
     * in list order.
     */
    private final ProfilePersonItemBinding followingItem0;
    private final ProfilePersonItemBinding followingItem1;
    private final ProfilePersonItemBinding followingItem2;
    private final ProfilePersonItemBinding followingItem3;
    private final ProfilePersonItemBinding followingItem4;
    /**
     * Slot 30. It becomes GONE when the followers list is empty, and a null list keeps it VISIBLE.
     */
    private final RelativeLayout followersContainer;
    /**
     * Slot 32, the parent of the five follower item includes.
     */
    private final LinearLayout followersSection;
    /**
     * Follower item bindings in slots 66 to 70. Items 0, 1 and 4 take the list entry with the same
     * index, while items 2 and 3 take entries 3 and 2.
     */
    private final ProfilePersonItemBinding followerItem0;
    private final ProfilePersonItemBinding followerItem1;
    private final ProfilePersonItemBinding followerItem2;
    private final ProfilePersonItemBinding followerItem3;
    private final ProfilePersonItemBinding followerItem4;
    /**
     * Slot 35. It is INVISIBLE when no Statistics user is set and VISIBLE otherwise, so its layout
     * space is kept either way.
     */
    private final RelativeLayout levelContainer;
    /**
     * Shows the level variable formatted with format_number. It is rewritten only when level
     * changes or on a full rebind.
     */
    private final TextView gameTotalText;
    /**
     * Shows the title of the MiniGame that matches the user's game type, passed through
     * format_string_two_dot.
     */
    private final TextView winsText;
    /**
     * Shows the user's total count, which is 0 when no user is set.
     */
    private final TextView gameCountText;
    /**
     * Shows the level variable minus the user's total count.
     */
    private final TextView lossesText;
    /**
     * Slot 5, which hosts the gender request include. The computed visibility goes to that
     * include's root view, not to this layout, and this layout itself only has its tag cleared.
     */
    private final LinearLayout genderRequestLayout;
    /**
     * Slot 6. It shares the edit button's visibility, so it is VISIBLE on the viewer's own profile
     * and GONE on anyone else's.
     */
    private final RelativeLayout followButtonContainer;
    /**
     * Slot 7. It shows the current profile's level, formatted with format_number.
     */
    private final TextView levelText;
    /**
     * These three listeners are created the first time a non-null profileInfo is bound. Later
     * passes reuse them, so the views keep the same listener objects across rebinds.
     */
    private ForwardGClickListener gClickListener;
    private ForwardClickListener clickListener;
    private ForwardFClickListener fClickListener;
    // dirty flags
    private long dirtyFlags = -1L;
    /**
     * A second dirty word for branch bits that only executeBindings sets from the main word and
     * the variables. Later in a pass, only bit 1 (profile is not the viewer's) and bit 0x20
     * (next-level XP is non-zero) are read back. Both words start at -1, but the constructor's
     * invalidateAll replaces them before any bind runs.
     */
    private long dirtyFlagsExtra = -1L;

    static {
        // 100 binding slots. The include tables map a parent view index to the child binding slots
        // and layouts.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(100);
        // The Toolbar at slot 4 hosts header_view_title_end. Its binding lands in slot 45 and
        // becomes toolbarHeader.
        sIncludes.setIncludes(4, new String[]{"header_view_title_end"},
                new int[]{45}, new int[]{R.layout.header_view_title_end});
        // followingSection at slot 29 hosts five person item includes in slots 61 to 65, all with
        // the same layout.
        sIncludes.setIncludes(29, new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item",
                        "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{61, 62, 63, 64, 65}, new int[]{R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item});
        // profilePhotoItems, the LinearLayout at slot 21, hosts the five photo item includes in
        // slots 48 to 52.
        sIncludes.setIncludes(21, new String[]{"fragment_profile_photo_item", "fragment_profile_photo_item", "fragment_profile_photo_item",
                        "fragment_profile_photo_item", "fragment_profile_photo_item"},
                new int[]{48, 49, 50, 51, 52}, new int[]{R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item,
                        R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item, R.layout.fragment_profile_photo_item});
        // The root CoordinatorLayout at slot 0 hosts header_view in slot 46, which becomes
        // headerView.
        sIncludes.setIncludes(0, new String[]{"header_view"},
                new int[]{46}, new int[]{R.layout.header_view});
        // genderRequestLayout at slot 5 hosts gender_request in slot 47, which becomes
        // genderRequestView.
        sIncludes.setIncludes(5, new String[]{"gender_request"},
                new int[]{47}, new int[]{R.layout.gender_request});
        // followersSection at slot 32 hosts the follower person items in slots 66 to 70.
        sIncludes.setIncludes(32, new String[]{"fragment_profile_person_item", "fragment_profile_person_item", "fragment_profile_person_item",
                        "fragment_profile_person_item", "fragment_profile_person_item"},
                new int[]{66, 67, 68, 69, 70}, new int[]{R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item,
                        R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item, R.layout.fragment_profile_person_item});
        // likeslist, the FlowLayout at slot 25, hosts eight interest item includes in slots 53 to
        // 60.
        sIncludes.setIncludes(25, new String[]{"fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item",
                        "fragment_interests_item", "fragment_interests_item", "fragment_interests_item", "fragment_interests_item"},
                new int[]{53, 54, 55, 56, 57, 58, 59, 60}, new int[]{R.layout.fragment_interests_item, R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item,
                        R.layout.fragment_interests_item, R.layout.fragment_interests_item, R.layout.fragment_interests_item});
        // Indices 71–99 hold views that have an id but are not bound to any expression.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // appbar goes into slot 71, which becomes the AppBarLayout argument.
        sViewsWithIds.put(R.id.appbar, 71);
        sViewsWithIds.put(R.id.collapsing_toolbar, 72);
        sViewsWithIds.put(R.id.rl_profile_photo, 73);
        sViewsWithIds.put(R.id.gradient_view, 74);
        sViewsWithIds.put(R.id.content, 75);
        sViewsWithIds.put(R.id.scrollView, 76);
        sViewsWithIds.put(R.id.level_image_and_text, 77);
        sViewsWithIds.put(R.id.level_image_text, 78);
        sViewsWithIds.put(R.id.level_image, 79);
        sViewsWithIds.put(R.id.tv_level, 80);
        sViewsWithIds.put(R.id.rl_level_info, 81);
        sViewsWithIds.put(R.id.level_xp_more_game, 82);
        sViewsWithIds.put(R.id.line4, 83);
        sViewsWithIds.put(R.id.photos_title, 84);
        sViewsWithIds.put(R.id.line3, 85);
        sViewsWithIds.put(R.id.line1, 86);
        sViewsWithIds.put(R.id.following_title, 87);
        sViewsWithIds.put(R.id.image, 88);
        sViewsWithIds.put(R.id.line2, 89);
        sViewsWithIds.put(R.id.followers_title, 90);
        sViewsWithIds.put(R.id.line5, 91);
        sViewsWithIds.put(R.id.game_summary_title, 92);
        // The constructor casts chart (slot 93) to FrameLayout and gameChart (slot 94) to
        // DecoView. The layout must use those types for these ids, or construction throws a
        // ClassCastException.
        sViewsWithIds.put(R.id.chart, 93);
        sViewsWithIds.put(R.id.gameChart, 94);
        sViewsWithIds.put(R.id.separator, 95);
        sViewsWithIds.put(R.id.statsline, 96);
        sViewsWithIds.put(R.id.fab_level, 97);
        sViewsWithIds.put(R.id.level_textviews, 98);
        sViewsWithIds.put(R.id.text_level, 99);
    }

    /**
     * Used with an already inflated root. mapBindings walks the view tree once and fills a
     * 100-slot array from the include and id tables, and the private constructor then takes each
     * view out of that array by index.
     */
    public ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each needed slot to its view type and hands the results to the superclass in its
     * parameter order. It then stores the slots this class keeps in its own fields and clears
     * tags.
     */
    private ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching ids 0 to 2 in onFieldChange. The
        // arguments must stay in the superclass constructor's parameter order, and each cast fails
        // at construction if its slot holds a different type.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[71]
                , (FrameLayout) bindings[93]
                , (CollapsingToolbarLayout) bindings[72]
                , (SwipeRefreshLayout) bindings[75]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[17]
                , (FloatingActionButton) bindings[44]
                , (FloatingActionButton) bindings[43]
                , (ImageView) bindings[97]
                , (FloatingActionButton) bindings[42]
                , null
                , (TextView) bindings[31]
                , (TextView) bindings[90]
                , (TextView) bindings[27]
                , (TextView) bindings[87]
                , (DecoView) bindings[94]
                , (TextView) bindings[34]
                , (RelativeLayout) bindings[33]
                , (TextView) bindings[92]
                , (GenderRequestBinding) bindings[47]
                , (View) bindings[74]
                , (HeaderViewBinding) bindings[46]
                , (ImageView) bindings[10]
                , (ImageView) bindings[88]
                , (CirclePageIndicator) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , null
                , null
                , (TextView) bindings[13]
                , (ImageView) bindings[79]
                , (View) bindings[77]
                , (FrameLayout) bindings[78]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[11]
                , null
                , (LinearLayout) bindings[98]
                , (TextView) bindings[8]
                , (TextView) bindings[82]
                , null
                , (TextView) bindings[9]
                , (FlowLayout) bindings[25]
                , (View) bindings[14]
                , (View) bindings[86]
                , (View) bindings[89]
                , (View) bindings[85]
                , (View) bindings[83]
                , (View) bindings[91]
                , (TextView) bindings[16]
                , null
                , null
                , (TextView) bindings[20]
                , (TextView) bindings[84]
                , (RatioViewPager) bindings[2]
                , (LinearLayout) bindings[21]
                , (RatioImageView) bindings[1]
                , null
                , (FrameLayout) bindings[40]
                , (RelativeLayout) bindings[81]
                , (View) bindings[73]
                , (NestedScrollView) bindings[76]
                , (View) bindings[95]
                , (View) bindings[96]
                , (TextView) bindings[99]
                , (TextView) bindings[41]
                , (Toolbar) bindings[4]
                , (HeaderViewTitleEndBinding) bindings[45]
                , null
                , (TextView) bindings[80]
                , null
                , (TextView) bindings[18]
        );
        // Superclass views get a null tag here. Fields declared in this class are first read from
        // the slot array and then cleared right after.
        this.coordinator.setTag(null);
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
        // The edit button comes from slot 15. It is one of the few views here with its own field,
        // and later it gets the gender dialog listener.
        this.editButton = (TextView) bindings[15];
        this.editButton.setTag(null);
        this.photosContainer = (RelativeLayout) bindings[19];
        this.photosContainer.setTag(null);
        // setContainedBinding registers each included child as contained in this binding, so the
        // child's rebind requests go through this binding.
        this.profilePhoto0 = (ProfilePhotoItemBinding) bindings[48];
        setContainedBinding(this.profilePhoto0);
        this.profilePhoto1 = (ProfilePhotoItemBinding) bindings[49];
        setContainedBinding(this.profilePhoto1);
        this.profilePhoto2 = (ProfilePhotoItemBinding) bindings[50];
        setContainedBinding(this.profilePhoto2);
        // profilePhoto4 is read from slot 52 before profilePhoto3 is read from slot 51. Each field
        // reads its own slot, so the order of these pairs makes no difference.
        this.profilePhoto4 = (ProfilePhotoItemBinding) bindings[52];
        setContainedBinding(this.profilePhoto4);
        this.profilePhoto3 = (ProfilePhotoItemBinding) bindings[51];
        setContainedBinding(this.profilePhoto3);
        this.interestsContainer = (RelativeLayout) bindings[22];
        this.interestsContainer.setTag(null);
        this.interestItem0 = (InterestsItemBinding) bindings[53];
        setContainedBinding(this.interestItem0);
        this.interestItem1 = (InterestsItemBinding) bindings[54];
        setContainedBinding(this.interestItem1);
        this.interestItem2 = (InterestsItemBinding) bindings[55];
        setContainedBinding(this.interestItem2);
        this.interestItem3 = (InterestsItemBinding) bindings[56];
        setContainedBinding(this.interestItem3);
        this.interestItem4 = (InterestsItemBinding) bindings[57];
        setContainedBinding(this.interestItem4);
        this.interestItem5 = (InterestsItemBinding) bindings[58];
        setContainedBinding(this.interestItem5);
        this.interestItem6 = (InterestsItemBinding) bindings[59];
        setContainedBinding(this.interestItem6);
        this.interestItem7 = (InterestsItemBinding) bindings[60];
        setContainedBinding(this.interestItem7);
        this.gameSummaryContainer = (RelativeLayout) bindings[26];
        this.gameSummaryContainer.setTag(null);
        this.gamesSection = (LinearLayout) bindings[28];
        this.gamesSection.setTag(null);
        this.followingSection = (LinearLayout) bindings[29];
        this.followingSection.setTag(null);
        this.followingItem0 = (ProfilePersonItemBinding) bindings[61];
        setContainedBinding(this.followingItem0);
        this.followingItem1 = (ProfilePersonItemBinding) bindings[62];
        setContainedBinding(this.followingItem1);
        this.followingItem2 = (ProfilePersonItemBinding) bindings[63];
        setContainedBinding(this.followingItem2);
        this.followingItem3 = (ProfilePersonItemBinding) bindings[64];
        setContainedBinding(this.followingItem3);
        this.followingItem4 = (ProfilePersonItemBinding) bindings[65];
        setContainedBinding(this.followingItem4);
        this.followersContainer = (RelativeLayout) bindings[30];
        this.followersContainer.setTag(null);
        this.followersSection = (LinearLayout) bindings[32];
        this.followersSection.setTag(null);
        this.followerItem0 = (ProfilePersonItemBinding) bindings[66];
        setContainedBinding(this.followerItem0);
        this.followerItem1 = (ProfilePersonItemBinding) bindings[67];
        setContainedBinding(this.followerItem1);
        // followerItem2 comes from binding index 69 and followerItem3 from 68. The setUser calls
        // in executeBindings() rely on this pairing.
        this.followerItem2 = (ProfilePersonItemBinding) bindings[69];
        setContainedBinding(this.followerItem2);
        this.followerItem3 = (ProfilePersonItemBinding) bindings[68];
        setContainedBinding(this.followerItem3);
        this.followerItem4 = (ProfilePersonItemBinding) bindings[70];
        setContainedBinding(this.followerItem4);
        // Slots 35 to 39 are the stats views: the level container and the text views for total,
        // title, count and losses.
        this.levelContainer = (RelativeLayout) bindings[35];
        this.levelContainer.setTag(null);
        this.gameTotalText = (TextView) bindings[36];
        this.gameTotalText.setTag(null);
        this.winsText = (TextView) bindings[37];
        this.winsText.setTag(null);
        this.gameCountText = (TextView) bindings[38];
        this.gameCountText.setTag(null);
        this.lossesText = (TextView) bindings[39];
        this.lossesText.setTag(null);
        // Slots 5, 6 and 7 are the gender request host, the follow button container and the level
        // text.
        this.genderRequestLayout = (LinearLayout) bindings[5];
        this.genderRequestLayout.setTag(null);
        this.followButtonContainer = (RelativeLayout) bindings[6];
        this.followButtonContainer.setTag(null);
        this.levelText = (TextView) bindings[7];
        this.levelText.setTag(null);
        // The remaining superclass views get their tags cleared. The toolbar here is the Toolbar
        // at slot 4 that hosts toolbarHeader.
        this.photosSeeAll.setTag(null);
        this.photosViewpager.setTag(null);
        this.profilePhotoItems.setTag(null);
        this.profilePlaceholder.setTag(null);
        this.rlLevelImage.setTag(null);
        this.textLevelNumber.setTag(null);
        this.toolbar.setTag(null);
        this.work.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must come last. It replaces the -1 starting flags with the full-rebind bit after
        // every field above is set, and it invalidates every child, so the first executeBindings
        // fills every section.
        invalidateAll();
    }

    /**
     * This invalidates this binding and every included child binding, then requests a rebind. A
     * child left out here would keep stale views after a full refresh.
     */
    public void invalidateAll() {
        // The lock guards both dirty words against setters on other threads while executeBindings
        // takes its snapshot under the same lock.
        synchronized (this) {
            // 0x20000 marks "rebind everything". Each section check in executeBindings() includes this bit, so
            // every section refreshes on the next pass.
            dirtyFlags = 0x20000L;
            // The extra word is cleared, not set, because all of its bits are derived inside
            // executeBindings.
            dirtyFlagsExtra = 0L;
        }
        // Children are invalidated outside the lock, and each child keeps its own flags. The order
        // of these calls matches the order of the hasPendingBindings checks and the child passes.
        toolbarHeader.invalidateAll();
        headerView.invalidateAll();
        genderRequestView.invalidateAll();
        profilePhoto0.invalidateAll();
        profilePhoto1.invalidateAll();
        profilePhoto2.invalidateAll();
        profilePhoto3.invalidateAll();
        profilePhoto4.invalidateAll();
        interestItem0.invalidateAll();
        interestItem1.invalidateAll();
        interestItem2.invalidateAll();
        interestItem3.invalidateAll();
        interestItem4.invalidateAll();
        interestItem5.invalidateAll();
        interestItem6.invalidateAll();
        interestItem7.invalidateAll();
        followingItem0.invalidateAll();
        followingItem1.invalidateAll();
        followingItem2.invalidateAll();
        followingItem3.invalidateAll();
        followingItem4.invalidateAll();
        followerItem0.invalidateAll();
        followerItem1.invalidateAll();
        followerItem3.invalidateAll();
        followerItem2.invalidateAll();
        followerItem4.invalidateAll();
        // Schedules executeBindings. The children then run their own passes through the
        // executeBindingsOn calls at its end.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as either dirty word is non-zero, without asking the children.
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlagsExtra != 0) {
                return true;
            }
        }
        // Otherwise it asks each child in turn, and the || chain stops at the first child that
        // reports pending work.
        return toolbarHeader.hasPendingBindings()
                || headerView.hasPendingBindings()
                || genderRequestView.hasPendingBindings()
                || profilePhoto0.hasPendingBindings()
                || profilePhoto1.hasPendingBindings()
                || profilePhoto2.hasPendingBindings()
                || profilePhoto3.hasPendingBindings()
                || profilePhoto4.hasPendingBindings()
                || interestItem0.hasPendingBindings()
                || interestItem1.hasPendingBindings()
                || interestItem2.hasPendingBindings()
                || interestItem3.hasPendingBindings()
                || interestItem4.hasPendingBindings()
                || interestItem5.hasPendingBindings()
                || interestItem6.hasPendingBindings()
                || interestItem7.hasPendingBindings()
                || followingItem0.hasPendingBindings()
                || followingItem1.hasPendingBindings()
                || followingItem2.hasPendingBindings()
                || followingItem3.hasPendingBindings()
                || followingItem4.hasPendingBindings()
                || followerItem0.hasPendingBindings()
                || followerItem1.hasPendingBindings()
                || followerItem3.hasPendingBindings()
                || followerItem2.hasPendingBindings()
                || followerItem4.hasPendingBindings();
    }

    /**
     * Each setter stores its value, marks a single dirty bit, reports the property change by id,
     * and schedules a rebind. The bit values must match the masks tested in executeBindings().
     */
    @Override
    public void setFollowing(boolean following) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit
        // 0x10 matches just the profile block and the level image check, so changing following
        // recomputes isSelf and the level image visibility but no text.
        this.following = following;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // The number passed here identifies this variable to property-change listeners. Each
        // setter passes its own fixed id.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setUser(Statistics user) {
        // Bit 0x20 reaches the stats section: the level container, the game title and the count.
        // Together with level it also reaches the losses text.
        this.user = user;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setDisplayName(String displayName) {
        // Bit 0x40 feeds the isSelf comparison and everything derived from it: the edit, fab,
        // line, gender request, following container and level image visibilities. It also sets the
        // names on both headers.
        this.displayName = displayName;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setUsers(List<Statistics> users) {
        // Bit 0x80 drives only the game summary layout's visibility. Only whether the list is
        // empty is used, not its contents.
        this.users = users;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setOwnProfile(boolean ownProfile) {
        // Bit 0x100 drives only setAlignRight on headerView and toolbarHeader.
        this.ownProfile = ownProfile;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setProfileInfo(ProfileFragment profileInfo) {
        // Bit 0x200 reinstalls the three click listeners and passes the fragment to the gender
        // view and to every photo and person item.
        this.profileInfo = profileInfo;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setFollowers(List<User> followers) {
        // Bit 0x400 rebinds the five follower items, the followers see-all text and the followers
        // container's visibility.
        this.followers = followers;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setCurrentProfile(User currentProfile) {
        // Bit 0x800 has the widest reach: the location, work and education texts, every level
        // view, the follow button's icon and tint, the user on both headers, and every visibility
        // that depends on isSelf.
        this.currentProfile = currentProfile;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public void setLikes(List<Interest> likes) {
        // Bit 0x1000 rebinds the eight interest items, the interests see-all text and the
        // interests container.
        this.likes = likes;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setPhotos(List<Photo> photos) {
        // Bit 0x2000 rebinds the photo items and the see-all text, and sets the visibility of the
        // indicator, viewpager, placeholder and photos container.
        this.photos = photos;
        synchronized (this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLevel(int level) {
        // Bit 0x4000 rewrites the total text. Together with the user's count it also rewrites the
        // losses text.
        this.level = level;
        synchronized (this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setFollowings(List<User> followings) {
        // Bit 0x8000 rebinds the following items and their see-all text. Together with
        // currentProfile and displayName it also decides the visibility of gameSummaryContainer
        // and gamesSection.
        this.followings = followings;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Called when one of the three observed children reports a change. localFieldId selects the
     * child (0 for toolbarHeader, 1 for genderRequestView, 2 for headerView). Any other id returns
     * false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarHeader((HeaderViewTitleEndBinding) object, fieldId);
            case 1:
                return onChangeGenderRequest((GenderRequestBinding) object, fieldId);
            case 2:
                return onChangeHeaderView((HeaderViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 from toolbarHeader marks bit 0x1 and returns true. Any other id leaves the
     * flags unchanged.
     */
    private boolean onChangeToolbarHeader(HeaderViewTitleEndBinding viewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for genderRequestView: fieldId 0 marks bit 0x2, and other ids return false.
     */
    private boolean onChangeGenderRequest(GenderRequestBinding viewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule for headerView: fieldId 0 marks bit 0x4, and other ids return false.
     */
    private boolean onChangeHeaderView(HeaderViewBinding viewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    // Applies the pending variable changes to the views, guided by the dirty flags.
    @Override
    protected void executeBindings() {
        // Both words are copied and zeroed in one synchronized step. A setter that runs during
        // this pass therefore marks bits for the next pass instead of losing them.
        long dirtyFlagsExtra;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExtra = this.dirtyFlagsExtra;
            this.dirtyFlagsExtra = 0L;
        }
        int workUnknown = 0;
        String gameTitleText = null;
        String locationValue = null;
        String workValue = null;
        // Each variable is read into a local once, outside the lock. The whole pass works from
        // these values even if a setter replaces a field while it runs.
        boolean following = this.following;
        Statistics user = this.user;
        String displayName = this.displayName;
        List<Statistics> users = this.users;
        boolean ownProfile = this.ownProfile;
        ProfileFragment profileInfo = this.profileInfo;
        List<User> followers = this.followers;
        // The listener locals stay null unless the profileInfo block runs. They are applied only
        // under bit 0x200 or the full bit.
        ForwardGClickListener gClickListener = null;
        User currentProfile = this.currentProfile;
        String gameTitleFallback = null;
        String educationValue = null;
        List<Interest> likes = this.likes;
        ForwardClickListener clickListener = null;
        List<Photo> photos = this.photos;
        int level = this.level;
        // nextLevelXp and xp stay 0 unless this pass reads a non-null currentProfile.
        long nextLevelXp = 0L;
        List<User> followings = this.followings;
        long xp = 0L;
        ForwardFClickListener fClickListener = null;
        int gameStatsVisibility;
        String lossesString;
        String gameTotalString;
        String gameCountString;
        // This section runs when the user or level changed, or on a full rebind. The losses text
        // depends on both values.
        if ((dirtyFlags & 0x24020L) != 0L) {
            // The inner user check keeps the user-only work apart from the losses text, which also
            // needs level. For example, when only level changed, the container, title and count
            // are left alone, and only the total and losses texts are rewritten.
            if ((dirtyFlags & 0x20020L) != 0L) {
                int hasUser;
                if (user != null) {
                    hasUser = 1;
                } else {
                    hasUser = 0;
                }
                // The two high bits record which way hasUser went. No later check in this pass
                // reads them.
                if ((dirtyFlags & 0x20020L) != 0L) {
                    if (hasUser != 0) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // getGameType is called only on a non-null user. With a null user,
                // MiniGame.getGame receives a null type.
                String gameType = user != null ? user.getGameType() : null;
                // With no user the stats container is INVISIBLE (4), not GONE, so its space in the
                // layout is kept.
                gameStatsVisibility = hasUser != 0 ? 0 : 4;
                MiniGame game = MiniGame.getGame(gameType);
                // When no MiniGame matches the game type, gameTitleFallback is used, and that
                // value is always null here.
                String gameTitle = game != null ? game.getTitle(getRoot().getContext()) : gameTitleFallback;
                // The title is formatted through the winsText resources. When no game matches, the
                // null fallback is what gets formatted.
                gameTitleText = this.winsText.getResources().getString(R.string.format_string_two_dot, gameTitle);
            } else {
                // This value is never applied, because the level container is updated only under
                // the same user mask.
                gameStatsVisibility = 0;
            }
            // Worked example: level 10 with a user whose total count is 4 gives a count text of 4,
            // a total text of 10 and a losses text of 6.
            int gameCount;
            if (user != null) {
                gameCount = user.getTotalCount();
            } else {
                gameCount = 0;
            }
            if ((dirtyFlags & 0x20020L) != 0L) {
                gameCountString = this.gameCountText.getResources().getString(R.string.format_number, Integer.valueOf(gameCount));
            } else {
                gameCountString = null;
            }
            // The losses text shows level minus the game count. With a null user the count is 0,
            // so the text shows the full level value.
            int remainingCount = level - gameCount;
            lossesString = this.lossesText.getResources().getString(R.string.format_number, Integer.valueOf(remainingCount));
            // The total text is built only when level or the full bit is dirty, and the apply step
            // below uses the same mask.
            if ((dirtyFlags & 0x24000L) != 0L) {
                gameTotalString = this.gameTotalText.getResources().getString(R.string.format_number, Integer.valueOf(level));
            } else {
                gameTotalString = null;
            }
        } else {
            // Defaults for a section that did not run. Each apply step below skips these values by
            // testing the same mask.
            lossesString = null;
            gameTitleText = null;
            gameTotalString = null;
            gameCountString = null;
            gameStatsVisibility = 0;
        }
        boolean isSelf;
        String levelNumberString;
        int editVisibility;
        int locationUnknown;
        int fabVisibility;
        int hasNextLevelXp;
        String levelTextString;
        String interestsTitleString;
        String levelEndString;
        Drawable followIcon;
        int lineVisibility;
        int notSelf;
        int hasGender;
        String levelUpToString;
        int educationUnknown;
        String levelStartString;
        String levelXpString;
        int followColor;
        // This mask covers currentProfile, displayName, following and followings. isSelf is
        // recomputed whenever any of them changed.
        if ((dirtyFlags & 0x28850L) != 0L) {
            if ((dirtyFlags & 0x20800L) != 0L) {
                boolean followed;
                int profileLevel;
                // A null profile leaves location, work, education, xp and nextLevelXp at null or
                // 0. Later steps then show the unknown string and a progress of 0, and the level
                // texts use level 0 and next level 1.
                if (currentProfile != null) {
                    locationValue = currentProfile.getLocation();
                    workValue = currentProfile.getWork();
                    profileLevel = currentProfile.getLevel();
                    educationValue = currentProfile.getEducation();
                    nextLevelXp = currentProfile.getNextLevelXp();
                    xp = currentProfile.getXp();
                    followed = currentProfile.isFollowed();
                } else {
                    followed = false;
                    profileLevel = 0;
                }
                // followed is recorded in both words, but the follow button's icon and tint below
                // are chosen from followed directly, not from these bits.
                if ((dirtyFlags & 0x20800L) != 0L) {
                    if (followed) {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlagsExtra |= 8L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlagsExtra |= 4L;
                    }
                }
                // Worked example: a profile with a location but no work gives locationUnknown 0
                // and workUnknown 1, so only the work view shows the unknown string.
                if (locationValue == null) {
                    locationUnknown = 1;
                } else {
                    locationUnknown = 0;
                }
                if (workValue == null) {
                    workUnknown = 1;
                } else {
                    workUnknown = 0;
                }
                // The level number, level text and start label all use the current level. The end
                // label and the up-to text use nextLevel.
                levelNumberString = this.textLevelNumber.getResources()
                        .getString(R.string.format_number, Integer.valueOf(profileLevel));
                // Example: profileLevel 3 shows "3" at the start of the progress bar, and
                // nextLevel 4 shows at the end and in the "up to" text.
                int nextLevel = profileLevel + 1;
                levelStartString = this.levelStart.getResources().getString(R.string.progress_level, Integer.valueOf(profileLevel));
                levelTextString = this.levelText.getResources().getString(R.string.format_number, Integer.valueOf(profileLevel));
                if (educationValue == null) {
                    educationUnknown = 1;
                } else {
                    educationUnknown = 0;
                }
                // A nextLevelXp of 0 means there is no target. The progress value then falls back
                // to 0, and no division happens.
                if (nextLevelXp != 0L) {
                    hasNextLevelXp = 1;
                } else {
                    hasNextLevelXp = 0;
                }
                // The remaining XP can be negative if xp already exceeds nextLevelXp. No clamping
                // is done.
                long remainingXp = nextLevelXp - xp;
                // A followed profile gets a white tint and the already-follow icon. Otherwise it
                // uses the primary color and the follow icon.
                followColor = followed ? getColorFromResource(this.fabfollow, R.color.white) : getColorFromResource(this.fabfollow, R.color.colorPrimary);
                followIcon = followed ? getDrawableFromResource(this.fabfollow, R.drawable.ic_already_follow)
                        : getDrawableFromResource(this.fabfollow, R.drawable.ic_follow);
                if ((dirtyFlags & 0x20800L) != 0L) {
                    if (locationUnknown != 0) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                if ((dirtyFlags & 0x20800L) != 0L) {
                    if (workUnknown != 0) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x20800L) != 0L) {
                    if (educationUnknown != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The two outcomes go into extra bits 0x20 and 0x10. Only 0x20 is tested later, by
                // the percent calculation.
                if ((dirtyFlags & 0x20800L) != 0L) {
                    if (hasNextLevelXp != 0) {
                        dirtyFlagsExtra |= 0x20L;
                    } else {
                        dirtyFlagsExtra |= 0x10L;
                    }
                }
                levelUpToString = this.levelXpUpTo.getResources()
                        .getString(R.string.for_level_up_to, Integer.valueOf(nextLevel));
                levelEndString = this.levelEnd.getResources().getString(R.string.progress_level, Integer.valueOf(nextLevel));
                // Worked example: nextLevelXp 500 and xp 350 give level_xp formatted with 150.
                levelXpString = this.levelXp.getResources().getString(R.string.level_xp, Long.valueOf(remainingXp));
            } else {
                // When currentProfile is not dirty, these stay at their defaults, and the apply
                // step for currentProfile is skipped as well.
                followIcon = null;
                hasNextLevelXp = 0;
                levelTextString = null;
                levelStartString = null;
                levelEndString = null;
                educationValue = null;
                levelXpString = null;
                followColor = 0;
                levelNumberString = null;
                educationUnknown = 0;
                levelUpToString = null;
                workValue = null;
                locationValue = null;
                locationUnknown = 0;
            }
            // Gender is checked when displayName or currentProfile changes, and a null profile
            // counts as having no gender.
            if ((dirtyFlags & 0x20840L) != 0L) {
                if ((currentProfile != null ? currentProfile.getGender() : null) != null) {
                    hasGender = 1;
                } else {
                    hasGender = 0;
                }
                if ((dirtyFlags & 0x20840L) != 0L) {
                    if (hasGender != 0) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                hasGender = 0;
            }
            // The user id is read on every run of this block, not only when currentProfile
            // changed, because a change to displayName, following or followings can also bring the
            // pass here.
            String profileUserId;
            if (currentProfile != null) {
                profileUserId = currentProfile.getUserId();
            } else {
                profileUserId = null;
            }
            // Worked example: a user id equal to displayName makes isSelf true, and a null
            // displayName makes equals return false.
            if (profileUserId != null) {
                // isSelf compares the profile's user id against displayName. A null user id always
                // counts as not self.
                isSelf = profileUserId.equals(displayName);
            } else {
                isSelf = false;
            }
            // When followings, currentProfile or displayName changed, exactly one of these two
            // bits is set here. Either bit later allows followingsEmpty to be read.
            if ((dirtyFlags & 0x28840L) != 0L) {
                if (isSelf) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // These bits record the isSelf outcome. The visibilities below take isSelf directly.
            if ((dirtyFlags & 0x20840L) != 0L) {
                if (isSelf) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x20000000000000L | 0x200000000000000L | 0x8000000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x10000000000000L | 0x100000000000000L | 0x4000000000000000L;
                }
            }
            // Extra bit 1 marks "not self" for the level image rule. It can only come from here in
            // this pass, because the extra word was zeroed at the snapshot.
            if ((dirtyFlags & 0x20850L) != 0L) {
                if (isSelf) {
                    dirtyFlagsExtra |= 2L;
                } else {
                    dirtyFlagsExtra |= 1L;
                }
            }
            // Visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. On
            // the viewer's own profile the edit button and the line show. On another profile the
            // edit button is GONE, while the line is INVISIBLE and keeps its space.
            if ((dirtyFlags & 0x20840L) != 0L) {
                if (isSelf) {
                    editVisibility = 0;
                } else {
                    editVisibility = 8;
                }
                if (isSelf) {
                    lineVisibility = 0;
                } else {
                    lineVisibility = 4;
                }
                if (isSelf) {
                    interestsTitleString = this.interestsTitle.getResources().getString(R.string.interests);
                } else {
                    interestsTitleString = this.interestsTitle.getResources().getString(R.string.interests_common);
                }
                // The chat, games and follow buttons work the other way round: INVISIBLE on the
                // viewer's own profile and VISIBLE on another's.
                if (isSelf) {
                    fabVisibility = 4;
                } else {
                    fabVisibility = 0;
                }
            } else {
                fabVisibility = 0;
                interestsTitleString = null;
                lineVisibility = 0;
                editVisibility = 0;
            }
            // notSelf is computed under the wider followings mask because both the gender request
            // rule and the following container rule below read it.
            if ((dirtyFlags & 0x28840L) != 0L) {
                if (!isSelf) {
                    notSelf = 1;
                } else {
                    notSelf = 0;
                }
                if ((dirtyFlags & 0x28840L) != 0L) {
                    if (notSelf != 0) {
                        dirtyFlags = 0x800000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x400000L | dirtyFlags;
                    }
                }
            } else {
                notSelf = 0;
            }
        } else {
            // Defaults for when no profile-related variable changed. Every dependent apply step is
            // skipped by its own mask.
            isSelf = false;
            educationUnknown = 0;
            editVisibility = 0;
            workUnknown = 0;
            lineVisibility = 0;
            levelUpToString = null;
            locationUnknown = 0;
            levelEndString = null;
            levelNumberString = null;
            fabVisibility = 0;
            notSelf = 0;
            interestsTitleString = null;
            levelStartString = null;
            hasGender = 0;
            followIcon = null;
            levelXpString = null;
            followColor = 0;
            nextLevelXp = 0L;
            hasNextLevelXp = 0;
            levelTextString = null;
            locationValue = null;
            xp = 0L;
            workValue = null;
            educationValue = null;
        }
        int gameSummaryVisibility;
        // Only whether users is empty matters here. The Statistics entries themselves are not
        // read.
        if ((dirtyFlags & 0x20080L) != 0L) {
            boolean usersEmpty;
            // A null users list counts as not empty, so the game summary stays visible. Only an
            // actual empty list hides it with GONE.
            if (users != null) {
                usersEmpty = users.isEmpty();
            } else {
                usersEmpty = false;
            }
            // An empty list sets the summary GONE, and a non-empty or null list keeps it VISIBLE.
            gameSummaryVisibility = usersEmpty ? 8 : 0;
            dirtyFlags = (dirtyFlags & 0x20080L) != 0L ? usersEmpty ? 0x200000000000L | dirtyFlags : 0x100000000000L | dirtyFlags : dirtyFlags;
        } else {
            gameSummaryVisibility = 0;
        }
        // Listeners are created once and then reused. setValue returns null when profileInfo is
        // null, but this block only runs when profileInfo is non-null. If profileInfo was set to
        // null, the click listeners below are therefore cleared to null.
        if ((dirtyFlags & 0x20200L) != 0L && profileInfo != null) {
            // Each listener is built on first use and repointed with setValue on later passes. For
            // a non-null fragment, setValue returns the same instance.
            ForwardGClickListener gListener;
            if (this.gClickListener == null) {
                gListener = new ForwardGClickListener();
                this.gClickListener = gListener;
            } else {
                gListener = this.gClickListener;
            }
            // This listener goes only to editButton, so only that view leads to showGenderDialog.
            gClickListener = gListener.setValue(profileInfo);
            ForwardClickListener listener;
            if (this.clickListener == null) {
                listener = new ForwardClickListener();
                this.clickListener = listener;
            } else {
                listener = this.clickListener;
            }
            // This one is shared by every see-all, fab and share view, so they all reach the same
            // onClick.
            clickListener = listener.setValue(profileInfo);
            ForwardFClickListener fListener;
            if (this.fClickListener == null) {
                fListener = new ForwardFClickListener();
                this.fClickListener = fListener;
            } else {
                fListener = this.fClickListener;
            }
            // This one goes only to gamesSection.
            fClickListener = fListener.setValue(profileInfo);
        }
        User follower4;
        String followersSeeAllString;
        User follower0;
        int followersVisibility;
        User follower1;
        User follower3;
        User follower2;
        // Worked example: three followers fill follower0 to follower2, and getFromList yields null
        // for follower3 and follower4. The container stays VISIBLE, and the see-all text receives
        // 3.
        if ((dirtyFlags & 0x20400L) != 0L) {
            int size;
            boolean empty;
            // Null lists are treated as non-empty. Their sections stay visible, all item slots
            // receive null, and the "see all" count is 0.
            if (followers != null) {
                // The getFromList(list, i) calls fill a fixed number of slots: five for followers,
                // followings and photos, and eight for likes. Items past those slots are not
                // bound, and only the size shows in the "see all" text.
                follower2 = getFromList(followers, 2);
                follower3 = getFromList(followers, 3);
                empty = followers.isEmpty();
                follower1 = getFromList(followers, 1);
                follower0 = getFromList(followers, 0);
                size = followers.size();
                follower4 = getFromList(followers, 4);
            } else {
                follower4 = null;
                size = 0;
                follower0 = null;
                follower1 = null;
                empty = false;
                follower2 = null;
                follower3 = null;
            }
            // empty is recorded in branch bits that nothing later reads. The visibility below uses
            // empty directly.
            if ((dirtyFlags & 0x20400L) != 0L) {
                if (empty) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            followersVisibility = empty ? 8 : 0;
            // format_see_all receives the full size even when it is larger than the five items
            // shown.
            followersSeeAllString = this.followersSeeAll.getResources()
                    .getString(R.string.format_see_all, Integer.valueOf(size));
        } else {
            follower3 = null;
            follower2 = null;
            followersVisibility = 0;
            follower1 = null;
            follower0 = null;
            followersSeeAllString = null;
            follower4 = null;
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
        // Same shape as the followers section but with eight slots. An empty list hides the
        // interests container with GONE.
        if ((dirtyFlags & 0x21000L) != 0L) {
            int size;
            boolean empty;
            if (likes != null) {
                interest4 = getFromList(likes, 4);
                interest0 = getFromList(likes, 0);
                interest5 = getFromList(likes, 5);
                interest1 = getFromList(likes, 1);
                interest7 = getFromList(likes, 7);
                interest6 = getFromList(likes, 6);
                size = likes.size();
                empty = likes.isEmpty();
                interest3 = getFromList(likes, 3);
                interest2 = getFromList(likes, 2);
            } else {
                interest2 = null;
                interest3 = null;
                empty = false;
                interest7 = null;
                interest1 = null;
                interest0 = null;
                interest6 = null;
                interest5 = null;
                size = 0;
                interest4 = null;
            }
            // The bits set here only record which branch was taken. This pass does not read them
            // back, so visibility comes from the local values computed here.
            dirtyFlags = (dirtyFlags & 0x21000L) != 0L ? empty ? 0x80000000000000L | dirtyFlags : 0x40000000000000L | dirtyFlags : dirtyFlags;
            // As with followers, the see-all text gets the full size of likes, not the number of
            // filled slots.
            interestsSeeAllString = this.interestsSeeAll.getResources()
                    .getString(R.string.format_see_all, Integer.valueOf(size));
            interestsVisibility = empty ? 8 : 0;
        } else {
            interest4 = null;
            interestsSeeAllString = null;
            interest0 = null;
            interest5 = null;
            interest1 = null;
            interest7 = null;
            interest6 = null;
            interestsVisibility = 0;
            interest3 = null;
            interest2 = null;
        }
        Photo photo0;
        Photo photo1;
        int indicatorVisibility;
        Photo photo4;
        int viewpagerVisibility;
        Photo photo3;
        int placeholderVisibility;
        int photosVisibility;
        String photosSeeAllString;
        Photo photo2;
        // Worked example: one photo gives a VISIBLE container and viewpager, a GONE placeholder
        // and a GONE indicator. No photos give a GONE container and viewpager, a VISIBLE
        // placeholder and a GONE indicator. A null list acts like a non-empty one, except that its
        // size of 0 hides the indicator.
        if ((dirtyFlags & 0x22000L) != 0L) {
            boolean empty;
            int size;
            if (photos != null) {
                empty = photos.isEmpty();
                photo3 = getFromList(photos, 3);
                photo4 = getFromList(photos, 4);
                size = photos.size();
                photo1 = getFromList(photos, 1);
                photo0 = getFromList(photos, 0);
                photo2 = getFromList(photos, 2);
            } else {
                photo2 = null;
                photo0 = null;
                photo1 = null;
                size = 0;
                photo4 = null;
                photo3 = null;
                empty = false;
            }
            // These pairs of branch bits are recorded but not read later in this pass.
            if ((dirtyFlags & 0x22000L) != 0L) {
                if (empty) {
                    dirtyFlags = 0x80000000L | (dirtyFlags | 0x2000000L);
                } else {
                    dirtyFlags = 0x40000000L | (dirtyFlags | 0x1000000L);
                }
            }
            photosVisibility = empty ? 8 : 0;
            int hasPhotos;
            // A null photos list counts as non-empty, so the viewpager stays visible and the
            // placeholder stays hidden.
            if (!empty) {
                hasPhotos = 1;
            } else {
                hasPhotos = 0;
            }
            // The placeholder image and the photo views are complements: the placeholder shows
            // only when the photo list is empty.
            placeholderVisibility = empty ? 0 : 8;
            int singlePhoto;
            // With fewer than 2 photos (0 or 1), the page indicator is hidden, since there is
            // nothing to page through.
            if (size < 2) {
                singlePhoto = 1;
            } else {
                singlePhoto = 0;
            }
            // The see-all text uses the full size, so six photos still show 6 while only five
            // items are bound.
            photosSeeAllString = this.photosSeeAll.getResources()
                    .getString(R.string.format_see_all, Integer.valueOf(size));
            if ((dirtyFlags & 0x22000L) != 0L) {
                if (hasPhotos != 0) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x22000L) != 0L) {
                if (singlePhoto != 0) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            indicatorVisibility = singlePhoto != 0 ? 8 : 0;
            // viewpagerVisibility is always the opposite of placeholderVisibility, because both
            // come from empty.
            viewpagerVisibility = hasPhotos != 0 ? 0 : 8;
        } else {
            photosVisibility = 0;
            placeholderVisibility = 0;
            photo3 = null;
            viewpagerVisibility = 0;
            photo4 = null;
            indicatorVisibility = 0;
            photo1 = null;
            photo0 = null;
            photosSeeAllString = null;
            photo2 = null;
        }
        User following3;
        User following2;
        User following1;
        User following0;
        User following4;
        String followingSeeAllString;
        // Here followings only fills the items and the see-all text. The container visibilities
        // are worked out later, together with isSelf.
        if ((dirtyFlags & 0x28000L) != 0L) {
            int size;
            if (followings != null) {
                following4 = getFromList(followings, 4);
                following0 = getFromList(followings, 0);
                following1 = getFromList(followings, 1);
                size = followings.size();
                following2 = getFromList(followings, 2);
                following3 = getFromList(followings, 3);
            } else {
                following3 = null;
                following2 = null;
                size = 0;
                following1 = null;
                following0 = null;
                following4 = null;
            }
            // A null followings list gives a see-all count of 0 and null users in all five items.
            followingSeeAllString = this.followingSeeAll.getResources()
                    .getString(R.string.format_see_all, Integer.valueOf(size));
        } else {
            following3 = null;
            followingSeeAllString = null;
            following4 = null;
            following0 = null;
            following1 = null;
            following2 = null;
        }
        String locationText;
        String workText;
        String educationText;
        // Chooses between each profile value and the unknown string, but only when currentProfile
        // or the full bit is dirty, which matches the apply step.
        if ((dirtyFlags & 0x20800L) != 0L) {
            // A null location, work or education value displays the "unknown" string instead.
            educationText = educationUnknown != 0 ? this.education.getResources().getString(R.string.unknown) : educationValue;
            workText = workUnknown != 0 ? this.work.getResources().getString(R.string.unknown) : workValue;
            locationText = locationUnknown != 0 ? this.location.getResources().getString(R.string.unknown) : locationValue;
        } else {
            locationText = null;
            workText = null;
            educationText = null;
        }
        // Extra flag 1 is set only when the viewer is not looking at their own profile. In that
        // case the level image is hidden while following is false. Further down, isSelf forces it
        // hidden as well.
        int hideLevelImage = (dirtyFlagsExtra & 1L) != 0L ? !following ? 1 : 0 : 0;
        // Worked example: the viewer's own profile with no gender shows the request, their own
        // profile with a gender hides it, and another user's profile always hides it.
        int genderRequestVisibility;
        if ((dirtyFlags & 0x20840L) != 0L) {
            int hideGenderRequest;
            // The gender request is hidden when a gender is already known, or when this is someone
            // else's profile. It only shows on your own profile while gender is null.
            if (hasGender != 0) {
                hideGenderRequest = 1;
            } else {
                hideGenderRequest = notSelf;
            }
            // These branch bits are not read again in this pass.
            if ((dirtyFlags & 0x20840L) != 0L) {
                if (hideGenderRequest != 0) {
                    dirtyFlags = 0x80000000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x40000000000L | dirtyFlags;
                }
            }
            genderRequestVisibility = hideGenderRequest != 0 ? 8 : 0;
        } else {
            genderRequestVisibility = 0;
        }
        boolean followingsEmpty;
        // followingsEmpty is read only when one of the isSelf/notSelf branch bits is set. When
        // followings is null, it counts as not empty.
        if ((dirtyFlags & 0x880000L) != 0L && followings != null) {
            followingsEmpty = followings.isEmpty();
        } else {
            followingsEmpty = false;
        }
        // levelProgressPercent is 100 * xp / nextLevelXp, computed in long and then cast to int.
        // For example, xp 350 with nextLevelXp 500 gives 70. The extra flag 0x20 is set only when
        // nextLevelXp is non-zero, so this division runs only with a non-zero divisor. When that
        // flag is clear, the result is 0.
        int levelProgressPercent = (dirtyFlagsExtra & 0x20L) != 0L ? (int) (100L * xp / nextLevelXp) : 0;
        // These two values go to gameSummaryContainer and gamesSection, in that order.
        int followingContainerVisibility;
        int followingPlaceholderVisibility;
        // Worked example: the viewer's own profile with empty followings makes both the container
        // and gamesSection VISIBLE. Another profile with empty followings makes both GONE. Any
        // profile with followings, or with a null list, gives a VISIBLE container and a GONE
        // gamesSection.
        if ((dirtyFlags & 0x28840L) != 0L) {
            boolean showFollowingPlaceholder;
            if (isSelf) {
                showFollowingPlaceholder = followingsEmpty;
            } else {
                showFollowingPlaceholder = false;
            }
            // At this point followingsEmpty becomes "empty and not self". On your own profile the
            // container stays visible and the placeholder section shows instead when the list is
            // empty. On someone else's profile an empty list hides the container, and the
            // placeholder never shows.
            if (notSelf == 0) {
                followingsEmpty = false;
            }
            // These branch bits are recorded, but the visibilities below come from the two
            // booleans directly.
            if ((dirtyFlags & 0x28840L) != 0L) {
                if (showFollowingPlaceholder) {
                    dirtyFlags = 0x2000000000000000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x1000000000000000L | dirtyFlags;
                }
            }
            if ((dirtyFlags & 0x28840L) != 0L) {
                if (followingsEmpty) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            followingContainerVisibility = followingsEmpty ? 8 : 0;
            followingPlaceholderVisibility = showFollowingPlaceholder ? 0 : 8;
        } else {
            followingPlaceholderVisibility = 0;
            followingContainerVisibility = 0;
        }
        // Worked example: the viewer's own profile always hides the level image. Another profile
        // shows it while following is true and hides it while following is false.
        int levelImageVisibility;
        if ((dirtyFlags & 0x20850L) != 0L) {
            if (isSelf) {
                hideLevelImage = 1;
            }
            if ((dirtyFlags & 0x20850L) != 0L) {
                if (hideLevelImage != 0) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            levelImageVisibility = hideLevelImage != 0 ? 8 : 0;
        } else {
            levelImageVisibility = 0;
        }
        // The progress bar receives the percentage only when the current profile changed and a
        // next-level XP exists. In every other case it gets 0, which keeps a missing next level
        // from showing stale progress.
        int levelProgressValue = (dirtyFlags & 0x20800L) != 0L ? hasNextLevelXp != 0 ? levelProgressPercent : 0 : 0;
        // Apply step for currentProfile. Both headers receive the same User, and every level and
        // profile text view gets the string built earlier in this pass.
        if ((dirtyFlags & 0x20800L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.education, educationText);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fabfollow, followIcon);
            ViewBindings.setBackgroundTint(this.fabfollow, followColor);
            this.headerView.setUser(currentProfile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelEnd, levelEndString);
            this.levelProgress.setProgress(levelProgressValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelStart, levelStartString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelXp, levelXpString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelXpUpTo, levelUpToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.location, locationText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelTextString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLevelNumber, levelNumberString);
            this.toolbarHeader.setUser(currentProfile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.work, workText);
        }
        // Apply step for profileInfo. With a null fragment every listener here is null, which
        // clears the views' click handlers, and every photo and person item gets a null profile.
        if ((dirtyFlags & 0x20200L) != 0L) {
            this.fabChat.setOnClickListener(clickListener);
            this.fabGames.setOnClickListener(clickListener);
            this.fabfollow.setOnClickListener(clickListener);
            this.followersSeeAll.setOnClickListener(clickListener);
            this.followingSeeAll.setOnClickListener(clickListener);
            this.gameSummaryDetails.setOnClickListener(clickListener);
            // The gender view gets the fragment itself rather than a listener.
            this.genderRequestView.setGenderHandler(profileInfo);
            this.icFbShare.setOnClickListener(clickListener);
            this.interestsSeeAll.setOnClickListener(clickListener);
            // Only the edit button opens the gender dialog. The games section uses the
            // transitionBack listener, and every other view routes to ProfileFragment.onClick.
            this.editButton.setOnClickListener(gClickListener);
            this.profilePhoto0.setProfile(profileInfo);
            this.profilePhoto1.setProfile(profileInfo);
            this.profilePhoto2.setProfile(profileInfo);
            this.profilePhoto4.setProfile(profileInfo);
            this.profilePhoto3.setProfile(profileInfo);
            this.gamesSection.setOnClickListener(fClickListener);
            this.followingItem0.setProfile(profileInfo);
            this.followingItem1.setProfile(profileInfo);
            this.followingItem2.setProfile(profileInfo);
            this.followingItem3.setProfile(profileInfo);
            this.followingItem4.setProfile(profileInfo);
            this.followerItem0.setProfile(profileInfo);
            this.followerItem1.setProfile(profileInfo);
            this.followerItem2.setProfile(profileInfo);
            this.followerItem3.setProfile(profileInfo);
            this.followerItem4.setProfile(profileInfo);
            this.photosSeeAll.setOnClickListener(clickListener);
        }
        // Apply step for the isSelf rule. The gender request visibility is set on the include's
        // root view.
        if ((dirtyFlags & 0x20840L) != 0L) {
            this.fabChat.setVisibility(fabVisibility);
            this.fabGames.setVisibility(fabVisibility);
            this.fabfollow.setVisibility(fabVisibility);
            this.genderRequestView.getRoot().setVisibility(genderRequestVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestsTitle, interestsTitleString);
            this.line.setVisibility(lineVisibility);
            this.editButton.setVisibility(editVisibility);
            // The follow button container shares editVisibility, so it is GONE on another user's
            // profile even though the fab buttons show there.
            this.followButtonContainer.setVisibility(editVisibility);
        }
        // Apply step for followers. It sets the see-all text, the container visibility and the
        // user of each of the five items.
        if ((dirtyFlags & 0x20400L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followersSeeAll, followersSeeAllString);
            this.followersContainer.setVisibility(followersVisibility);
            this.followerItem0.setUser(follower0);
            this.followerItem1.setUser(follower1);
            // followerItem2 and followerItem3 are bound to follower3 and follower2, a swapped
            // order that matches the swapped binding indices 69/68 in the constructor. Keep the
            // two pairings in step if either one changes.
            this.followerItem2.setUser(follower3);
            this.followerItem3.setUser(follower2);
            this.followerItem4.setUser(follower4);
        }
        // Apply step for followings. Items take entries 0 to 4 in order, and null fills any
        // missing ones.
        if ((dirtyFlags & 0x28000L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followingSeeAll, followingSeeAllString);
            this.followingItem0.setUser(following0);
            this.followingItem1.setUser(following1);
            this.followingItem2.setUser(following2);
            this.followingItem3.setUser(following3);
            this.followingItem4.setUser(following4);
        }
        // Only the users emptiness reaches this view. The contents of users are not bound anywhere
        // in this pass.
        if ((dirtyFlags & 0x20080L) != 0L) {
            this.gameSummaryLayout.setVisibility(gameSummaryVisibility);
        }
        // Flag 0x20000 is set only by invalidateAll() for a full rebind, so this one-time header setup runs
        // only on the first binding or on an invalidate-all.
        if ((dirtyFlags & 0x20000L) != 0L) {
            // No setter reaches this block, so values set here stay until the next invalidateAll
            // applies them again. headerView starts shown, toolbarHeader starts hidden, and each
            // takes its alpha from a dimension resource.
            this.headerView.setAlpha(getRoot().getResources().getDimension(R.dimen.header_view_initial_text_size));
            this.headerView.setVisibility(View.VISIBLE);
            // Only the first photo item is marked, and only on a full rebind.
            this.profilePhoto0.setSelf(true);
            this.toolbarHeader.setAlpha(getRoot().getResources().getDimension(R.dimen.header_view_ending_text_size));
            this.toolbarHeader.setVisibility(View.GONE);
        }
        // Both headers always receive the same displayName, and below, the same ownProfile value.
        if ((dirtyFlags & 0x20040L) != 0L) {
            this.headerView.setName(displayName);
            this.toolbarHeader.setName(displayName);
        }
        if ((dirtyFlags & 0x20100L) != 0L) {
            this.headerView.setAlignRight(ownProfile);
            this.toolbarHeader.setAlignRight(ownProfile);
        }
        // Apply step for photos. profilePhoto4 is set before profilePhoto3, but each gets the
        // photo at its own index.
        if ((dirtyFlags & 0x22000L) != 0L) {
            this.indicator.setVisibility(indicatorVisibility);
            this.photosContainer.setVisibility(photosVisibility);
            this.profilePhoto0.setPhoto(photo0);
            this.profilePhoto1.setPhoto(photo1);
            this.profilePhoto2.setPhoto(photo2);
            this.profilePhoto4.setPhoto(photo4);
            this.profilePhoto3.setPhoto(photo3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.photosSeeAll, photosSeeAllString);
            this.photosViewpager.setVisibility(viewpagerVisibility);
            this.profilePlaceholder.setVisibility(placeholderVisibility);
        }
        // Apply step for likes. Each interest item gets the entry at its own index.
        if ((dirtyFlags & 0x21000L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestsSeeAll, interestsSeeAllString);
            this.interestsContainer.setVisibility(interestsVisibility);
            this.interestItem0.setInterest(interest0);
            this.interestItem1.setInterest(interest1);
            this.interestItem2.setInterest(interest2);
            this.interestItem3.setInterest(interest3);
            this.interestItem4.setInterest(interest4);
            this.interestItem5.setInterest(interest5);
            this.interestItem6.setInterest(interest6);
            this.interestItem7.setInterest(interest7);
        }
        // gameSummaryContainer takes the following container visibility, and gamesSection takes
        // the placeholder visibility.
        if ((dirtyFlags & 0x28840L) != 0L) {
            this.gameSummaryContainer.setVisibility(followingContainerVisibility);
            this.gamesSection.setVisibility(followingPlaceholderVisibility);
        }
        // Apply step for the user bit: the level container's visibility, the game title and the
        // count. The losses text below also depends on level.
        if ((dirtyFlags & 0x20020L) != 0L) {
            this.levelContainer.setVisibility(gameStatsVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.winsText, gameTitleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameCountText, gameCountString);
        }
        // The total text is applied only when level or the full bit is dirty. This matches the
        // mask under which it was built, so a null value is never written here by a user-only
        // change.
        if ((dirtyFlags & 0x24000L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gameTotalText, gameTotalString);
        }
        // The losses text is applied under either the user or the level bit, because it depends on
        // both.
        if ((dirtyFlags & 0x24020L) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lossesText, lossesString);
        }
        // The level image visibility is applied whenever following, currentProfile or displayName
        // changes.
        if ((dirtyFlags & 0x20850L) != 0L) {
            this.rlLevelImage.setVisibility(levelImageVisibility);
        }
        // After this binding's own views are set, the included child bindings run their pending
        // work.
        executeBindingsOn(this.toolbarHeader);
        // Each child runs after the parent has pushed this pass's values into it, so it binds the
        // new data in the same frame.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.genderRequestView);
        executeBindingsOn(this.profilePhoto0);
        executeBindingsOn(this.profilePhoto1);
        executeBindingsOn(this.profilePhoto2);
        executeBindingsOn(this.profilePhoto3);
        executeBindingsOn(this.profilePhoto4);
        executeBindingsOn(this.interestItem0);
        executeBindingsOn(this.interestItem1);
        executeBindingsOn(this.interestItem2);
        executeBindingsOn(this.interestItem3);
        executeBindingsOn(this.interestItem4);
        executeBindingsOn(this.interestItem5);
        executeBindingsOn(this.interestItem6);
        executeBindingsOn(this.interestItem7);
        executeBindingsOn(this.followingItem0);
        executeBindingsOn(this.followingItem1);
        executeBindingsOn(this.followingItem2);
        executeBindingsOn(this.followingItem3);
        executeBindingsOn(this.followingItem4);
        executeBindingsOn(this.followerItem0);
        executeBindingsOn(this.followerItem1);
        executeBindingsOn(this.followerItem3);
        executeBindingsOn(this.followerItem2);
        executeBindingsOn(this.followerItem4);
    }

    /**
     * Forwards clicks to showGenderDialog. setValue returns null for a null handler, so a null
     * handler is never installed as a listener.
     */
    public static class ForwardGClickListener implements View.OnClickListener {
        /**
         * Set by setValue. Within this binding setValue only receives a non-null fragment, so once
         * the listener is installed, onClick reads a non-null handler.
         */
        private ProfileFragment handler;

        /**
         * For a non-null fragment it returns this, which the binding keeps in a local and installs
         * on editButton.
         */
        public ForwardGClickListener setValue(ProfileFragment handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on to showGenderDialog unchanged.
            this.handler.showGenderDialog(arg0);
        }
    }

    /**
     * Forwards clicks to ProfileFragment.onClick. It returns null for a null handler, the same way
     * as the others.
     */
    public static class ForwardClickListener implements View.OnClickListener {
        /**
         * Holds the fragment shared by every view wired to this listener. Like the others, it only
         * receives a non-null value in this binding.
         */
        private ProfileFragment handler;

        /**
         * Returning this for a non-null fragment lets the binding store and install the same
         * instance in one step.
         */
        public ForwardClickListener setValue(ProfileFragment handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Every see-all, fab and share view routes here. The clicked view that is passed in is
            // the only thing that tells those sources apart.
            this.handler.onClick(arg0);
        }
    }

    /**
     * Forwards clicks to transitionBack. It returns null for a null handler, the same way as the
     * others.
     */
    public static class ForwardFClickListener implements View.OnClickListener {
        /**
         * Holds the fragment whose transitionBack handles clicks on gamesSection.
         */
        private ProfileFragment handler;

        /**
         * Returns this for a non-null fragment, and null otherwise, which removes the click
         * handler from gamesSection.
         */
        public ForwardFClickListener setValue(ProfileFragment handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked view is passed on to transitionBack unchanged.
            this.handler.transitionBack(arg0);
        }
    }
}
