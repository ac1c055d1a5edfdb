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
import com.galririo.common.view.BaseFragment;
import com.galririo.databinding.FragmentPhotosBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;

import dagger.Lazy;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Gallery for one user's photos; refreshes the list from the local database whenever upload,
 * delete or load events arrive.
 */
public class PhotoGalleryFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<List<Photo>>,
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

    private class ProfileLoaderCallbacks implements LoaderManager.LoaderCallbacks<User> {
        @Override
        public Loader<User> a(int id, Bundle args) {
            // Built from userId at loader creation, so userId must be set in onCreate first.
            return new ProfileLoader(l(), userId);
        }

        @Override
        public void a(Loader<User> loader, User data) {
            binding.setUser(data);
        }

        @Override
        public void a(Loader<User> loader) {
        }
    }

    public static PhotoGalleryFragment newInstance(String userId) {
        PhotoGalleryFragment fragment = new PhotoGalleryFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        fragment.g(args);
        return fragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        getComponent().inject(this);
        // Opts this fragment into the options menu so the add-photo item can appear.
        f(true);
        if (i() != null) {
            this.userId = i().getString("user_id");
            // No user_id argument means the viewer's own gallery.
            if (this.userId == null) {
                this.userId = this.userIdProvider.b();
            }
        }
        // The adapter gets the viewer's id, not the gallery owner's, because it checks whether a
        // tapped photo belongs to the viewer.
        this.adapter = new PhotosAdapter(getCallbacks(), this.userIdProvider.b());
        this.profileLoaderCallbacks = new ProfileLoaderCallbacks();
        if (Build.VERSION.SDK_INT >= 19) {
            c(TransitionInflater.from(l()).inflateTransition(R.transition.photo_pager_return_transition));
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentPhotosBinding.inflate(inflater, container, false);
        this.binding.swipe.setOnRefreshListener(this);
        this.binding.list.setAdapter(this.adapter);
        this.binding.list.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        return this.binding.e();
    }

    @Override
    public void onViewReady() {
        setToolbar(this.binding.toolbar);
    }

    /**
     * Restores the camera output URI, which would otherwise be lost if the activity is recreated
     * while the camera app is open.
     */
    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        if (savedInstanceState != null) {
            String photoUriString = savedInstanceState.getString("photo_uri");
            if (photoUriString != null) {
                this.photoUri = Uri.parse(photoUriString);
            }
        }
    }

    @Override
    public void C_() {
        super.C_();
        // Registers for events before loaders start so a result posted during the refresh below is
        // not missed.
        this.eventBus.a(this);
        // Loader 0 reads photos, loader 1 the profile; the same ids are destroyed in onStop and
        // restarted by the event handlers.
        y().a(0, null, this);
        y().a(1, null, this.profileLoaderCallbacks);
        this.photoJobs.setProfilePhoto(this.userId);
    }

    @Override
    public void f() {
        super.f();
        // Unregisters to match onStart; events arriving while stopped are dropped.
        this.eventBus.b(this);
        y().a(0);
        y().a(1);
    }

    @Override
    public void A() {
        super.A();
        this.analytics.trackScreen("Gallery");
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        if (this.photoUri != null) {
            outState.putString("photo_uri", this.photoUri.toString());
        }
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        // 1339: camera capture into photoUri, 1337: image picked from the gallery
        if (requestCode == 1339) {
            // -1 is the platform's success result code; a cancelled capture uploads nothing.
            if (resultCode == -1) {
                this.photoJobs.uploadPhoto(this.photoUri);
            }
        } else if (requestCode != 1337) {
            super.a(requestCode, resultCode, data);
        } else if (resultCode == -1) {
            // data carries the picked image's URI only on success, which is why it is read inside
            // this branch.
            this.photoJobs.uploadPhoto(data.getData());
        }
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        // Only the gallery owner gets the add-photo menu.
        if (this.userId.equals(this.userIdProvider.b())) {
            inflater.inflate(R.menu.photos, menu);
        }
    }

    @Override
    public boolean a(MenuItem item) {
        if (item.getItemId() == R.id.add_photo) {
            AddPhotoDialog dialog = AddPhotoDialog.newInstance();
            // Target request code 0 routes the dialog's choice back to this fragment's listener
            // methods.
            dialog.a(this, 0);
            dialog.a(o(), AddPhotoDialog.class.getCanonicalName());
            return true;
        }
        return super.a(item);
    }

    @Override
    public void a() {
        this.photoJobs.setProfilePhoto(this.userId);
    }

    @Override
    public void onRemovePhoto() {
        // The returned URI is where the camera writes the image; it is kept for the upload and
        // saved across recreation.
        this.photoUri = IntentUtils.takePhoto(this, 1339);
    }

    @Override
    public void onChoosePhoto() {
        IntentUtils.pickImage(this, 1337);
    }

    @Override
    public void onTakePhoto() {
        EventLogger listener = getCallbacks();
        if (listener != null) {
            listener.reset();
        }
    }

    @Override
    public Loader<List<Photo>> a(int id, Bundle args) {
        return new LocalPhotosLoader(l(), this.userId);
    }

    @Override
    public void a(Loader<List<Photo>> loader, List<Photo> data) {
        this.binding.swipe.setRefreshing(false);
        // Clears before adding so a reload replaces rather than appends; a null result leaves the
        // list empty.
        this.adapter.clearPhotos();
        if (data != null) {
            this.adapter.addPhotos(data);
        }
        this.adapter.d();
        this.binding.setUserName(this.userIdProvider.b());
    }

    @Override
    public void a(Loader<List<Photo>> loader) {
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onPhotosLoaded(PhotosLoadedEvent event) {
        if (event.isSuccess()) {
            // Restarts rather than inits, because init would hand back the cached list instead of
            // rereading the database.
            y().b(0, null, this);
        } else {
            Snackbar.a(this.binding.e(), R.string.photos_error, -1).b();
        }
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onPhotoDeleted(PhotoEvent event) {
        if (event.isSuccess()) {
            Snackbar.a(this.binding.e(), R.string.delete_photo_success, -1).b();
            y().b(0, null, this);
            return;
        }
        Snackbar.a(this.binding.e(), R.string.delete_photo_error, -1).b();
    }

    @Subscribe(a = ThreadMode.MAIN)
    public void onPhotoUploaded(PhotoUploadedEvent event) {
        if (!event.isSuccess()) {
            Snackbar.a(this.binding.e(), R.string.photo_upload_failed, -1).b();
        }
        // Reloads even after a failure, since the failed upload's placeholder row has been
        // removed.
        y().b(0, null, this);
    }
}
