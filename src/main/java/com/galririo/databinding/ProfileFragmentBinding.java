/*
 * Declares the abstract binding contract for the profile screen layout, R.layout.fragment_profile:
 * one public final field for each view a caller may reach, three included-layout bindings, and
 * protected binding variables, each paired with an abstract setter. Callers get an instance only
 * through the static inflate methods. Those methods hand inflation to DataBindingUtil and cast the
 * result, so the concrete subclass tied to that layout supplies every view field through the
 * protected constructor. After inflation a caller passes data in through the setters. Views marked
 * @Nullable may be null in a given instance and must be checked before use.
 */
package com.galririo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;
import com.galririo.R;
import com.galririo.common.view.RatioImageView;
import com.galririo.common.view.RatioViewPager;
import com.galririo.facebookphotos.Photo;
import com.galririo.interests.Interest;
import com.galririo.profile.ProfileFragment;
import com.galririo.profile.User;
import com.galririo.statistics.Statistics;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Abstract, so it fixes only field names, types and setter signatures; executeBindings and the
 * setter bodies belong to the subclass that inflation returns.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @Nullable
    public final FrameLayout chart;
    @Nullable
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final SwipeRefreshLayout content;
    @NonNull
    public final CoordinatorLayout coordinator;
    @Nullable
    public final TextView education;
    @NonNull
    public final FloatingActionButton fabChat;
    @NonNull
    public final FloatingActionButton fabGames;
    @NonNull
    public final ImageView fabLevel;
    @NonNull
    public final FloatingActionButton fabfollow;
    @Nullable
    public final LinearLayout floatHeaderView;
    @Nullable
    public final TextView followersSeeAll;
    @Nullable
    public final TextView followersTitle;
    @Nullable
    public final TextView followingSeeAll;
    @Nullable
    public final TextView followingTitle;
    @Nullable
    public final DecoView gameChart;
    @NonNull
    public final TextView gameSummaryDetails;
    @Nullable
    public final RelativeLayout gameSummaryLayout;
    @Nullable
    public final TextView gameSummaryTitle;
    /**
     * Holds the binding of an included layout, not a plain view; its own views are reached through
     * its fields, and the constructor registers it as contained by this binding.
     */
    @NonNull
    public final GenderRequestBinding genderRequestView;
    @Nullable
    public final View gradientView;
    /**
     * Second included-layout binding, registered as contained in the constructor just like
     * genderRequestView.
     */
    @NonNull
    public final HeaderViewBinding headerView;
    @NonNull
    public final ImageView icFbShare;
    @NonNull
    public final ImageView image;
    @NonNull
    public final CirclePageIndicator indicator;
    @NonNull
    public final TextView interestsSeeAll;
    @NonNull
    public final TextView interestsTitle;
    @Nullable
    public final TextView lastSeenFloat;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final TextView levelEnd;
    @NonNull
    public final ImageView levelImage;
    @Nullable
    public final View levelImageAndText;
    @NonNull
    public final FrameLayout levelImageText;
    @NonNull
    public final ProgressBar levelProgress;
    @NonNull
    public final TextView levelStart;
    @Nullable
    public final TextView levelText;
    @NonNull
    public final LinearLayout levelTextviews;
    @NonNull
    public final TextView levelXp;
    @NonNull
    public final TextView levelXpMoreGame;
    @NonNull
    public final LinearLayout levelXpTexts;
    @Nullable
    public final TextView levelXpUpTo;
    @NonNull
    public final FlowLayout likeslist;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @Nullable
    public final View line5;
    @NonNull
    public final TextView location;
    @Nullable
    public final TextView nameFloat;
    @Nullable
    public final TextView otherLevelText;
    @NonNull
    public final TextView photosSeeAll;
    @Nullable
    public final TextView photosTitle;
    @NonNull
    public final RatioViewPager photosViewpager;
    @NonNull
    public final LinearLayout profilePhotoItems;
    @NonNull
    public final RatioImageView profilePlaceholder;
    @Nullable
    public final RelativeLayout rlAbout;
    @NonNull
    public final FrameLayout rlLevelImage;
    @Nullable
    public final RelativeLayout rlLevelInfo;
    @Nullable
    public final View rlProfilePhoto;
    @Nullable
    public final NestedScrollView scrollView;
    @Nullable
    public final View separator;
    @Nullable
    public final View statsline;
    @Nullable
    public final TextView textLevel;
    @Nullable
    public final TextView textLevelNumber;
    @Nullable
    public final Toolbar toolbar;
    /**
     * Third included-layout binding; unlike headerView it is typed HeaderViewTitleEndBinding.
     */
    @NonNull
    public final HeaderViewTitleEndBinding toolbarHeader;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvLevel;
    @Nullable
    public final TextView tvLevelAnother;
    @NonNull
    public final TextView work;
    /**
     * user holds the game statistics of the profile, photos its photos and followings the users
     * it follows.
     */
    @Nullable
    protected Statistics user;
    /**
     * These variable fields are protected, so outside code changes them only through the matching
     * abstract setter; each reference starts as null.
     */
    @Nullable
    protected ProfileFragment profileInfo;
    @Nullable
    protected User currentProfile;
    @Nullable
    protected String displayName;
    /**
     * ownProfile, following and level are primitives. Before a setter runs they hold false or
     * 0, not null.
     */
    protected boolean ownProfile;
    /**
     * users is a list of Statistics, while user above is a single Statistics; each has its own
     * setter.
     */
    @Nullable
    protected List<Statistics> users;
    /**
     * following is a boolean flag, separate from the followings list of User further down;
     * setFollowing and setFollowings are distinct setters with different parameter types.
     */
    protected boolean following;
    @Nullable
    protected List<User> followers;
    protected int level;
    @Nullable
    protected List<Interest> likes;
    @Nullable
    protected List<Photo> photos;
    @Nullable
    protected List<User> followings;

    protected ProfileFragmentBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
            , AppBarLayout appbar
            , FrameLayout chart
            , CollapsingToolbarLayout collapsingToolbar
            , SwipeRefreshLayout content
            , CoordinatorLayout coordinator
            , TextView education
            , FloatingActionButton fabChat
            , FloatingActionButton fabGames
            , ImageView fabLevel
            , FloatingActionButton fabfollow
            , LinearLayout floatHeaderView
            , TextView followersSeeAll
            , TextView followersTitle
            , TextView followingSeeAll
            , TextView followingTitle
            , DecoView gameChart
            , TextView gameSummaryDetails
            , RelativeLayout gameSummaryLayout
            , TextView gameSummaryTitle
            , GenderRequestBinding genderRequestView
            , View gradientView
            , HeaderViewBinding headerView
            , ImageView icFbShare
            , ImageView image
            , CirclePageIndicator indicator
            , TextView interestsSeeAll
            , TextView interestsTitle
            , TextView lastSeenFloat
            , LinearLayout layoutInfo
            , TextView levelEnd
            , ImageView levelImage
            , View levelImageAndText
            , FrameLayout levelImageText
            , ProgressBar levelProgress
            , TextView levelStart
            , TextView levelText
            , LinearLayout levelTextviews
            , TextView levelXp
            , TextView levelXpMoreGame
            , LinearLayout levelXpTexts
            , TextView levelXpUpTo
            , FlowLayout likeslist
            , View line
            , View line1
            , View line2
            , View line3
            , View line4
            , View line5
            , TextView location
            , TextView nameFloat
            , TextView otherLevelText
            , TextView photosSeeAll
            , TextView photosTitle
            , RatioViewPager photosViewpager
            , LinearLayout profilePhotoItems
            , RatioImageView profilePlaceholder
            , RelativeLayout rlAbout
            , FrameLayout rlLevelImage
            , RelativeLayout rlLevelInfo
            , View rlProfilePhoto
            , NestedScrollView scrollView
            , View separator
            , View statsline
            , TextView textLevel
            , TextView textLevelNumber
            , Toolbar toolbar
            , HeaderViewTitleEndBinding toolbarHeader
            , TextView tvAbout
            , TextView tvLevel
            , TextView tvLevelAnother
            , TextView work
    ) {
        // root_ is not kept in a field here; it is handed to ViewDataBinding along with the
        // binding component.
        super(bindingComponent, root_, localFieldCount);
        this.appbar = appbar;
        this.chart = chart;
        this.collapsingToolbar = collapsingToolbar;
        this.content = content;
        this.coordinator = coordinator;
        this.education = education;
        this.fabChat = fabChat;
        this.fabGames = fabGames;
        this.fabLevel = fabLevel;
        this.fabfollow = fabfollow;
        this.floatHeaderView = floatHeaderView;
        this.followersSeeAll = followersSeeAll;
        this.followersTitle = followersTitle;
        this.followingSeeAll = followingSeeAll;
        this.followingTitle = followingTitle;
        this.gameChart = gameChart;
        this.gameSummaryDetails = gameSummaryDetails;
        this.gameSummaryLayout = gameSummaryLayout;
        this.gameSummaryTitle = gameSummaryTitle;
        this.genderRequestView = genderRequestView;
        // Registers the included binding as contained by this one, and in ViewDataBinding a
        // contained binding forwards its rebind requests to its container; this must follow the
        // field assignment because it reads this.genderRequestView.
        setContainedBinding(this.genderRequestView);
        this.gradientView = gradientView;
        this.headerView = headerView;
        // Same registration for headerView, again after its field is set.
        setContainedBinding(this.headerView);
        this.icFbShare = icFbShare;
        this.image = image;
        this.indicator = indicator;
        this.interestsSeeAll = interestsSeeAll;
        this.interestsTitle = interestsTitle;
        this.lastSeenFloat = lastSeenFloat;
        this.layoutInfo = layoutInfo;
        this.levelEnd = levelEnd;
        this.levelImage = levelImage;
        this.levelImageAndText = levelImageAndText;
        this.levelImageText = levelImageText;
        this.levelProgress = levelProgress;
        this.levelStart = levelStart;
        this.levelText = levelText;
        this.levelTextviews = levelTextviews;
        this.levelXp = levelXp;
        this.levelXpMoreGame = levelXpMoreGame;
        this.levelXpTexts = levelXpTexts;
        this.levelXpUpTo = levelXpUpTo;
        this.likeslist = likeslist;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.location = location;
        this.nameFloat = nameFloat;
        this.otherLevelText = otherLevelText;
        this.photosSeeAll = photosSeeAll;
        this.photosTitle = photosTitle;
        this.photosViewpager = photosViewpager;
        this.profilePhotoItems = profilePhotoItems;
        this.profilePlaceholder = profilePlaceholder;
        this.rlAbout = rlAbout;
        this.rlLevelImage = rlLevelImage;
        this.rlLevelInfo = rlLevelInfo;
        this.rlProfilePhoto = rlProfilePhoto;
        this.scrollView = scrollView;
        this.separator = separator;
        this.statsline = statsline;
        this.textLevel = textLevel;
        this.textLevelNumber = textLevelNumber;
        this.toolbar = toolbar;
        this.toolbarHeader = toolbarHeader;
        // Last included binding registered; one left unregistered would schedule its rebinds on
        // its own instead of through this binding.
        setContainedBinding(this.toolbarHeader);
        this.tvAbout = tvAbout;
        this.tvLevel = tvLevel;
        this.tvLevelAnother = tvLevelAnother;
        this.work = work;
    }

    /**
     * Abstract setter for the single Statistics variable; its annotation allows null, as for every
     * reference-typed setter here.
     */
    public abstract void setUser(@Nullable Statistics user);

    /**
     * The only getter declared here; it returns the protected field directly, so it gives null
     * until an implementation of setCurrentProfile has stored a value there.
     */
    @Nullable
    public User getCurrentProfile() {
        return currentProfile;
    }

    public abstract void setCurrentProfile(@Nullable User currentProfile);

    /**
     * setOwnProfile, setFollowing and setLevel take primitives and so cannot receive null.
     */
    public abstract void setOwnProfile(boolean ownProfile);

    public abstract void setFollowers(@Nullable List<User> followers);

    public abstract void setFollowing(boolean following);

    public abstract void setLevel(int level);

    public abstract void setLikes(@Nullable List<Interest> likes);

    public abstract void setPhotos(@Nullable List<Photo> photos);

    /**
     * The profileInfo field is typed ProfileFragment, so whatever is stored there is a fragment
     * object, not plain profile data.
     */
    public abstract void setProfileInfo(@Nullable ProfileFragment profileInfo);

    public abstract void setDisplayName(@Nullable String displayName);

    public abstract void setUsers(@Nullable List<Statistics> users);

    public abstract void setFollowings(@Nullable List<User> followings);

    /**
     * Convenience overload that uses DataBindingUtil.getDefaultComponent() as the binding
     * component; that value is null unless a default has been installed.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_profile through DataBindingUtil, which returns the binding
     * subclass tied to that layout, and the cast relies on that mapping. With attachToRoot true
     * the inflated hierarchy is added to root; with false, root only supplies layout parameters,
     * and a null root supplies none.
     */
    @NonNull
    public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProfileFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
}
