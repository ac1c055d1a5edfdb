/*
 * Tests the discover, nearby, friends and suggestion screens as u1. setUp starts an ApiServer from
 * data/server.json, adds a u1 account holding a fresh session token, calls onAccountRemoved and
 * builds a DiscoverPresenter on the App's component. Tests change the server's stored users or the
 * preferences, open MainActivity or call presenter and job methods, then poll with await until the
 * views or the tables show the result. find and shown walk fragment and view trees so assertions
 * can match on visible text. tearDown clears both system properties and destroys FlowManager, so
 * no location or database state carries over to the next test.
 */
package com.galririo.discover;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.App;
import com.galririo.R;
import com.galririo.databinding.DiscoverPagesBinding;
import com.galririo.friends.FriendsFragment;
import com.galririo.injection.Suggestion;
import com.galririo.injection.SuggestionFragment;
import com.galririo.injection.SuggestionJobs;
import com.galririo.main.LocationService;
import com.galririo.main.MainActivity;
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
import java.time.LocalDate;
import java.time.Period;

import server.ApiServer;

/**
 * Discover, nearby and suggestions as user u1 (data/server.json): the app's jobs, posted as its
 * screens post them, fill the tables, and the screens, opened from MainActivity, show them.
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
        // The account must exist before a token can be stored on it.
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        // newSession returns a token the server accepts for u1, so jobs are authenticated without
        // running a login job.
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        presenter = new DiscoverPresenter(app.getComponent());
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        // Cleared here because only some tests set it.
        System.clearProperty("standin.location");
        server.stop();
        FlowManager.destroy();
    }

    @Test
    public void discoverScreenShowsTheFilteredUsersThenNearbyAndFriendsTabs() throws Exception {
        // 38.7,-9.1 is the position the app will read as its location; the permission grant lets
        // it ask for it.
        System.setProperty("standin.location", "38.7,-9.1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        server.store.users.get("u2").addProperty("verify_level", 5);   // Ana is verified
        // commit writes synchronously, so the gender filter is in place before the activity reads
        // it.
        prefs.edit().putString("filter_gender_key", "male").putString("filter_gender_value", "Male").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_DISCOVER)).setup().get();
        DiscoverFragment discover = await(() -> find(main.getSupportFragmentManager(), DiscoverFragment.class));
        View list = discover.getView().findViewById(R.id.list);
        // With the male filter only Ivan is listed; Ana is absent, and the first card's verified
        // mark is hidden.
        await(() -> shown(list).contains("Ivan") ? true : null);
        assertFalse(shown(list).contains("Ana"));
        assertEquals(View.GONE, verifiedMark(list).getVisibility());

        prefs.edit().remove("filter_gender_key").remove("filter_gender_value").putString("filter_country_key", "PT").commit();
        // onFilterApplied reloads the list with the country filter PT in place of the gender
        // filter.
        discover.onFilterApplied();
        await(() -> shown(list).contains("Ana") && !shown(list).contains("Ivan") ? true : null);
        assertEquals(View.VISIBLE, verifiedMark(list).getVisibility());
        // Discover stays visible here, unlike in forbiddenDiscoverIsHidden.
        assertTrue(prefs.getBoolean("discover_visible", true));

        // Nearby lists u2 (Porto) near the stand-in's Lisbon; u3 has no position.
        main.findViewById(R.id.nearby).performClick();
        NearbyFragment nearby = await(() -> find(main.getSupportFragmentManager(), NearbyFragment.class));
        await(() -> shown(nearby.getView().findViewById(R.id.list)).contains("Ana") ? true : null);
        assertFalse(shown(nearby.getView()).contains("Ivan"));

        main.findViewById(R.id.friends).performClick();
        FriendsFragment friends = await(() -> find(main.getSupportFragmentManager(), FriendsFragment.class));
        // The label gives the age in years.
        int age = Period.between(LocalDate.parse("1993-11-20"), LocalDate.now()).getYears();
        // The trailing newline is how shown ends each text view, so the label must be exactly this
        // text and nothing more.
        await(() -> shown(friends.getView().findViewById(R.id.list)).contains("Ana Silva, " + age + "\n") ? true : null);
    }

    /** The mark beside the name in the list's first card (after the filter row). */
    private static View verifiedMark(View list) {
        // Child 0 is the filter row, so child 1 is the first card; the mark is the second child of
        // the second child of that card's first child.
        ViewGroup card = (ViewGroup) ((ViewGroup) list).getChildAt(1);
        return ((ViewGroup) ((ViewGroup) card.getChildAt(0)).getChildAt(1)).getChildAt(1);
    }

    @Test
    public void forbiddenDiscoverIsHidden() throws Exception {
        // Setting faf_visibility to none on u1's server record makes the next refresh hide
        // discover and store no profiles.
        server.store.users.get("u1").addProperty("faf_visibility", "none");
        presenter.refresh();
        // The default is true, so await ends only once false has really been written.
        await(() -> prefs.getBoolean("discover_visible", true) ? null : true);
        assertTrue(DiscoverItem.queryProfiles().isEmpty());
    }

    @Test
    public void locationServiceReportsThePosition() throws Exception {
        System.setProperty("standin.location", "38.7,-9.1");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Only create is called; the service sends the position to the server, where u1's lat
        // shows it.
        Robolectric.buildService(LocationService.class).create();
        await(() -> server.store.users.get("u1").get("lat").getAsDouble() == 38.7 ? true : null);
    }

    @Test
    public void suggestionScreenShowsTheSuggestedUserAndReportsTheVisit() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_DISCOVER)).setup().get();
        // u1 already follows u2, so only u3 is suggested.
        await(() -> Suggestion.count() == 1 ? true : null);
        View pages = find(main.getSupportFragmentManager(), DiscoverPagesFragment.class).getView();
        // The suggestion button is reached through the pages fragment's binding.
        DataBindingUtil.<DiscoverPagesBinding>getBinding(pages).suggestion.performClick();
        SuggestionFragment suggestions = await(() -> find(main.getSupportFragmentManager(), SuggestionFragment.class));
        await(() -> shown(suggestions.getView()).contains("Ivan") ? true : null);

        // Opening the suggestions reports a visit, which shows up as suggestions_visited on u1's
        // server record.
        await(() -> server.store.users.get("u1").has("suggestions_visited") ? true : null);
        // After that visit, a refresh leaves no suggestions in the table.
        new SuggestionJobs(app.getComponent()).refresh();
        await(() -> Suggestion.count() == 0 ? true : null);
    }

    /** The first fragment of the type, looked for through the child fragment managers. */
    public static <F> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            // The search is depth first; only added fragments are searched inside, because
            // getChildFragmentManager throws on an unattached fragment, and null entries in the
            // list are skipped.
            F child = fragment == null || !fragment.isAdded() ? null : find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The texts of the text views drawn under the view (a list's: its rows), one a line. */
    public static String shown(View view) {
        // Missing or hidden views add nothing, so only text a user could see is matched.
        if (view == null || !view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder text = new StringBuilder();
        // Recurses into each child in order; views that are neither text views nor groups add
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) text.append(shown(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }
}
