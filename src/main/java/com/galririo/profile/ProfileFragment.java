/*
 * Six loaders, ids 0 to 5, feed the view. Each bus handler at the end reacts to a finished refresh
 * by restarting the loader for its section, so that section is read again. The bus registration
 * and the loaders both live only from onStart to onStop, which keeps every handler and load
 * callback inside the span where the view exists. The user field, filled by the PROFILE loader,
 * decides what the follow button does and which menu entries appear.
 */
package com.galririo.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.InterstitialManager;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.ProfileFragmentBinding;
import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoJobScheduler;
import com.galririo.facebookphotos.PhotosLoadedEvent;
import com.galririo.facebookphotos.PhotosLoader;
import com.galririo.friends.FollowResult;
import com.galririo.friends.FollowStatusEvent;
import com.galririo.friends.FollowersLoadedEvent;
import com.galririo.friends.FollowersLoader;
import com.galririo.friends.FollowingsLoadEvent;
import com.galririo.friends.FollowingsLoader;
import com.galririo.friends.FriendsJobScheduler;
import com.galririo.interests.Interest;
import com.galririo.interests.InterestJobStarter;
import com.galririo.interests.InterestsLoader;
import com.galririo.interests.LikesLoadedEvent;
import com.galririo.statistics.LabeledFlag;
import com.galririo.statistics.Statistics;
import com.galririo.statistics.StatisticsEventPoster;
import com.galririo.statistics.StatisticsLoader;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A user's profile: header, photos, interests, followers, followings and game statistics, each read
 * from the local database by its own loader while the jobs started in onStart refresh it from the
 * server. Offers follow, chat, play, block, unblock and report, and on the own profile the gender
 * request and editing on Facebook.
 */
