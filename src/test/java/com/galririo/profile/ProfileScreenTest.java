/*
 * Opens u3's profile in MainActivity while u1 is signed in, and checks that follow, block, report,
 * the lists, the gallery, the photo pager and the gender choice change both the screen and the
 * server's store. setUp registers a job callback whose running set holds the ids of jobs added but
 * not yet done, and the waits use it before any click. open polls the fragment manager for a
 * fragment tagged with a class's canonical name plus a suffix, usually a user id.
 */
package com.galririo.profile;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;
import com.galririo.App;
import com.galririo.R;
import com.galririo.databinding.AbstractFollowingsBinding;
import com.galririo.databinding.FragmentFacebookPhotosBinding;
import com.galririo.databinding.FragmentFollowersBinding;
import com.galririo.databinding.FragmentPhotoBinding;
import com.galririo.databinding.FragmentPhotosBinding;
import com.galririo.databinding.NavigationBinding;
import com.galririo.databinding.ProfileFragmentBinding;
import com.galririo.facebookphotos.FacebookPhotosFragment;
import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoFragment;
import com.galririo.facebookphotos.PhotoGalleryFragment;
import com.galririo.friends.FollowersFragment;
import com.galririo.friends.FollowingsFragment;
import com.galririo.main.MainActivity;
import com.galririo.main.MainFragment;
import com.galririo.navigation.NavigationPresenter;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import server.ApiServer;

