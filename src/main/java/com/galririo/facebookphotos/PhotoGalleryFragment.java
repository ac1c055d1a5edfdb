/*
 * Shows one user's stored photos in a three-column staggered grid and lets the viewer refresh, add
 * or open photos. onStart wires everything up: it subscribes to the event bus, starts loader 0 for
 * the photo list and loader 1 for the profile, and queues a LoadPhotoJob through
 * PhotoJobScheduler. onStop undoes the subscription and the loaders. Background jobs report back
 * only through events, and the success handlers restart loader 0 so the grid reads the database
 * again. Camera and picker results come back by request code in onActivityResult, and the pending
 * camera URI survives recreation through the saved state.
 */
package com.galririo.facebookphotos;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.transition.TransitionInflater;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.IntentUtils;
import com.galririo.common.view.BaseFragment2;
import com.galririo.databinding.FragmentPhotosBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhotoGalleryFragment extends BaseFragment2 implements LoaderManager.LoaderCallbacks<List<Photo>>,
        SwipeRefreshLayout.OnRefreshListener, AddPhotoDialog.AddPhotoListener {
    EventBus eventBus;
    PhotoJobScheduler photoJobs;
    AnalyticsTracker analytics;
    private FragmentPhotosBinding binding;
    private String userId;
    private PhotosAdapter adapter;
    Lazy<String> userIdProvider;
    private Uri photoUri;
    private ProfileLoaderCallbacks profileLoaderCallbacks;

    /**
     * Separate callbacks for the profile loader (id 1), because the fragment itself already
     * implements the callbacks for the photo list.
     */
    private class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<User> {
        @Override
        public Loader<User> onCreateLoader(int id, Bundle args) {
            return new ProfileLoader(getContext(), userId);
        }

        @Override
        public void onLoadFinished(Loader<User> loader, User data) {
            binding.setUser(data);
        }

        @Override
        public void onLoaderReset(Loader<User> loader) {
        }
    }

    /**
     * The user id goes into the arguments Bundle rather than a constructor, because arguments are
     * kept when the fragment is recreated.
     */
    public static PhotoGalleryFragment newInstance(String userId) {
        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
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
        // When arguments exist but hold no user_id, the gallery falls back to the id from
        // userIdProvider.
        if (getArguments() != null) {
            this.userId = getArguments().getString("user_id");
            if (this.userId == null) {
                this.userId = this.userIdProvider.get();
            }
        }
        // The adapter gets the injected id, not the viewed userId; it compares this id with each
        // photo's owner when a photo is tapped.
        this.adapter = new PhotosAdapter(getCallbacks(), this.userIdProvider.get());
        this.profileLoaderCallbacks = new ProfileLoaderCallbacks();
        // android.transition classes need API 19, hence the KITKAT check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setExitTransition(TransitionInflater.from(getContext()).inflateTransition(R.transition.photo_pager_return_transition));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPhotosBinding.inflate(inflater, container, false);
        this.binding.swipe.setOnRefreshListener(this);
        this.binding.list.setAdapter(this.adapter);
        // Three spans, and orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        this.binding.list.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        return this.binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setToolbar(this.binding.toolbar);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the camera target URI, so a capture result that arrives after recreation still
        // knows which file to upload.
        if (savedInstanceState != null) {
            String photoUriString = savedInstanceState.getString("photo_uri");
            if (photoUriString != null) {
                this.photoUri = Uri.parse(photoUriString);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop limits the subscriber methods, which use
        // binding, to the time the fragment is started. EventBus rejects a second register of the
        // same subscriber, so the pair must stay balanced.
        this.eventBus.register(this);
        // initLoader reuses an existing loader with the same id, but both loaders are destroyed in
        // onStop, so each start builds fresh ones.
        getLoaderManager().initLoader(0, null, this);
        getLoaderManager().initLoader(1, null, this.profileLoaderCallbacks);
        // Queues a LoadPhotoJob for the viewed user id on every start, just as onRefresh does.
        this.photoJobs.setProfilePhoto(this.userId);
    }

    @Override
    public void onStop() {
        super.onStop();
        this.eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analytics.trackScreen("Gallery");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending camera URI is saved; when it is null, nothing is written.
        if (this.photoUri != null) {
            outState.putString("photo_uri", this.photoUri.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1339: camera capture into photoUri, 1337: image picked from the gallery
        if (requestCode == 1339) {
            // -1 is Activity.RESULT_OK, so a cancelled capture uploads nothing.
            if (resultCode == -1) {
                this.photoJobs.uploadPhoto(this.photoUri);
            }
        } else if (requestCode != 1337) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == -1) {
            this.photoJobs.uploadPhoto(data.getData());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The add-photo menu appears only when the viewed id equals the injected id.
        if (this.userId.equals(this.userIdProvider.get())) {
            inflater.inflate(R.menu.photos, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_photo) {
            AddPhotoDialog dialog = AddPhotoDialog.newInstance();
            // Setting the target fragment lets the dialog reach this fragment as its
            // AddPhotoListener.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), AddPhotoDialog.class.getCanonicalName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        this.photoJobs.setProfilePhoto(this.userId);
    }

    @Override
    public void onRemovePhoto() {
        // Keeps the URI returned for request 1339; onActivityResult uploads that URI once the
        // capture succeeds.
        this.photoUri = IntentUtils.takePhoto(this, 1339);
    }

    @Override
    public void onChoosePhoto() {
        // The picked image comes back as the result intent's data under request 1337.
        IntentUtils.pickImage(this, 1337);
    }

    @Override
    public void onTakePhoto() {
        // Nothing happens when getCallbacks returns null.
        EventLogger listener = getCallbacks();
        if (listener != null) {
            listener.openFacebookPhotos();
        }
    }

    @Override
    public Loader<List<Photo>> onCreateLoader(int id, Bundle args) {
        return new LocalPhotosLoader(getContext(), this.userId);
    }

    @Override
    public void onLoadFinished(Loader<List<Photo>> loader, List<Photo> data) {
        // Stops the refresh spinner whatever the result, since refreshes and event-driven reloads
        // both end here.
        this.binding.swipe.setRefreshing(false);
        // The adapter never notifies on its own, so the list is cleared, refilled and then
        // notified in that order; a null result leaves it empty.
        this.adapter.clearPhotos();
        if (data != null) {
            this.adapter.addPhotos(data);
        }
        this.adapter.notifyDataSetChanged();
        this.binding.setUserName(this.userIdProvider.get());
    }

    @Override
    public void onLoaderReset(Loader<List<Photo>> loader) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotosLoaded(PhotosLoadedEvent event) {
        if (event.isSuccess()) {
            // Restarting makes the loader query again instead of handing back its last result.
            getLoaderManager().restartLoader(0, null, this);
        } else {
            this.binding.swipe.setRefreshing(false);
            // Duration -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(this.binding.getRoot(), R.string.photos_error, -1).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoDeleted(PhotoEvent event) {
        // PhotoDeleteJob posts success when it hides the photo locally, so this snackbar and
        // reload come before the server has answered.
        if (event.isSuccess()) {
            Snackbar.make(this.binding.getRoot(), R.string.delete_photo_success, -1).show();
            getLoaderManager().restartLoader(0, null, this);
            return;
        }
        Snackbar.make(this.binding.getRoot(), R.string.delete_photo_error, -1).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoUploaded(PhotoUploadedEvent event) {
        if (!event.isSuccess()) {
            Snackbar.make(this.binding.getRoot(), R.string.photo_upload_failed, -1).show();
        }
        // Reloads in both cases, because PhotoUploadJob adds a placeholder row when it is enqueued
        // and removes it on success or cancel.
        getLoaderManager().restartLoader(0, null, this);
    }
}
