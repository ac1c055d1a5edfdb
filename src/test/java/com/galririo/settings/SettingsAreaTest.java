/*
 * Runs the app under Robolectric as u1, against an ApiServer loaded from data/server.json, through
 * an AccountManager account whose login token is a new server session. Each test opens one screen
 * the way the app does and drives it through its views, preferences or fragment callbacks. It then
 * polls with await until the server's store, the preferences or the views show the result. setUp
 * has a fixed order: the server address goes into the galririo.server property, then the account
 * and token are added, and only then is onAccountRemoved called. tearDown clears the property and
 * stops the server, and the next setUp reads the seed file again.
 */
package com.galririo.settings;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.galririo.App;
import com.galririo.R;
import com.galririo.common.InstallTrackerReceiver;
import com.galririo.common.InstallTrackerService;
import com.galririo.help.HelpActivity;
import com.galririo.databinding.ActivityHelpBinding;
import com.galririo.databinding.GamesBinding;
import com.galririo.databinding.GamesItemBinding;
import com.galririo.databinding.VerificationFragmentBinding;
import com.galririo.feedback.FeedbackFragment;
import com.galririo.game.GamesFragment;
import com.galririo.main.MainActivity;
import com.galririo.main.MainFragment;
import com.galririo.main.RatingDialogManager;
import com.galririo.profile.User;
import com.galririo.verify.VerifiedFragment;
import com.galririo.verify.VerifyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import android.databinding.DataBindingUtil;
import server.ApiServer;
import server.SettingsRoutes;