public class ProfileFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<Object>,
        SwipeRefreshLayout.OnRefreshListener {
    public static final String SCREEN_NAME = "Profile";
    /**
     * Loader ids; onStart and onStop loop from PROFILE to STATISTICS, so a new section needs an id
     * inside that range plus cases in onCreateLoader and onLoadFinished, where STATISTICS is
     * reached only as the default branch.
     */
    private static final int PROFILE = 0, FOLLOWERS = 1, FOLLOWINGS = 2, INTERESTS = 3, PHOTOS = 4, STATISTICS = 5;

    /**
     * The package-visible fields below are filled by getComponent().inject in onCreate and must
     * not be used earlier.
     */
    EventBus eventBus;
    ProfileJobScheduler userActions;
    FriendsJobScheduler followService;
    InterestJobStarter interestsManager;
    /** Loads the profile's photos (setProfilePhoto queues LoadPhotoJob). */
    PhotoJobScheduler statisticsManager;
    StatisticsEventPoster profileViewTracker;
    AnalyticsTracker analytics;
    SharedPreferences preferences;
    /**
     * Read through get each time it is needed; it is both the fallback profile id and the
     * reference for isOwnProfile.
     */
    Lazy<String> currentUserIdProvider;
    InterstitialManager interstitialAds;

    private ProfileFragmentBinding binding;
    /**
     * Created once in onCreate, so it outlives view recreation; each PHOTOS load replaces its
     * contents.
     */
    private ProfilePhotoPagerAdapter photoAdapter;
    private String userId;
    /**
     * Null until the PROFILE loader delivers a row, and null again if it delivers none; onClick
     * and the menu check it before use.
     */
    private User user;

    public static ProfileFragment newInstance(String userId) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        setHasOptionsMenu(true);
        // Without arguments or without user_id, the fragment shows the signed-in user, so
        // newInstance(null) opens the own profile.
        userId = getArguments() != null ? getArguments().getString("user_id") : null;
        if (userId == null) {
            userId = currentUserIdProvider.get();
        }
        photoAdapter = new ProfilePhotoPagerAdapter(getCallbacks());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        binding.setProfileInfo(this);
        binding.setDisplayName(currentUserIdProvider.get());
        binding.content.setOnRefreshListener(this);
        binding.photosViewpager.setAdapter(photoAdapter);
        binding.indicator.setViewPager(binding.photosViewpager);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(binding.toolbar);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering before starting the loaders and jobs lets the fragment receive completion
        // events of the jobs started below; because this runs after onCreateView, every handler
        // can use binding.
        eventBus.register(this);
        // The loaders were destroyed in onStop, so each start creates all six afresh and reads the
        // database again.
        for (int id = PROFILE; id <= STATISTICS; id++) {
            getLoaderManager().initLoader(id, null, this);
        }
        // Back from editing on Facebook (EditProfileDialog sets the flag): the server's copy is
        // refreshed from Facebook.
        if (isOwnProfile() && preferences.getBoolean("profile_edit", false)) {
            // The flag is cleared first, so one edit causes only one forced refresh.
            preferences.edit().putBoolean("profile_edit", false).apply();
            userActions.fetchProfileWithRefresh(userId, true);
        } else {
            userActions.fetchProfile(userId);
        }
        syncContent();
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Destroying the loaders here keeps onLoadFinished from touching the view while the
        // fragment is stopped.
        for (int id = PROFILE; id <= STATISTICS; id++) {
            getLoaderManager().destroyLoader(id);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackScreen(SCREEN_NAME);
    }

    @Override
    public void onRefresh() {
        userActions.fetchProfile(userId);
        syncContent();
    }

    private void syncContent() {
        // Starts the refreshes for every section other than the header; the fragment learns their
        // outcome only through the bus handlers below.
        followService.syncFollowers(userId);
        followService.syncFollowings(userId);
        interestsManager.fetchInterests(userId);
        statisticsManager.setProfilePhoto(userId);
        profileViewTracker.postStatisticsEvent(userId);
        // The between-users statistics apply only when viewing someone else.
        if (!isOwnProfile()) profileViewTracker.postBetweenStatisticsEvent(userId);
    }

    private boolean isOwnProfile() {
        return userId.equals(currentUserIdProvider.get());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile, menu);
        // The own profile shows only edit. Another user's profile shows report, plus block or
        // unblock depending on isBlocked, and neither of those two while user is still null.
        // onLoadFinished invalidates the menu so these flags are recomputed.
        boolean own = isOwnProfile();
        menu.findItem(R.id.edit_profile_action).setVisible(own);
        menu.findItem(R.id.block_user_action).setVisible(!own && user != null && !user.isBlocked());
        menu.findItem(R.id.unblock_user_action).setVisible(!own && user != null && user.isBlocked());
        menu.findItem(R.id.report_user_action).setVisible(!own);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled entries return true so the selection is consumed; any other entry falls through
        // to super.
        switch (item.getItemId()) {
            case R.id.edit_profile_action:
                EditProfileDialog.newInstance(null).show(getFragmentManager(), EditProfileDialog.class.getCanonicalName());
                return true;
            case R.id.block_user_action:
                userActions.requestStatus(userId);
                return true;
            case R.id.unblock_user_action:
                userActions.updateProfile(userId);
                return true;
            case R.id.report_user_action:
                userActions.saveProfileField(userId, "profile");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The header's buttons and "see all" links. */
    public void onClick(View view) {
        EventLogger callbacks = getCallbacks();
        if (callbacks == null) {
            return;
        }
        if (view == binding.fabfollow) {
            // The follow toggle needs the loaded user to know the current state, so it does
            // nothing before the PROFILE loader has delivered.
            if (user == null) {
                return;
            }
            if (user.isFollowed()) {
                followService.unfollow(userId);
            } else {
                followService.follow(userId);
            }
        } else if (view == binding.fabChat) {
            callbacks.openMessages(userId, user != null ? user.getBio() : null);
        } else if (view == binding.fabGames) {
            callbacks.openSelectGame(userId);
        } else if (view == binding.followersSeeAll) {
            callbacks.openFollowers(userId);
        } else if (view == binding.followingSeeAll) {
            callbacks.openFollowings(userId);
        } else if (view == binding.interestsSeeAll) {
            callbacks.openInterests(userId);
        } else if (view == binding.photosSeeAll) {
            callbacks.openGallery(userId);
        } else if (view == binding.gameSummaryDetails) {
            callbacks.openStatistics(userId);
        } else if (view == binding.icFbShare && user != null) {
            // The dialog shares one less than the level it is given.
            LevelUpDialogFragment.newInstance(String.valueOf(user.getLevel() + 1), 0)
                    .show(getFragmentManager(), LevelUpDialogFragment.class.getCanonicalName());
        }
    }

    public void onFollowersClick(View view) {
        if (getCallbacks() != null) {
            getCallbacks().openFollowers(userId);
        }
    }

    public void onProfileActionClick(View view) {
        if (getCallbacks() != null) {
            getCallbacks().openStatistics(userId);
        }
    }

    /** Shows the gender request of the own profile again. */
    public void showGenderDialog(View view) {
        binding.genderRequestView.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideGenderRequest(View view, String gender) {
        // The gender goes to the job first; the local row is then updated and saved, so the stored
        // user holds it without waiting for the server.
        userActions.openProfile(gender);
        binding.genderRequestView.getRoot().setVisibility(View.GONE);
        if (user != null) {
            user.setGender(gender);
            user.save();
        }
    }

    public void transitionBack(View view) {
        getFragmentManager().popBackStack();
    }

    /** A follower or following: the view's tag is the user id. */
    public void transitionToPhoto(View view) {
        if (getCallbacks() != null && view.getTag() != null) {
            getCallbacks().openProfile((String) view.getTag(), view);
        }
    }

    /** A photo cell: the view's tag is the photo id; the cell without a photo opens the gallery. */
    public void transitionToProfilePhoto(View view) {
        if (getCallbacks() == null) {
            return;
        }
        if (view.getTag() == null) {
            getCallbacks().openGallery(userId);
        } else {
            getCallbacks().openPhoto(userId, (String) view.getTag(), view);
        }
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        // Every loader is returned as Loader<Object> so one callbacks implementation serves all
        // ids; the raw casts hide their real result types, which onLoadFinished casts back by id.
        switch (id) {
            case PROFILE:
                return new ProfileLoader(getContext(), userId);
            case FOLLOWERS:
                return (Loader) new FollowersLoader(getContext(), userId);
            case FOLLOWINGS:
                return (Loader) new FollowingsLoader(getContext(), userId);
            case INTERESTS:
                return (Loader) new InterestsLoader(getContext(), userId);
            case PHOTOS:
                return new PhotosLoader(getContext(), userId);
            default:
                return new StatisticsLoader(getContext(), userId);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onLoadFinished(Loader<Object> loader, Object data) {
        switch (loader.getId()) {
            case PROFILE:
                user = (User) data;
                binding.setCurrentProfile(user);
                // A null result clears the header and leaves the follow state false.
                binding.setFollowing(user != null && user.isFollowed());
                if (getActivity() != null) {
                    // Recomputes the menu from the new user; skipped when the fragment has no
                    // activity.
                    getActivity().supportInvalidateOptionsMenu();
                }
                break;
            case FOLLOWERS:
                binding.setFollowers((List<User>) data);
                break;
            case FOLLOWINGS:
                binding.setFollowings((List<User>) data);
                break;
            case INTERESTS:
                binding.setLikes((List<Interest>) data);
                break;
            case PHOTOS:
                binding.setPhotos((List<Photo>) data);
                // Clearing before adding keeps the pager equal to the latest list instead of
                // appending to the old one.
                photoAdapter.clearItems();
                photoAdapter.addItems((List<Photo>) data);
                photoAdapter.notifyDataSetChanged();
                break;
            default:
                // The summary shows the most played game and the count of all games.
                List<Statistics> statistics = (List<Statistics>) data;
                Statistics top = null;
                int total = 0;
                // Counts 3, 7 and 7 give a total of 17 and keep the first 7 as top, since only a
                // strictly larger count replaces top; an empty list leaves top null and total 0.
                for (Statistics s : statistics) {
                    total += s.getTotalCount();
                    if (top == null || s.getTotalCount() > top.getTotalCount()) {
                        top = s;
                    }
                }
                // The full list, the top entry and the total go to setUsers, setUser and setLevel
                // respectively.
                binding.setUsers(statistics);
                binding.setUser(top);
                binding.setLevel(total);
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileLoaded(UserFlag flag) {
        // Stops the swipe spinner on either outcome.
        binding.content.setRefreshing(false);
        if (flag.isEnabled()) {
            // On success the header is read again; on failure the shown data stays and only a
            // message appears.
            getLoaderManager().restartLoader(PROFILE, null, this);
        } else {
            Snackbar.make(binding.getRoot(), R.string.profile_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserNotFound(ProfileKey key) {
        // Only the id this fragment shows closes it; events for other users are ignored.
        if (userId.equals(key.getKey())) {
            getFragmentManager().popBackStack();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowed(FollowResult result) {
        // Follow and unfollow outcomes share one path, keyed on getSuccess and getFollowing
        // respectively.
        onFollowChanged(result.getSuccess());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnfollowed(FollowStatusEvent event) {
        onFollowChanged(event.getFollowing());
    }

    private void onFollowChanged(boolean success) {
        // Both loaders restart even on failure, so the header and the follower list show again
        // what the database holds.
        getLoaderManager().restartLoader(PROFILE, null, this);
        getLoaderManager().restartLoader(FOLLOWERS, null, this);
        if (!success) {
            Snackbar.make(binding.getRoot(), R.string.following_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowingLoaded(FollowingsLoadEvent event) {
        // Only successful refreshes restart the loader; after a failure the section keeps its
        // current data without a message, and the handlers below behave the same.
        if (event.isSuccess()) {
            getLoaderManager().restartLoader(FOLLOWINGS, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowerLoaded(FollowersLoadedEvent event) {
        if (event.getSuccess()) {
            getLoaderManager().restartLoader(FOLLOWERS, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInterestsLoaded(LikesLoadedEvent event) {
        if (event.isSuccess()) {
            getLoaderManager().restartLoader(INTERESTS, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotosLoaded(PhotosLoadedEvent event) {
        if (event.isSuccess()) {
            getLoaderManager().restartLoader(PHOTOS, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsLoaded(LabeledFlag event) {
        if (event.isChecked()) {
            getLoaderManager().restartLoader(STATISTICS, null, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserBlocked(ProfileUpdate event) {
        // Restarting PROFILE refreshes isBlocked and, through onLoadFinished, the block and
        // unblock menu entries.
        getLoaderManager().restartLoader(PROFILE, null, this);
        Snackbar.make(binding.getRoot(), event.isEnabled() ? R.string.block_success : R.string.block_error,
                Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUnblocked(UnblockUserEvent event) {
        getLoaderManager().restartLoader(PROFILE, null, this);
        Snackbar.make(binding.getRoot(), event.isSuccess() ? R.string.unblock_success : R.string.unblock_error,
                Snackbar.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserReported(ReportUserEvent event) {
        // A report changes nothing shown, so no loader is restarted.
        Snackbar.make(binding.getRoot(), event.isSuccess() ? R.string.report_success : R.string.report_error,
                Snackbar.LENGTH_SHORT).show();
    }
}
