/*
 * Drives the game screen as u1 against u2 under Robolectric, with the REST server seeded from
 * data/server.json. setUp adds account u1 with a fresh server session and binds SupplierService
 * and MessengerService, so that activities' bindService calls reach those instances. Tests feed
 * Unity JSON commands into UnityActivity.fromUnity and run the main looper. They then poll the
 * server through call and game, local GameState rows, or the drawn lists. u2's moves are plain
 * HTTP requests, each signed with a new session. Local GameState storage outlives a single test,
 * which is why one test first deletes g1.
 */
package com.galririo.unity;

import static com.galririo.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;

import com.galririo.App;
import com.galririo.R;
import com.galririo.databinding.PlayerItemBinding;
import com.galririo.game.GameState;
import com.galririo.game.QuickGameLoadedEvent;
import com.galririo.game.RecentGamesFragment;
import com.galririo.game.SelectGameFragment;
import com.galririo.game.tutorial.GameTutorialActivity;
import com.galririo.main.MainActivity;
import com.galririo.main.MainFragment;
import com.galririo.profile.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * The game screen as user u1 against u2, over the REST server stand-in: Unity's commands go in
 * through fromUnity, SupplierService and the app's jobs; u2 is played straight against the server.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFlowTest {
    private ApiServer server;
    private App app;
    private SupplierService service;

    @Before
    public void setUp() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        // Stored under the "login" token type, so the app's jobs send a valid u1 session without
        // going through sign-in.
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
        service = Robolectric.buildService(SupplierService.class).create().get();
        // Both bindings must be in place before any activity or job binds to these services.
        bind(SupplierService.class, service.onBind(null));
        bind(MessengerService.class, Robolectric.buildService(MessengerService.class).create().get().onBind(null));
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    @Test
    public void pickedGameAgainstUserIsCreated() throws Exception {
        User opponent = new User();
        opponent.setUserId("u2");
        // The opponent is saved locally before the select game screen for u2 is opened.
        opponent.save();
        // Bowling picked on the select game screen (its rows drawn) opens the game screen.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.openSelectGame("u2");
        // The fragment is tagged with its canonical name plus the user id. list returns null until
        // a row is drawn, so this waits for the first row.
        RecyclerView games = await(() -> list(main.getSupportFragmentManager().findFragmentByTag(SelectGameFragment.class.getCanonicalName() + "u2")));
        // The click is repeated on each poll until an activity is started, since the row can be
        // drawn before it is ready to start a game.
        Intent picked = await(() -> {
            games.getChildAt(0).findViewById(R.id.button_layout).performClick();
            return shadowOf(main).getNextStartedActivity();
        });
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class, picked).setup().get();
        idle();

        // start_new_game carries u1's first move, m1, in data.
        unity(activity, "{\"command\":\"start_new_game\",\"game\":\"bowling\",\"opponent_id\":\"u2\",\"data\":\"m1\"}");

        // After u1's first move it is u2's turn on the server.
        JsonObject game = await(() -> game("u2", "g1"));
        assertEquals("u2", game.get("turn").getAsString());
        assertEquals("m1", game.get("last_move").getAsString());
        assertNotNull(await(() -> GameState.findById("g1")));
        // The screen takes the server's id in place of the local one.
        await(() -> { idle(); return "g1".equals(activity.getGameId()) ? true : null; });
    }

    @Test
    public void moveFromUnityReachesServerAndOpponentsTurnShows() throws Exception {
        // u2 opens the game against u1 with move m1, so g1 starts on u1's turn.
        call("u2", "POST", "game/create/casual/bowling/u1", "{\"move\":\"m1\"}");
        UnityActivity activity = open("g1");
        await(() -> GameState.findById("g1"));

        unity(activity, "{\"command\":\"player_move\",\"game\":\"bowling\",\"game_id\":\"g1\",\"opponent_id\":\"u2\",\"data\":\"m2\"}");

        // Done only once the server records m2 as the last move.
        await(() -> "m2".equals(game("u2", "g1").get("last_move").getAsString()) ? true : null);
        assertEquals("u2", game("u2", "g1").get("turn").getAsString());
        // u2's own list on the server also shows that it is u2's turn.
        assertEquals("u2", call("u2", "GET", "game/list/all", null).getAsJsonObject("data")
                .getAsJsonArray("statuses").get(0).getAsJsonObject().get("turn").getAsString());
        // u1's own list on the recent games tab, synced by the recent games job, shows the
        // opponent's turn in a row drawn on screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra(MainActivity.EXTRA_ACTION, MainActivity.ACTION_RECENT_GAMES)).setup().get();
        // The tabs are child fragments of MainFragment, found by its canonical name.
        List<Fragment> pages = main.getSupportFragmentManager()
                .findFragmentByTag(MainFragment.class.getCanonicalName()).getChildFragmentManager().getFragments();
        RecyclerView games = await(() -> list(pages.stream().filter(page -> page instanceof RecentGamesFragment).findFirst().orElse(null)));
        PlayerItemBinding row = await(() -> {   // past the placeholder rows shown while loading
            ViewDataBinding first = DataBindingUtil.getBinding(games.getChildAt(0));
            return first instanceof PlayerItemBinding ? (PlayerItemBinding) first : null;
        });
        assertEquals("Ana's turn", row.turn.getText().toString());
        assertEquals("u2", row.getPlayer().getProfile().getUserId());
    }

    @Test
    public void aMoveTheServerRefusesGivesTheTurnBack() throws Exception {
        GameState.deleteGame(null, "g1");   // an earlier test's game g1
        call("u2", "POST", "game/create/casual/bowling/u1", "{\"move\":\"m1\"}");
        UnityActivity activity = open("g1");
        await(() -> GameState.findById("g1"));
        // The same move made on another device first: the server refuses this one.
        call("u1", "POST", "game/move/g1", "{\"move\":\"m2\"}");

        unity(activity, "{\"command\":\"player_move\",\"game\":\"bowling\",\"game_id\":\"g1\",\"opponent_id\":\"u2\",\"data\":\"m2\"}");

        // Reverted: no pending local turn (the move had cleared the deadline).
        GameState reverted = await(() -> {
            GameState state = GameState.findById("g1");
            // Both fields have to be cleared before the state counts as reverted.
            return state.getLocalTurn() == null && state.getTimeToFinish() == null ? state : null;
        });
        // The turn goes back to u1.
        assertEquals("u1", reverted.getTurn());
    }

    @Test
    public void finishUpdatesBothListsAndStatistics() throws Exception {
        call("u2", "POST", "game/create/casual/bowling/u1", "{\"move\":\"m1\"}");
        UnityActivity activity = open("g1");
        await(() -> GameState.findById("g1"));

        // u1 reports a win; data carries the final move.
        unity(activity, "{\"command\":\"game_finished\",\"game_id\":\"g1\",\"opponent_id\":\"u2\",\"game_state\":\"win\",\"data\":\"m2\"}");

        // The server adds finish_cause only once the game is over.
        JsonObject game = await(() -> game("u2", "g1").has("finish_cause") ? game("u2", "g1") : null);
        assertEquals("u1", game.get("winner").getAsString());
        assertEquals("u1", await(() -> GameState.findById("g1").getWinner()));
        // Counts start from the seed data each time the server starts, so one finished game gives
        // a win count of 1 for u1 and a lose count of 1 for u2.
        assertEquals(1, stats("u1").get("win_count").getAsInt());
        assertEquals(1, stats("u2").get("lose_count").getAsInt());
    }

    @Test
    public void quickPlayFindsOpponent() throws Exception {
        // u2 first queues a quick game with move m1, and u1's request below should be matched with
        // it.
        call("u2", "POST", "game/quick_play/bowling", "{\"move\":\"m1\"}");
        QuickGames found = new QuickGames();
        // Registered before requestGame, so the loaded event can't go out unseen.
        service.eventBus.register(found);

        service.gameManager.requestGame("bowling");

        QuickGameLoadedEvent event = await(() -> found.event);
        assertTrue(event.isSuccess());
        assertEquals("u2", event.getOtherName());
        // u2 has moved already, so the matched game is on u1's turn.
        assertEquals("u1", game("u2", event.getGameId()).get("turn").getAsString());
        assertNotNull(GameState.findById(event.getGameId()));
    }

    @Test
    public void chatRelayPassesBroadcastsBothWays() throws Exception {
        // A separate MessengerService instance, used only as the relay under test.
        Messenger relay = new Messenger(Robolectric.buildService(MessengerService.class).create().get().onBind(null));
        List<Message> relayed = new ArrayList<>();
        Message register = Message.obtain(null, MessengerService.MSG_REGISTER_CLIENT);
        // Each message is copied, because the looper recycles a Message once handleMessage
        // returns.
        register.replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                relayed.add(Message.obtain(message));
            }
        });
        relay.send(register);
        // Runs the registration before the broadcast below, so the client is known when it is
        // sent.
        idle();
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(LOUNGE_MESSAGE));
        idle();
        assertEquals(1, relayed.size());
        // The broadcast reaches the client wrapped as a parcelable Intent under EXTRA_INTENT.
        assertEquals(LOUNGE_MESSAGE, ((Intent) relayed.get(0).getData().getParcelable(MessengerService.EXTRA_INTENT)).getAction());

        // A broadcast forwarded from the game screen's process is sent again in the app's process.
        List<Intent> seen = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                seen.add(intent);
            }
        }, new IntentFilter(MESSAGE_SEEN));
        Bundle data = new Bundle();
        data.putParcelable(MessengerService.EXTRA_INTENT, new Intent(MESSAGE_SEEN));
        Message forward = Message.obtain(null, MessengerService.MSG_BMS_ACTION);
        // Marks the message as coming from a process other than this one.
        forward.arg1 = android.os.Process.myPid() + 1;
        forward.setData(data);
        relay.send(forward);
        idle();
        assertEquals(1, seen.size());
    }

    @Test
    public void tutorialStepsThroughAndClearsFirstRun() {
        // Opens the tutorial for the game named jengatrix; four clicks step through it to the end.
        GameTutorialActivity tutorial = Robolectric.buildActivity(GameTutorialActivity.class,
                GameTutorialActivity.newIntent(app, "jengatrix")).setup().get();
        for (int step = 0; step < 4; step++) {
            tutorial.onClick(null);
        }
        assertTrue(tutorial.isFinishing());
        // The first run flag is kept per game under "first_run|" plus the game name.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("first_run|jengatrix", true));
    }

    /**
     * Both actions have to match, character for character, the strings the relay sends and listens
     * for.
     */
    private static final String LOUNGE_MESSAGE = "tr.com.vlmedia.bms.messenger.core.BMSLoungeManager.ACTION_LOUNGE_MESSAGE";
    private static final String MESSAGE_SEEN = "tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN";

    public static class QuickGames {
        volatile QuickGameLoadedEvent event;

        @Subscribe
        public void onQuickGameLoaded(QuickGameLoadedEvent event) {
            this.event = event;
        }
    }

    /**
     * Binds for an intent naming serviceClass will get this binder.
     */
    private void bind(Class<?> serviceClass, android.os.IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, serviceClass),
                new ComponentName(app, serviceClass), binder);
    }

    /**
     * Opens the bowling screen for a game u1 already has with u2; the looper then runs the work
     * the screen posted on start.
     */
    private UnityActivity open(String gameId) {
        UnityActivity activity = Robolectric.buildActivity(UnityActivity.class,
                GameIntents.buildIntent(app, 0, "bowling", "u2", gameId)).setup().get();
        idle();
        return activity;
    }

    private void unity(UnityActivity activity, String json) {
        activity.fromUnity(json);
        idle();
    }

    /** The fragment's list once it has drawn a row (the RecyclerView has children). */
    private static RecyclerView list(Fragment fragment) {
        // null until the fragment has a view and its list shows at least one row.
        RecyclerView list = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.list);
        return list != null && list.getChildCount() > 0 ? list : null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject game(String userId, String gameId) throws IOException {
        JsonObject data = call(userId, "GET", "game/get/" + gameId, null).getAsJsonObject("data");
        // null when the reply has no data, as with a game the server doesn't know.
        return data == null ? null : data.getAsJsonObject("status");
    }

    private JsonObject stats(String userId) {
        // Read straight from the server's store rather than through a request.
        return server.store.users.get(userId).getAsJsonObject("game_stats").getAsJsonObject("bowling");
    }

    /** One request to the server stand-in as the given user. */
    private JsonObject call(String userId, String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod(method);
        // Each call opens a new server session for that user, so u1 and u2 can be used in any
        // order.
        connection.setRequestProperty("APP-AUTH", server.store.newSession(userId));
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // On error codes the body comes from the error stream, so a refused request still parses
        // into a JSON reply.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
