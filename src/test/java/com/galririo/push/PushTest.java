/*
 * Feeds pushes to FcmService as intents whose extras are key/value pairs addressed to user u1,
 * then reads back what the shadow NotificationManager posted, waiting for each notification by id.
 * setUp signs u1 in with a fresh server session. tearDown also resets the MessengerCore singleton
 * by reflection, so the next test gets a new messenger. Other tests cover token registration
 * through FcmInstanceIdService, a chat message through BmsServer and LoungeMessageReceiver,
 * switched-off categories and the paged notifications list.
 */
package com.galririo.push;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.galririo.App;
import com.galririo.R;
import com.galririo.credit.ClaimNotifierService;
import com.galririo.main.MainActivity;
import com.galririo.notification.NotificationFragment;
import com.galririo.notification.NotificationListFragment;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.messenger.lounge.LoungeReceiver;
import app.messenger.lounge.MessengerCore;
import app.messenger.text.TextMessageSender;
import com.galririo.message.BmsConnectionHelper;
import com.galririo.message.LoungeMessageReceiver;
import server.ApiServer;
import server.bms.BmsServer;
import server.NotificationRoutes;

/**
 * Pushes handed to FcmService as user u1, token registration and the notifications screen, over
 * the REST server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private ApiServer server;
    private App app;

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
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("galririo.server");
        server.stop();
        // MessengerCore keeps a static instance. Clearing it stops one test's connection and
        // storage from reaching the next.
        java.lang.reflect.Field core = MessengerCore.class.getDeclaredField("instance");
        core.setAccessible(true);
        core.set(null, null);
    }

    @Test
    public void pushOfEachKindPostsItsNotification() throws Exception {
        // u2 starts a game, so it is u1's turn in g1.
        call("u2", "POST", "game/create/casual/bowling/u1", "{\"move\":\"m1\"}");
        // The game_turn push refers to g1 and u2, which the request above made real on the server.
        push("category", "game_turn", "id", "g1", "opponent_id", "u2", "game_type", "bowling");
        assertTrue(text(1).endsWith("it's your turn"));
        push("category", "active_opponent_returned", "id", "g1", "opponent_id", "u2", "name", "Ana", "game_type", "bowling");
        assertEquals("Ana is waiting for your move", text(6));
        push("category", "follower", "id", "u2", "name", "Ana");
        assertEquals("Ana started following you", text(3));
        push("category", "unfollow", "id", "u2");
        // The unfollow push from u2 must take down the follower notification posted under id 3.
        await(() -> notification(3) == null ? true : null);
        push("category", "fb_friend_join", "id", "u2", "name", "Ana");
        assertEquals("Your friend Ana joined", text(4));
        push("category", "profile_visit", "id", "u3", "name", "Bo");
        assertEquals("1 person visited your profile", text(5));
        push("category", "old_opponent_returned", "id", "u2", "name", "Ana");
        assertEquals("Ana wants to play a game", text(7));
        push("category", "warn_timeout", "id", "g1", "opponent_id", "u2", "game_type", "bowling", "name", "Ana");
        assertEquals("Your game with Ana is about to time out", text(9));

        // The claim push arms the alarm; the alarm's service posts the claim notification.
        long claimTime = System.currentTimeMillis() + 60000;
        // The claim time is sent as epoch milliseconds in a string, and the alarm must trigger at
        // exactly that time.
        push("category", "next_claim_date", "next_claim_date", String.valueOf(claimTime));
        assertEquals(claimTime, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().triggerAtTime);
        // Runs ClaimNotifierService directly instead of waiting for the alarm to fire.
        Robolectric.buildIntentService(ClaimNotifierService.class, new Intent()).create().handleIntent();
        assertEquals(app.getString(R.string.notif_claim_credit), text(8));
    }

    @Test
    public void chatMessageFromANewLoungePostsItsNotification() throws Exception {
        // Chat notifications come from the messenger (FcmService ignores "msg" pushes): u2's text lands in the store and
        // reaches LoungeMessageReceiver, whose lounge lookup on the server loads u2 and the message notification follows.
        BmsServer bms = BmsServer.start(server);
        String lounge = bms.lounge("u1", "u2");
        AccountManager.get(app).setUserData(AccountManager.get(app).getAccountsByType("com.galririo")[0], "bms_token", "t1");
        BmsConnectionHelper.connect(app);
        TextMessageSender.sendTextMessage(app, lounge, "p1", "u2", "hi");
        // The receiver is called by hand with the lounge's first stored message, as the
        // messenger's broadcast would carry it.
        new LoungeMessageReceiver(app.getComponent()).onReceive(app, new Intent(LoungeReceiver.ACTION_LOUNGE_MESSAGE)
                .putExtra(LoungeReceiver.EXTRA_LOUNGE_MESSAGE, MessengerCore.getInstance().getStorage().getDao().getMessages(lounge).get(0)));
        assertEquals("hi", text(2));
        bms.stop(1000);
    }

    @Test
    public void switchedOffKindAndPushForAnotherUserPostNothing() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notif_follow", false).apply();
        push("category", "follower", "id", "u2", "name", "Ana");
        // The second user_id extra replaces u1 with u3, so this push is addressed to another user
        // and must post nothing.
        push("category", "fb_friend_join", "id", "u2", "name", "Ana", "user_id", "u3");
        push("category", "profile_visit", "id", "u3", "name", "Bo");
        // Waits for the profile_visit notification, pushed last, before checking that the two
        // earlier pushes posted nothing.
        text(5);
        assertNull(notification(3));
        assertNull(notification(4));
    }

    @Test
    public void tokenRegistersWithServer() throws Exception {
        // Starting the service runs its token handling, which registers the token with the server
        // and sets push_registered.
        Robolectric.buildService(FcmInstanceIdService.class).create().startCommand(0, 1);
        await(() -> PreferenceManager.getDefaultSharedPreferences(app).getBoolean("push_registered", false) ? true : null);
        assertEquals(FirebaseInstanceId.getInstance().getToken(),
                server.store.users.get("u1").getAsJsonArray("fcm_tokens").get(0).getAsString());
    }

    @Test
    public void notificationsScreenShowsServerNotificationsPagesAndMarksThemRead() throws Exception {
        // 3 seeded + 22 = 25 notifications, more than one page of 20.
        for (int i = 0; i < 22; i++) NotificationRoutes.add(server.store, "u1", "follower", i % 2 == 0 ? "u2" : "u3");
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        push("category", "follower", "id", "u2", "name", "Ana"); // the main screen's bell counts it
        // The bell's count turns visible once the push is counted. await then returns the bell
        // view, which is clicked to open the list.
        await(() -> bell(activity) != null && bell(activity).findViewById(R.id.count).getVisibility() == View.VISIBLE ? bell(activity) : null).performClick();
        NotificationFragment fragment = await(() -> (NotificationFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NotificationFragment.class.getCanonicalName()));
        RecyclerView list = fragment.getView().findViewById(R.id.list);
        NotificationListFragment adapter = (NotificationListFragment) list.getAdapter();

        // Waits for the first page, then onLoadMore must fetch the rest up to 25.
        await(() -> adapter.getItems().size() >= 20 ? true : null);
        idle();
        assertTrue(list.getChildCount() > 0);   // rows drawn on screen
        fragment.onLoadMore();
        await(() -> adapter.getItems().size() == 25 ? true : null);
        // Every loaded notification, from either sender, must render non-empty display text.
        for (int i = 0; i < 25; i++) assertTrue(((com.galririo.notification.Notification) adapter.getItems().get(i)).getDisplayText(app).length() > 0);

        // The first page marks everything up to its newest notification read, here and on the server.
        await(() -> {
            // Polls until every notification stored on the server has is_read true.
            for (JsonElement n : server.store.users.get("u1").getAsJsonArray("notifications")) {
                if (!n.getAsJsonObject().get("is_read").getAsBoolean()) return null;
            }
            return true;
        });
        // Locally, no Notification row may still have localRead false.
        assertEquals(0, com.raizlabs.android.dbflow.sql.language.SQLite.select().from(com.galririo.notification.Notification.class)
                .where(com.galririo.notification.NotificationProperties.localRead.is(false)).queryList().size());
        activity.onBackPressed(); // and the bell is clear
        await(() -> bell(activity) != null && bell(activity).findViewById(R.id.count).getVisibility() != View.VISIBLE ? true : null);
    }

    /** The main screen's bell, once its menu is there. */
    private static View bell(MainActivity activity) {
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.notification);
        // The item is null until the toolbar menu is inflated, so callers poll through await.
        return item == null ? null : item.getActionView();
    }

    private void push(String... pairs) {
        // user_id u1 goes in first, so a later pair with the same key replaces it.
        Intent intent = new Intent(app, FcmService.class).putExtra("user_id", "u1");
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        // Creating and starting the service runs FcmService's handling of this intent.
        Robolectric.buildService(FcmService.class, intent).create().startCommand(0, 1);
    }

    private Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** The posted notification's text, waited for (PushRouter posts from a background thread). */
    private String text(int id) throws Exception {
        // await retries while the notification is missing. String.valueOf turns a missing text
        // into the string "null" rather than throwing.
        return await(() -> notification(id) == null ? null : String.valueOf(notification(id).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** One request to the server stand-in as the given user. */
    private void call(String userId, String method, String path, String body) throws IOException {
        // Makes one direct HTTP request as userId with a new session, for setting up server state
        // that a push refers to.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("APP-AUTH", server.store.newSession(userId));
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reads the whole response so the request completes before the test continues. An error
        // status makes getInputStream throw.
        connection.getInputStream().readAllBytes();
    }
}
