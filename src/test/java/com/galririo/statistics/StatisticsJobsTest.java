package com.galririo.statistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;

import com.galririo.App;
import com.galririo.interests.Interest;
import com.galririo.interests.InterestJobStarter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.concurrent.Callable;

import server.ApiServer;

/**
 * The profile's statistics (overall and head to head) and interests as user u1 (data/server.json):
 * the jobs the profile posts fill the tables the statistics and interests screens read.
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
        new StatisticsEventPoster(app.getComponent()).postStatisticsEvent("u1");
        List<Statistics> rows = await(() -> Statistics.queryByUserId("u1").size() == 2 ? Statistics.queryByUserId("u1") : null);
        assertEquals("curling", rows.get(0).getGameType());
        assertEquals(3, rows.get(0).getWinCount());
        assertEquals(3, rows.get(1).getTotalCount());
    }

    @Test
    public void headToHeadCountsTheGamesAgainstTheOpponent() throws Exception {
        finishedGame("u1");
        finishedGame(null);
        new StatisticsEventPoster(app.getComponent()).postBetweenStatisticsEvent("u2");
        StatisticsBetween row = await(() -> StatisticsBetween.queryByUserId("u2").isEmpty() ? null : StatisticsBetween.queryByUserId("u2").get(0));
        assertEquals(1, row.getWinCount());
        assertEquals(1, row.getDrawCount());
        assertEquals(0, row.getLoseCount());
    }

    @Test
    public void interestsAreTheUsersFacebookLikes() throws Exception {
        new InterestJobStarter(app.getComponent()).fetchInterests("u2");
        Interest like = await(() -> Interest.findByUserId("u2").isEmpty() ? null : Interest.findByUserId("u2").get(0));
        assertEquals("Jazz", like.getInterest());
    }

    /** A bowling game of u1 against u2 that is over; a null winner is a draw. */
    private void finishedGame(String winner) {
        JsonObject game = new JsonObject();
        game.addProperty("game_type", "bowling");
        JsonArray players = new JsonArray();
        players.add("u1");
        players.add("u2");
        game.add("players", players);
        game.addProperty("finish_cause", "by_move");
        game.addProperty("winner", winner);
        server.store.seed.getAsJsonArray("games").add(game);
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
