/*
 * Drives the app's sign-in and sign-out screens under Robolectric against an ApiServer seeded from
 * data/server.json. setUp makes the app start as a new user: the account state is reset and
 * Facebook is logged out. Provider tests click a button and, where needed, feed the provider's
 * result back to AuthActivity. mainAfter then replays the welcome screen's result into a fresh
 * MainActivity and counts its tabs. Server-side effects are read straight from server.store. The
 * authenticator and the welcome screen's ball physics are also tested directly.
 */
package com.galririo.main;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.galririo.App;
import com.galririo.R;
import com.galririo.auth.AuthActivity;
import com.galririo.auth.ChatAccountAuthenticator;
import com.galririo.auth.DeauthActivity;
import com.galririo.auth.DeleteAccountActivity;
import com.galririo.auth.VkLoginActivity;
import com.galririo.common.view.Ball;
import com.galririo.common.view.Vector2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.io.Reader;

import server.ApiServer;

/**
 * The start: MainActivity sends a new user to the welcome screen; each provider signs in through
 * LoginJob and the server stand-in and comes back to the main tabs; log out and delete account
 * end at the welcome screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private ApiServer server;
    private App app;

    @Before
    public void setUp() throws Exception {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        // Together with the Facebook logout, this clears any sign-in left by an earlier test in
        // the same application.
        app.onAccountRemoved();
        LoginManager.getInstance().logOut();
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    @Test
    public void firstStartShowsWelcomeAndTutorial() {
        // With no account, MainActivity starts AuthActivity for a result.
        Intent auth = shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivityForResult().intent;
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        AuthActivity welcome = Robolectric.buildActivity(AuthActivity.class, auth).setup().get();
        // On a first start, the welcome screen starts the tutorial itself.
        assertEquals(TutorialActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(welcome.findViewById(R.id.balls));
        TutorialActivity tutorial = Robolectric.setupActivity(TutorialActivity.class);
        View next = ((ViewGroup) tutorial.findViewById(R.id.navigation_layout)).getChildAt(2);
        for (int page = 0; page < 3; page++) next.performClick();   // its "Next" button, three pages
        // The tutorial finishes after the third click.
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void facebookSignInReachesMainTabs() throws Exception {
        AuthActivity welcome = Robolectric.setupActivity(AuthActivity.class);
        // No activity result is fed back for Facebook, unlike Google and VK; the click alone leads
        // to the welcome screen finishing.
        welcome.findViewById(R.id.facebook_button).performClick();
        mainAfter(welcome);
        // The seed data ties this sign-in to u1.
        assertEquals("u1", AccountManager.get(app).getAccountsByType("com.galririo")[0].name);
    }

    @Test
    public void googleSignInReachesMainTabs() throws Exception {
        AuthActivity welcome = Robolectric.setupActivity(AuthActivity.class);
        welcome.findViewById(R.id.google_button).performClick();
        ShadowActivity.IntentForResult google = shadowOf(welcome).getNextStartedActivityForResult();
        // The launched intent is handed back as its own result data.
        shadowOf(welcome).receiveResult(google.intent, Activity.RESULT_OK, google.intent);
        mainAfter(welcome);
    }

    @Test
    @Config(qualifiers = "ru") // the VK button is in the layout-ru welcome screen
    public void vkSignInReachesMainTabs() throws Exception {
        AuthActivity welcome = Robolectric.setupActivity(AuthActivity.class);
        welcome.findViewById(R.id.vk_button).performClick();
        ShadowActivity.IntentForResult vk = shadowOf(welcome).getNextStartedActivityForResult();
        VkLoginActivity page = Robolectric.buildActivity(VkLoginActivity.class, vk.intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        // A redirect carrying the code is passed to the page's WebView client as a page load would
        // be; the page then finishes with a result, which is forwarded to the welcome screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://api.service.example/socialconnect/vk?code=vk-ivan&state=1");
        assertTrue(page.isFinishing());
        shadowOf(welcome).receiveResult(vk.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        mainAfter(welcome);
        // The seed data ties the code vk-ivan to u3.
        assertEquals("u3", AccountManager.get(app).getAccountsByType("com.galririo")[0].name);
    }

    @Test
    public void logOutEndsAtWelcome() throws Exception {
        signIn();
        JsonArray tokens = new JsonArray();
        tokens.add(FirebaseInstanceId.getInstance().getToken());
        // The same JsonArray object is put into u1's record, so its size after logout shows
        // whether the server removed the token.
        server.store.users.get("u1").add("fcm_tokens", tokens);
        Activity deauth = Robolectric.setupActivity(DeauthActivity.class);
        assertWelcomeAfter(deauth);
        // Logging out ends u1's sessions but keeps u1's identities.
        assertTrue(server.store.identities.containsValue("u1"));
        assertFalse(server.store.sessions.containsValue("u1"));
        assertEquals(0, tokens.size());   // the push token is unregistered
    }

    @Test
    public void deleteAccountEndsAtWelcomeAndTheUserIsGone() throws Exception {
        signIn();
        Activity delete = Robolectric.setupActivity(DeleteAccountActivity.class);
        assertWelcomeAfter(delete);
        // Deleting the account removes u1's identities on the server.
        assertFalse(server.store.identities.containsValue("u1"));
    }

    @Test
    public void serverAskingForANewerVersionOpensTheUpdateScreen() throws Exception {
        // The settings the server hands out now carry force_update; after sign-in, the app is
        // expected to start VersionUpdateActivity.
        server.store.seed.getAsJsonObject("settings").addProperty("force_update", 1000);
        AuthActivity welcome = Robolectric.setupActivity(AuthActivity.class);
        welcome.findViewById(R.id.facebook_button).performClick();
        mainAfter(welcome);
        // getNextStartedActivity removes each intent it returns, so every poll drops one started
        // activity until the update screen shows up.
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(VersionUpdateActivity.class.getName()) ? next : null;
        });
    }

    @Test
    public void authenticatorRenewsAMissingTokenWithTheFacebookSession() throws Exception {
        AccessToken.setCurrentAccessToken(new AccessToken("fb-demo"));
        // A current Facebook token is set first. getAuthToken then has no stored token for u1 and
        // has to sign in again with Facebook.
        Bundle result = new ChatAccountAuthenticator(app.getComponent())
                .getAuthToken(null, new Account("u1", "com.galririo"), "login", null);
        assertEquals("u1", result.getString(AccountManager.KEY_ACCOUNT_NAME));
        // The returned token must be a live u1 session on the server.
        assertEquals("u1", server.store.sessions.get(result.getString(AccountManager.KEY_AUTHTOKEN)));
    }

    @Test
    public void authenticatorRefusesASecondAccountFromABinderThread() throws Exception {
        // An account already exists, so a second addAccount has to be refused.
        AccountManager.get(app).addAccountExplicitly(new Account("u1", "com.galririo"), null, null);
        ChatAccountAuthenticator authenticator = new ChatAccountAuthenticator(app.getComponent());
        // Anything thrown on the other thread is kept here, because it would not fail the test by
        // itself.
        Throwable[] failure = new Throwable[1];
        // Starts non-null, so the null asserted later proves addAccount ran and returned null.
        Bundle[] result = {new Bundle()};
        // The system calls the authenticator on a binder thread, which has no looper.
        Thread binder = new Thread(() -> {
            try {
                result[0] = authenticator.addAccount(null, "com.galririo", "login", null, null);
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        binder.start();
        binder.join();
        // Runs the toast that was posted to the main looper from the other thread.
        idle();
        assertNull(failure[0]);
        assertNull(result[0]);
        assertEquals(app.getString(R.string.auth_account_only_one), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welcomeBallsKeepTheirSidewaysSpeedWhenTheyBounce() {
        Ball left = new Ball(1);
        Ball right = new Ball(1);
        right.setPosition(1.5f, 0);
        left.setVelocity(new Vector2(1, 1));
        right.setVelocity(new Vector2(-1, 0));
        // Worked numbers for equal balls whose centres lie along x: left's x speed 1 and right's
        // -1 swap, to -1 and 1. Left's y speed of 1 and right's 0 are unchanged.
        left.bounce(right);
        // The speeds along the line between the centres are exchanged; the sideways ones stay.
        assertEquals(-1, left.getVelocity().mX, 1e-6);
        assertEquals(1, left.getVelocity().mY, 1e-6);
        assertEquals(1, right.getVelocity().mX, 1e-6);
        assertEquals(0, right.getVelocity().mY, 1e-6);
    }

    /**
     * Signs in with Facebook, then clears the activities started so far, so assertWelcomeAfter
     * sees only what the next screen starts.
     */
    private void signIn() throws Exception {
        AuthActivity welcome = Robolectric.setupActivity(AuthActivity.class);
        welcome.findViewById(R.id.facebook_button).performClick();
        // Await keeps polling while the lambda returns null, so null means the welcome screen has
        // not finished yet.
        await(() -> welcome.isFinishing() ? true : null);
        shadowOf(app).clearNextStartedActivities();
    }

    /** Hands the welcome screen's result to a started MainActivity and checks its five tabs. */
    private void mainAfter(AuthActivity welcome) throws Exception {
        await(() -> welcome.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).getResultCode());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent auth = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // The welcome screen's result intent comes back to MainActivity as the answer to its
        // AuthActivity request.
        shadowOf(controller.get()).receiveResult(auth, Activity.RESULT_OK, shadowOf(welcome).getResultIntent());
        // Pause and resume run MainActivity through onResume again after the result, as returning
        // from AuthActivity would.
        controller.pause().resume();
        idle();
        TabLayout tabs = controller.get().findViewById(R.id.tablayout);
        assertEquals(5, tabs.getTabCount());
    }

    private void assertWelcomeAfter(Activity screen) throws Exception {
        // Waits until the screen has started an activity, then returns that intent.
        Intent main = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, AccountManager.get(app).getAccountsByType("com.galririo").length);
        // A MainActivity built from that intent asks for AuthActivity again, since no account is
        // left.
        Intent auth = shadowOf(Robolectric.buildActivity(MainActivity.class, main).setup().get()).getNextStartedActivityForResult().intent;
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
