/*
 * Shows a user's photos in a swipeable pager, starting at a given photo, with menu actions that
 * depend on whether the viewed user is the current user. Photos come from a PhotosLoader started
 * in onStart. When they arrive, the pager jumps to photoId and the profile photo id is recorded.
 * Both fields drive the menu, which is rebuilt on every load and page change. Menu actions hand
 * work to job schedulers or a delete dialog, and bus events then show a snackbar or close the
 * screen.
 */
package com.galririo.facebookphotos;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.view.BaseFragment2;
import com.galririo.common.view.TransitionListener;
import com.galririo.databinding.FragmentPhotoBinding;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.ReportUserEvent;

import java.util.List;

import dagger.Lazy;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<Photo>>, ViewPager.OnPageChangeListener {

    public static final String SCREEN_NAME = "Photo";
    private static final String USER_ID = "user_id";
    private static final String PHOTO_ID = "photo_id";

    private String userId;
    /**
     * Id of the photo to show or currently shown; it is updated on each page selection and saved
     * across recreation.
     */
    private String photoId;

    EventBus eventBus;
    PhotoJobScheduler photoJobScheduler;
    Lazy<ProfileJobScheduler> profileJobScheduler;
    Lazy<String> currentUserId;
    AnalyticsTracker analyticsTracker;

    private FragmentPhotoBinding binding;
    private PhotoPagerAdapter adapter;
    /**
     * Id of the last photo in the loaded list flagged as the profile photo, or null until one is
     * found; it hides the delete action for that photo.
     */
    private String profilePhotoId;

    public static PhotoFragment newInstance(String userId, String photoId) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(USER_ID, userId);
        bundle.putString(PHOTO_ID, photoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getComponent().inject(this);

        if (getArguments() != null) {
            userId = getArguments().getString(USER_ID);
            photoId = getArguments().getString(PHOTO_ID);
        }

        // A saved page wins over the argument, so recreation returns to the photo last swiped to
        // rather than the one first opened.
        if (savedInstanceState != null) {
            photoId = savedInstanceState.getString(PHOTO_ID);
        }

        setHasOptionsMenu(true);

        // On Lollipop and later the background turns black only after the shared-element enter
        // transition ends, so the black backdrop appears once the shared element has finished
        // moving in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TransitionInflater inflater = TransitionInflater.from(getContext());
            Transition enterTransition = inflater.inflateTransition(R.transition.photo_pager_enter_transition);
            enterTransition.addListener(new TransitionListener() {
                @Override public void onTransitionEnd(Transition transition) {
                    binding.rlPhotoFragment.setBackgroundResource(android.R.color.black);
                }
            });
            setSharedElementEnterTransition(enterTransition);
            setReturnTransition(inflater.inflateTransition(R.transition.photo_pager_return_transition));
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPhotoBinding.inflate(inflater, container, false);

        adapter = new PhotoPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);

        ViewCompat.setTransitionName(binding.rlPhotoFragment, "profile_photo_enter");

        // Without an enter transition, on older platforms or in a restored fragment, nothing else
        // would set the black background, so it is set here at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || savedInstanceState != null) {
            binding.rlPhotoFragment.setBackgroundResource(android.R.color.black);
        }

        return binding.getRoot();
    }

    /**
     * Registering on the bus and starting loader 0 here, and undoing both in onStop(), keeps events and
     * reloads to when the fragment is visible.
     */
    @Override public void onStart() {
        super.onStart();
        eventBus.register(this);
        getLoaderManager().initLoader(0, null, this);
    }

    @Override public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        // Destroying the loader means the next onStart builds a fresh PhotosLoader and reloads the
        // list.
        getLoaderManager().destroyLoader(0);
    }

    @Override public void onResume() {
        super.onResume();
        analyticsTracker.trackScreen(SCREEN_NAME);
    }

    @Override public void onViewReady() {
        setToolbar(binding.viewPagerToolbar);
        ActionBar actionBar = ((android.support.v7.app.AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoId != null) {
            outState.putString(PHOTO_ID, photoId);
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu, and userId must be non-null here. Example: the
     * current user views their own photos with profilePhotoId "p1". On page "p2", delete and
     * make-profile show and report hides; on page "p1", delete hides. Viewing another user shows
     * only report.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.photo, menu);

        boolean me = userId.equals(currentUserId.get());
        menu.findItem(R.id.delete_photo_action).setVisible(me && profilePhotoId != null && !profilePhotoId.equals(photoId));
        menu.findItem(R.id.make_profile_photo_action).setVisible(me);
        menu.findItem(R.id.report_photo_action).setVisible(!me);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Reads the id from the pager's current page rather than the photoId field; this local
        // hides that field inside the method.
        String photoId = adapter.getPhotoId(binding.viewPager.getCurrentItem());

        switch (item.getItemId()) {
            case R.id.make_profile_photo_action:
                photoJobScheduler.addPhotoForUser(photoId);
                return true;
            case R.id.delete_photo_action:
                DeletePhotoDialog.newInstance(photoId)
                        .show(getFragmentManager(), null);
                return true;
            case R.id.report_photo_action:
                profileJobScheduler.get().saveProfileField(userId, "photo");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    /**
     * Refreshes photoId from the pager's current item and rebuilds the menu, so delete visibility
     * follows the page now on screen. getActivity() is null once the fragment is detached, hence
     * the check.
     */
    @Override public void onPageSelected(int position) {
        photoId = adapter.getPhotoId(binding.viewPager.getCurrentItem());
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override public void onPageScrollStateChanged(int state) {
        // Do nothing
    }

    @Override public Loader<List<Photo>> onCreateLoader(int id, Bundle args) {
        return new PhotosLoader(getContext(), userId);
    }

    /**
     * Copies the list into the adapter, then jumps without animation to photoId. If that id is
     * absent or null, getPosition gives 0 and the first photo shows. The profile photo id is then
     * recomputed and the menu rebuilt to match.
     */
    @Override public void onLoadFinished(Loader<List<Photo>> loader, List<Photo> data) {
        adapter.setPhotos(data);
        binding.viewPager.setCurrentItem(adapter.getPosition(photoId), false);
        updateProfilePhotoId(data);
        Activity activity = getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override public void onLoaderReset(Loader<List<Photo>> loader) {
        // Do nothing
    }

    /**
     * Scans the whole list, so when several photos are flagged the last one wins, and a null flag
     * counts as false. If none is flagged, the previous value is kept and returned.
     */
    public String updateProfilePhotoId(List<Photo> data) {
        for (int i = 0; i < data.size(); i++) {
            if (Boolean.TRUE.equals(data.get(i).isProfilePhoto())) {
                profilePhotoId = data.get(i).getPhotoId();
            }
        }
        return profilePhotoId;
    }

    /**
     * Closes the pager only when the deleted photo is the one on screen; successful deletions of
     * other photos are ignored. Any failure shows a snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoDeleted(PhotoEvent event) {
        if (event.isSuccess()) {
            String currentPhotoId = adapter.getPhotoId(binding.viewPager.getCurrentItem());
            if (event.getPhotoId().equals(currentPhotoId)) {
                getFragmentManager().popBackStack();
            }
        } else {
            Snackbar.make(binding.getRoot(), R.string.delete_photo_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfilePhotoMade(ProfilePhotoEvent event) {
        if (event.isSuccess()) {
            Snackbar.make(binding.getRoot(), R.string.make_profile_photo_successful, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.make_profile_photo_error, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoReported(ReportUserEvent event) {
        if (event.isSuccess()) {
            Snackbar.make(binding.getRoot(), R.string.report_success, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(binding.getRoot(), R.string.report_error, Snackbar.LENGTH_SHORT).show();
        }
    }
}
