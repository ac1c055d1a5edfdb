/*
 * Runs real jobs through the App's JobManager against an ApiServer that is started once for the
 * class from data/server.json. Before each test, the test object registers on the component's
 * event bus and collects LoginEvent and ClaimStatusEvent into blocking queues, so the test thread
 * can wait up to 20 seconds for each result. The server URL goes into the galririo.server system
 * property before the App is first built, so the App's graph picks it up.
 */
package com.galririo.common.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.App;
import com.galririo.auth.LoginEvent;
import com.galririo.auth.LoginJob;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.main.MainConfigJob;

import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import server.ApiServer;

/**
 * Jobs through the graph App builds: added to its JobManager, given the component, run against
 * the REST server stand-in, their results stored and their events posted on the component's bus.
 */
@RunWith(RobolectricTestRunner.class)
public class JobManagerTest {
    private static ApiServer server;
    /**
     * Jobs add events from other threads while the test thread takes them, hence a thread-safe
     * queue; poll returns null on timeout, and the assertNotNull after it reports that.
     */
    private final BlockingQueue<LoginEvent> logins = new LinkedBlockingQueue<>();
    private final BlockingQueue<ClaimStatusEvent> statuses = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startServer() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            // Port 0 lets the server take any free port; url() reports the address actually bound.
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url()); // before App starts
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so the property does not outlive this class's server.
        System.clearProperty("galririo.server");
        server.stop();
    }

    @Before
    public void listen() {
        // Registered before every test, so events posted by this test's jobs reach this instance's
        // queues.
        app().getComponent().getEventBus().register(this);
    }

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins.add(event);
    }

    @Subscribe
    public void onStatus(ClaimStatusEvent event) {
        statuses.add(event);
    }

    private static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    @Test
    public void jobsRunThroughTheAppGraphAgainstTheServer() throws InterruptedException {
        JobManager jobs = app().getComponent().getJobManager();
        // The call returns at once; the only sign of the result is the LoginEvent the job posts.
        jobs.addJobInBackground(new LoginJob("Facebook", "fb-demo"));

        LoginEvent event = logins.poll(20, TimeUnit.SECONDS);
        assertNotNull(event);
        assertNull(event.getErrorMessage());
        assertFalse(event.isRegistered());
        AccountManager accounts = AccountManager.get(app());
        // The successful login added an account of type com.galririo named after the user id, and
        // it holds the same token that the event's intent carries.
        Account account = accounts.getAccountsByType("com.galririo")[0];
        assertEquals("u1", account.name);
        assertEquals(event.getIntent().getStringExtra("authtoken"), accounts.peekAuthToken(account, "login"));

        // No API error: BaseApiJob cancels it without a retry, and LoginJob's onCancel reports it.
        jobs.addJobInBackground(new LoginJob("Twitter", "tw-demo"));
        event = logins.poll(20, TimeUnit.SECONDS);
        assertNotNull(event);
        assertEquals("Unknown auth method", event.getErrorMessage());
        // The failed login added no second account.
        assertEquals(1, accounts.getAccountsByType("com.galririo").length);

        jobs.addJobInBackground(new MainConfigJob());
        // MainConfigJob leads to two ClaimStatusEvents, taken in order; if either never arrives,
        // poll returns null and the call throws.
        assertTrue(statuses.poll(20, TimeUnit.SECONDS).isClaimed()); // FetchStatusJob: costs stored
        assertTrue(statuses.poll(20, TimeUnit.SECONDS).isClaimed()); // MainConfigJob.onSuccess
        SharedPreferences prefs = app().getComponent().getSharedPreferences();
        // 15 * 60000 ms is 900000 ms, fifteen minutes, as the config job stored it.
        assertEquals(15 * 60000L, prefs.getLong("online_duration_milliseconds", 0));
        // 120 is the balance the server holds for u1.
        assertEquals(120L, prefs.getLong("credit_current_balance", 0));
    }
}