/**
 * The profile screen of u3 as MainActivity opens it for u1, its followers and followings lists, and
 * u1's gallery, against the REST server stand-in; each action goes through the app's own jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    private ApiServer server;
    private MainActivity activity;
    private ProfileFragment profile;
    private ProfileFragmentBinding binding;
    /**
     * A concurrent set, since the job callbacks and the test's polling need not run on the same
     * thread.
     */
    private final Set<String> running = ConcurrentHashMap.newKeySet();

    @Before
    public void setUp() throws Exception {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
        App app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        // An explicit account holding a fresh server session as its login token signs u1 in
        // without the welcome screen.
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
        // The callback is added before MainActivity starts, so the jobs the opening screens
        // enqueue are counted as well.
        app.getComponent().getJobManager().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobAdded(Job job) {
                running.add(job.getId());
            }

            @Override
            public void onDone(Job job) {
                running.remove(job.getId());
            }
        });
        activity = Robolectric.setupActivity(MainActivity.class);
        // openProfile adds ProfileFragment under its canonical name plus the user id, which is the
        // tag open polls for.
        activity.openProfile("u3", null);
        profile = (ProfileFragment) open(ProfileFragment.class, "u3");
        binding = DataBindingUtil.getBinding(profile.getView());
        // FetchProfileJob's data, and no job of the opening screens left to write over a click's change
        await(() -> running.isEmpty() && "Moscow".equals(binding.location.getText().toString()) ? true : null);
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        server.stop();
        com.raizlabs.android.dbflow.config.FlowManager.destroy();   // the next test's database starts empty
    }

    @Test
    public void followUnfollowBlockUnblockAndReportFromTheScreen() throws Exception {
        // Each click toggles the follow state. Every wait needs both the store and the bound
        // profile, so the screen holds the server's result before the next click.
        binding.fabfollow.performClick();
        await(() -> server.store.followings("u1").contains("u3") && binding.getCurrentProfile().isFollowed() ? true : null);
        binding.fabfollow.performClick();
        await(() -> !server.store.followings("u1").contains("u3") && !binding.getCurrentProfile().isFollowed() ? true : null);

        // The expected blocked field is exactly [u3], compared by JsonArray equality with u1's
        // stored value.
        JsonArray blocked = new JsonArray();
        blocked.add("u3");
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.block_user_action));
        await(() -> blocked.equals(server.store.users.get("u1").get("blocked")) && binding.getCurrentProfile().isBlocked() ? true : null);
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.unblock_user_action));
        await(() -> server.store.users.get("u1").getAsJsonArray("blocked").size() == 0 && !binding.getCurrentProfile().isBlocked() ? true : null);
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.report_user_action));
        // await returns the reports element once it exists. The first report is then compared as a
        // JSON string, so its field order matters.
        await(() -> server.store.users.get("u3").get("reports"));
        assertEquals("{\"reporter\":\"u1\",\"type\":\"profile\"}", server.store.users.get("u3").getAsJsonArray("reports").get(0).toString());
    }

    @Test
    public void followShowsInTheFollowersListAndTheFollowingsListOpens() throws Exception {
        binding.fabfollow.performClick();
        await(() -> server.store.followings("u1").contains("u3") ? true : null);
        binding.followersSeeAll.performClick();
        FragmentFollowersBinding followers = DataBindingUtil.getBinding(open(FollowersFragment.class, "u3").getView());
        // The total count confirms the loaded data, and the child count confirms that the
        // RecyclerView laid out a row.
        await(() -> followers.getTotalCount() == 1 && followers.list.getChildCount() == 1 ? true : null); // the row is drawn

        // Popping back recreates ProfileFragment's view. The binding is fetched again and its
        // pending bindings executed, so the new view is current before it is clicked.
        activity.getSupportFragmentManager().popBackStackImmediate();
        ProfileFragmentBinding back = DataBindingUtil.getBinding(profile.getView()); // a new view
        back.executePendingBindings();
        back.followingSeeAll.performClick();
        AbstractFollowingsBinding followings = DataBindingUtil.getBinding(open(FollowingsFragment.class, "u3").getView());
        await(() -> followings.getFollowCount() == 1 && followings.list.getChildCount() == 1 ? true : null); // u3 follows u1
    }

    @Test
    public void ownProfileOpensFromTheProfileTabAtItsLevel() throws Exception {
        // The level is set on the server before the own profile opens, so the fetched profile
        // shows 3.
        server.store.users.get("u1").addProperty("level", 3); // u1 has 2 followers and 1 following
        // Popping u3's profile returns to MainFragment. Idling lets the pop complete before its
        // child tabs are searched.
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment main = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getCanonicalName());
        // The tab implementing NavigationPresenter carries the image whose click opens u1's own
        // profile.
        for (Fragment tab : main.getChildFragmentManager().getFragments()) {
            if (tab instanceof NavigationPresenter) DataBindingUtil.<NavigationBinding>getBinding(tab.getView()).image.performClick();
        }
        ProfileFragmentBinding own = DataBindingUtil.getBinding(open(ProfileFragment.class, "u1").getView());
        await(() -> "3".equals(own.textLevelNumber.getText().toString()) ? true : null);
        // Sharing opens LevelUpDialogFragment, which is tagged with an empty suffix.
        own.icFbShare.performClick();
        Fragment levelUp = open(LevelUpDialogFragment.class, "");
        assertEquals("4", levelUp.getArguments().getString("level")); // the dialog shares one less
    }

    @Test
    public void photoPickedInTheGalleryIsUploadedAndShown() throws Exception {
        // A 4×4 PNG is registered with the shadow content resolver under the picked URI. This is
        // what the gallery reads for the upload.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.example.picker/7");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        activity.openGallery("u1");
        Fragment gallery = open(PhotoGalleryFragment.class, "u1");
        // Delivers the picker's result directly with request code 1337 and result -1
        // (Activity.RESULT_OK), carrying the picked URI.
        gallery.onActivityResult(1337, -1, new Intent().setData(picked));
        await(() -> server.store.users.get("u1").getAsJsonArray("photos").size() == 1 ? true : null);
        // The URL the server recorded for the upload is fetched over HTTP to inspect the bytes it
        // serves.
        String url = server.store.users.get("u1").getAsJsonArray("photos").get(0).getAsJsonObject().get("url").getAsString();
        try (java.io.InputStream served = new java.net.URL(url).openStream()) {
            byte[] jpeg = served.readAllBytes();   // the gallery's URL serves the upload, the app's JPEG whole
            // Formats the first two and last two bytes as hex. FFD8 and FFD9 are the JPEG start
            // and end markers, so a PNG passed through unconverted fails here.
            assertEquals("ffd8 ffd9", String.format("%02x%02x %02x%02x", jpeg[0], jpeg[1], jpeg[jpeg.length - 2], jpeg[jpeg.length - 1]));
        }
        RecyclerView list = DataBindingUtil.<FragmentPhotosBinding>getBinding(gallery.getView()).list;
        // The adapter count and the laid-out children must both reach one, which shows the gallery
        // list refreshed after the upload.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1 ? true : null);
    }

    @Test
    public void photoScreenOpensAtAStoredPhotoWithoutAProfileFlag() throws Exception {
        User owner = new User();
        owner.setUserId("u1");
        Photo photo = new Photo();   // is_profile_photo null
        photo.setPhotoId("p1");
        photo.setProfile(owner);
        // Saved straight into the local database, so the pager can find the photo in storage.
        photo.save();
        activity.openPhoto("u1", "p1", null);
        // PhotoFragment's tag suffix joins the user id and the photo id with a pipe.
        ViewPager pager = DataBindingUtil.<FragmentPhotoBinding>getBinding(open(PhotoFragment.class, "u1|p1").getView()).viewPager;
        await(() -> pager.getAdapter().getCount() == 1 ? true : null);
    }

    @Test
    public void facebookPhotosScreenOfAUserWithoutFacebookPhotosLeavesItsWaitingState() throws Exception {
        // An empty fb_photos list on the server means the sync finds nothing to pick.
        server.store.users.get("u1").add("fb_photos", new JsonArray());
        activity.openFacebookPhotos();
        FragmentFacebookPhotosBinding photos = DataBindingUtil.getBinding(open(FacebookPhotosFragment.class, "").getView());
        await(() -> photos.swipe.getVisibility() == View.GONE ? true : null);   // refreshing false: synced, none to pick
    }

    @Test
    public void theLaterOfTwoQueuedGenderChoicesReachesTheServer() throws Exception {
        activity.openProfile("u1", null);
        ProfileFragmentBinding own = DataBindingUtil.getBinding(open(ProfileFragment.class, "u1").getView());
        JobManager jobs = ((App) RuntimeEnvironment.getApplication()).getComponent().getJobManager();
        // With the job manager stopped, both gender clicks are queued before either runs. After
        // start, the server must end with the later choice, male.
        jobs.stop();
        own.genderRequestView.femaleButton.performClick();
        own.genderRequestView.maleButton.performClick();
        jobs.start();
        await(() -> "male".equals(server.store.users.get("u1").get("gender").getAsString()) ? true : null);
    }

    private Fragment open(Class<?> type, String suffix) throws Exception {
        // Fragments are added asynchronously after an open call, so this retries until the tag is
        // found.
        return await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getCanonicalName() + suffix));
    }
}
