package com.galririo.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.galririo.App;
import com.galririo.injection.Suggestion;
import com.galririo.injection.SuggestionJobs;
import com.galririo.main.LocationService;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

/**
 * Discover, nearby and suggestions as user u1 (data/server.json): the app's jobs, posted as its
 * screens post them, fill the tables the screens' loaders read.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest {
    private ApiServer server;
    private App app;
    private SharedPreferences prefs;
    private DiscoverPresenter presenter;

    @Before
    public void setUp() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        presenter = new DiscoverPresenter(app.getComponent());
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        System.clearProperty("standin.location");
        server.stop();
        FlowManager.destroy();
    }

    @Test
    public void filterChangesTheDiscoverList() throws Exception {
        prefs.edit().putString("filter_gender_key", "male").commit();
        presenter.refresh();
        await(() -> ids(DiscoverItem.queryProfiles()).equals(List.of("u3")) ? true : null);

        prefs.edit().remove("filter_gender_key").putString("filter_country_key", "PT").commit();
        presenter.refresh();
        await(() -> ids(DiscoverItem.queryProfiles()).equals(List.of("u2")) ? true : null);
        assertTrue(prefs.getBoolean("discover_visible", true));
    }

    @Test
    public void forbiddenDiscoverIsHidden() throws Exception {
        server.store.users.get("u1").addProperty("faf_visibility", "none");
        presenter.refresh();
        await(() -> prefs.getBoolean("discover_visible", true) ? null : true);
        assertTrue(DiscoverItem.queryProfiles().isEmpty());
    }

    @Test
    public void nearbyListsUsersNearTheReportedPosition() throws Exception {
        System.setProperty("standin.location", "38.7,-9.1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildService(LocationService.class).create();
        await(() -> server.store.users.get("u1").get("lat").getAsDouble() == 38.7 ? true : null);

        presenter.updateLocation(38.7, -9.1);
        // u2 (Porto) is within reach of Lisbon; u3 has no position.
        await(() -> ids(NearbyRow.queryAll()).equals(List.of("u2")) ? true : null);
    }

    @Test
    public void suggestionsLoadAndVisitsAreReported() throws Exception {
        SuggestionJobs jobs = new SuggestionJobs(app.getComponent());
        jobs.refresh();
        // u1 already follows u2, so only u3 is suggested.
        await(() -> Suggestion.count() == 1 ? true : null);
        assertEquals("u3", Suggestion.getAll().get(0).getProfile().getUserId());

        jobs.recordVisit("u3");
        await(() -> server.store.users.get("u1").has("suggestions_visited") ? true : null);
        jobs.refresh();
        await(() -> Suggestion.count() == 0 ? true : null);
        assertFalse(server.store.users.get("u1").getAsJsonArray("suggestions_visited").isEmpty());
    }

    private static List<String> ids(List<User> users) {
        List<String> ids = new ArrayList<>();
        for (User user : users) ids.add(user.getUserId());
        return ids;
    }

    /** Waits up to 10 s for a non-null answer; the jobs run on the job queue's threads. */
    private static <T> T await(Callable<T> check) throws Exception {
        for (int i = 0; i < 100; i++) {
            T value = check.call();
            if (value != null) return value;
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }
}