/**
 * Settings, feedback, verification, the help page, the rating dialog and install referrer tracking,
 * as user u1 of data/server.json, each opened from where the app opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsAreaTest {
    /**
     * A new server for each test; its store holds the users, the sessions and the fields that the
     * assertions read.
     */
    private ApiServer server;
    private App app;
    /**
     * The app's default shared preferences, which the settings screen, the verification screen and
     * RatingDialogManager all read and write.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws IOException {
        // The reader is closed as soon as start returns, so start must read everything it needs
        // from the seed before then.
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        // Set before the application is fetched and any activity is built, so requests the app
        // makes go to this server's url.
        System.setProperty("galririo.server", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        // The token is a fresh session from the server's own store, so requests sent as u1 are
        // accepted by this server.
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    @Test
    public void discoverSwitchInSettingsReachesTheServer() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openSettings();
        // The settings screen is a child of SettingsHostFragment, so both lookups are needed; the
        // lambda returns null while either fragment is missing, which keeps await polling.
        Fragment settings = await(() -> {
            Fragment host = activity.getSupportFragmentManager().findFragmentByTag(SettingsHostFragment.class.getCanonicalName());
            return host == null ? null : host.getChildFragmentManager().findFragmentByTag(SettingsFragment.class.getCanonicalName());
        });
        assertTrue(settings.isResumed());
        // A width above zero shows that the list has been laid out and not just created.
        assertTrue(((SettingsFragment) settings).getListView().getChildAt(0).getWidth() > 0); // its rows are on screen
        // The store gains faf_visibility only once the app's request lands, so the test polls for
        // the key before it checks the value "none".
        prefs.edit().putBoolean("discover_visible", false).commit();
        await(() -> server.store.users.get("u1").has("faf_visibility") ? true : null);
        assertEquals("none", server.store.users.get("u1").get("faf_visibility").getAsString());

        // The version row shows the manifest's version name; five taps add its code.
        android.support.v7.preference.Preference version = ((SettingsFragment) settings).findPreference("app_version");
        assertEquals("1.0", version.getSummary());
        // onPreferenceTreeClick is called directly, with no view tap, so the five calls count
        // exactly five taps.
        for (int tap = 0; tap < 5; tap++) ((SettingsFragment) settings).onPreferenceTreeClick(version);
        assertEquals("1.0 (1)", version.getSummary());
        // Logging out clears the preferences while the screen is still resumed.
        prefs.edit().clear().commit();
    }

    @Test
    public void feedbackScreenSendsTheMessage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openFeedback();
        FeedbackFragment feedback = await(() -> (FeedbackFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(FeedbackFragment.class.getCanonicalName()));
        ((EditText) feedback.getView().findViewById(R.id.message)).setText("Nice app");
        // A RoboMenuItem carrying R.id.send goes through onOptionsItemSelected, the same path a
        // toolbar tap takes.
        feedback.onOptionsItemSelected(new RoboMenuItem(R.id.send));
        // The feedback array exists only after the request arrives; its first entry must be the
        // text typed into the message field.
        await(() -> server.store.users.get("u1").has("feedback") ? true : null);
        assertEquals("Nice app", server.store.users.get("u1").getAsJsonArray("feedback").get(0).getAsString());
    }

    @Test
    public void creditVerificationIsRefusedWithoutCreditAndSucceedsWithIt() throws Exception {
        com.facebook.login.LoginManager.getInstance().logOut();
        // A local User row for u1 is saved first, and the last assertion checks that it still
        // exists after verification.
        User own = new User();
        own.setUserId("u1");
        own.save();
        // The server and the local balance both hold 10 credit against a cost of 50, so the first
        // tap must be refused.
        server.store.users.get("u1").addProperty("credit", 10);
        prefs.edit().putLong("credit_verification_cost", 50).putLong("credit_current_balance", 10).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.openVerification();
        VerifyFragment verify = await(() -> (VerifyFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(VerifyFragment.class.getCanonicalName()));
        VerificationFragmentBinding binding = DataBindingUtil.getBinding(verify.getView());

        binding.verify.performClick();
        assertEquals(app.getString(R.string.not_enough_credit), ShadowToast.getTextOfLatestToast());
        // verify_level stays at 1 in the store, which shows that the refused tap changed nothing
        // on the server.
        assertEquals(1, server.store.number(server.store.users.get("u1"), "verify_level"));

        // openCredit opened the credit screen over it; back to the verification screen.
        activity.getSupportFragmentManager().popBackStackImmediate();
        // Idling the main looper lets the pop finish before the verification view is read again.
        shadowOf(Looper.getMainLooper()).idle();
        server.store.users.get("u1").addProperty("credit", 120);
        prefs.edit().putLong("credit_current_balance", 120).commit();
        // The binding is read again from the fragment's current view, because the one from before
        // the pop is not reused.
        binding = DataBindingUtil.getBinding(verify.getView());
        binding.verify.performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(VerifiedFragment.class.getCanonicalName()));
        // 120 credit minus the cost of 50 leaves 70 in the store.
        assertEquals(70, server.store.number(server.store.users.get("u1"), "credit"));
        assertTrue(User.existsByUserId("u1"));
    }

    @Test
    public void helpPageOpensAtTheGameAndKeepsItsErrorState() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The games tab's help button of a game without tutorial steps (bowling, the first).
        Fragment mainTabs = main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getCanonicalName());
        // Only the GamesFragment page among the main tabs is used; the other pages are skipped.
        for (Fragment tab : mainTabs.getChildFragmentManager().getFragments()) {
            if (tab instanceof GamesFragment) {
                GamesItemBinding bowling = DataBindingUtil.getBinding(DataBindingUtil.<GamesBinding>getBinding(tab.getView()).list.getChildAt(0));
                // The help button has to be visible before the tap.
                assertEquals(View.VISIBLE, bowling.helpButton.getVisibility());
                bowling.helpButton.performClick();
            }
        }
        // The help button starts HelpActivity by intent, and that same intent builds the activity
        // under test.
        Intent started = shadowOf(main).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, started).setup().get();
        ActivityHelpBinding binding = DataBindingUtil.getBinding(((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0));
        String url = shadowOf(binding.webview).getLastLoadedUrl();
        // The loaded url must end with the English page and the game's anchor, "#bowling".
        assertTrue(url, url.endsWith("/help/en.html#bowling"));
        WebViewClient client = shadowOf(binding.webview).getWebViewClient();
        // The error comes before onPageFinished, as a real failed load reports it; the web view
        // must still be GONE after the finish callback.
        client.onReceivedError(binding.webview, -2, "offline", url);
        client.onPageFinished(binding.webview, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.webview.getVisibility());
    }

    @Test
    public void ratingDialogIsOfferedFromTheThirdDayThenPremiumFromTheSixth() throws Exception {
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 24L * 60 * 60 * 1000;
        // The last visit is a day back and one day is counted. The check counts today (1 → 2),
        // which is still too early, so no dialog is offered.
        prefs.edit().putLong("rating_last_enter_day", System.currentTimeMillis() - day).putInt("rating_passed_days", 1).commit();
        RatingDialogManager manager = new RatingDialogManager(app.getComponent());
        manager.checkAndShow();
        assertFalse(manager.hasDialogToShow());

        // Only the last visit is moved back; the day count stays at the 2 the first check wrote,
        // so this check reaches 3.
        prefs.edit().putLong("rating_last_enter_day", System.currentTimeMillis() - day).commit();
        manager.checkAndShow();
        assertEquals(3, prefs.getInt("rating_passed_days", 0));
        assertTrue(manager.hasDialogToShow());
        assertEquals(app.getString(R.string.rate_enjoy_app), manager.getTitle(2));
        manager.markDialogShown();

        // With the count set to 6, computeDialogType gives TYPE_PREMIUM without another
        // checkAndShow.
        prefs.edit().putInt("rating_passed_days", 6).commit();
        assertEquals(RatingDialogManager.TYPE_PREMIUM, manager.computeDialogType());
        // MainConfigJob, queued by checkAndShow, stores the server's online duration.
        await(() -> prefs.getLong("online_duration_milliseconds", 0) == 15 * 60000L ? true : null);
    }

    @Test
    public void referrerBroadcastIsStoredAndSent() throws Exception {
        // An install referrer broadcast carrying the referrer string "utm_source=test".
        Intent broadcast = new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test");
        // Earlier started services are cleared, so getNextStartedService returns the one this
        // receiver starts.
        shadowOf(app).clearStartedServices();
        new InstallTrackerReceiver().onReceive(app, broadcast);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(InstallTrackerService.class.getName(), started.getComponent().getClassName());
        // The service is run from that exact intent; startCommand gets flags 0 and start id 1.
        Robolectric.buildService(InstallTrackerService.class, started).create().startCommand(0, 1);
        // SettingsRoutes.referrers records what the server received, and the preference must hold
        // the same string.
        await(() -> SettingsRoutes.referrers.contains("utm_source=test") ? true : null);
        assertEquals("utm_source=test", prefs.getString("referrer", null));
    }
}
