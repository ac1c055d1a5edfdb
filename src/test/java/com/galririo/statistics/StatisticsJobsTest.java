/*
 * Checks the profile's statistics and interests as u1 against an ApiServer seeded from
 * data/server.json. One test calls StatisticsEventPoster directly and polls the local Statistics
 * table. The other tests open u2's profile in MainActivity and wait until its jobs have filled
 * Statistics and StatisticsBetween. They then tap through to the statistics or interests screen
 * and compare the drawn text, as read by shown. finishedGame adds games to the server's seed
 * before the screens ask for data, so the head-to-head counts include them.
 */
package com.galririo.statistics;

import static com.galririo.Await.await;
import static com.galririo.discover.DiscoverJobsTest.find;
import static com.galririo.discover.DiscoverJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.databinding.DataBindingUtil;
import android.os.Looper;

import com.galririo.App;
import com.galririo.R;
import com.galririo.databinding.ProfileFragmentBinding;
import com.galririo.databinding.StatisticsBetweenBinding;
import com.galririo.interests.InterestsFragment;
import com.galririo.main.MainActivity;
import com.galririo.profile.ProfileFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
import java.util.List;

import server.ApiServer;

/**
 * The profile's statistics (overall and head to head) and interests as user u1 (data/server.json):
 * the jobs the profile posts fill the tables, and the screens it opens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsJobsTest {
    private ApiServer server;
    private App app;

    @Before
    public void setUp() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        // Set before any job or screen starts, so every request goes to this server.
        System.setProperty("galririo.server", server.url());
        app = (App) RuntimeEnvironment.getApplication();
        Account account = new Account("u1", "com.galririo");
        AccountManager.get(app).addAccountExplicitly(account, null, null);
        AccountManager.get(app).setAuthToken(account, "login", server.store.newSession("u1"));
        app.onAccountRemoved();
    }

    @After
    public void tearDown() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    @Test
    public void overallStatisticsAreStoredMostPlayedFirst() throws Exception {
        // Posting only queues the work; the rows arrive later, so await polls until both of u1's
        // games are stored.
        new StatisticsEventPoster(app.getComponent()).postStatisticsEvent("u1");
        List<Statistics> rows = await(() -> Statistics.queryByUserId("u1").size() == 2 ? Statistics.queryByUserId("u1") : null);
        // The first row is curling with 3 wins; the second row has 3 games in total.
        assertEquals("curling", rows.get(0).getGameType());
        assertEquals(3, rows.get(0).getWinCount());
        assertEquals(3, rows.get(1).getTotalCount());
    }

    @Test
    public void statisticsScreenFromTheProfileShowsTheOverallAndHeadToHeadCounts() throws Exception {
        // Only these two games are counted head to head: one won by u1 and one draw, which gives 1
        // win, 1 draw, 0 losses and 2 games.
        finishedGame("u1");
        finishedGame(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ProfileFragmentBinding profile = openProfile(main, "u2");
        // The profile's jobs store the statistics the tabs read.
        await(() -> Statistics.queryByUserId("u2").isEmpty() || StatisticsBetween.queryByUserId("u2").isEmpty() ? null : true);
        profile.gameSummaryDetails.performClick();
        // Both statistics fragments are looked up in the activity's fragment manager once
        // gameSummaryDetails has been tapped.
        StatisticsFragment2 overall = await(() -> find(main.getSupportFragmentManager(), StatisticsFragment2.class));
        StatisticsFragment between = await(() -> find(main.getSupportFragmentManager(), StatisticsFragment.class));
        // Each row drawn: the game, then each count over its label (head to head: wins, draws, losses, total).
        await(() -> shown(overall.getView().findViewById(R.id.list)).equals("Bump It\n4\nGames\n1\nWins\n0\nDraws\n3\nLosses\n") ? true : null);
        await(() -> shown(DataBindingUtil.<StatisticsBetweenBinding>getBinding(between.getView()).list).equals("Bowling\n1\nWins\n1\nDraws\n0\nLosses\n2\nGames\n") ? true : null);
    }

    @Test
    public void interestsScreenFromTheProfileShowsTheUsersFacebookLikes() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        openProfile(main, "u2").interestsSeeAll.performClick();
        InterestsFragment interests = await(() -> find(main.getSupportFragmentManager(), InterestsFragment.class));
        // The drawn interests text must contain the screen title followed by a "Jazz" row.
        await(() -> shown(interests.getView()).contains("Ana's interests\nJazz\n") ? true : null);
    }

    /**
     * Opens a profile through MainActivity, waits for the ProfileFragment to appear, and returns
     * its view's binding so that tests can tap its rows.
     */
    private static ProfileFragmentBinding openProfile(MainActivity main, String userId) throws Exception {
        main.openProfile(userId, null);
        ProfileFragment profile = await(() -> find(main.getSupportFragmentManager(), ProfileFragment.class));
        return DataBindingUtil.getBinding(profile.getView());
    }

    /** A bowling game of u1 against u2 that is over; a null winner is a draw. */
    private void finishedGame(String winner) {
        // A game in the server's JSON shape: type bowling, players u1 and u2, and finish cause
        // by_move.
        JsonObject game = new JsonObject();
        game.addProperty("game_type", "bowling");
        JsonArray players = new JsonArray();
        players.add("u1");
        players.add("u2");
        game.add("players", players);
        game.addProperty("finish_cause", "by_move");
        // A null winner is stored by Gson as JSON null, which counts as the draw.
        game.addProperty("winner", winner);
        // The game is added to the seed's games array before any screen loads, so later responses
        // include it.
        server.store.seed.getAsJsonArray("games").add(game);
    }
}
