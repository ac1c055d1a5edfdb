/*
 * Exercises the moove database under Robolectric in two ways. One test writes a user, a game, the
 * link between them and a cache timestamp in one transaction, reads them back through the models'
 * finders, marks the game deleted and then removes every row. The other builds a version-1
 * database file by hand and lets FlowManager.init upgrade it. FlowManager is global, so each test
 * calls init itself and tearDown destroys it, and the next test starts with no configured
 * database.
 */
package com.galririo.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galririo.game.GameState;
import com.galririo.game.GameStateUser;
import com.galririo.notification.NotificationCount;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The moove database through the app's own models: rows saved, found and deleted, and an older
 * database brought up to the current version by its migrations.
 */
@RunWith(RobolectricTestRunner.class)
public class MooveDatabaseTest {

    /**
     * Robolectric's application context; moove.db lives in its databases directory, which the
     * upgrade test clears and rebuilds.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Without this, the next test's init would meet a FlowManager that is still set up from
        // the previous test.
        FlowManager.destroy();
    }

    @Test
    public void savesQueriesAndDeletesThroughModels() {
        FlowManager.init(new FlowConfig.Builder(context).build());

        // All four saves share one transaction and one wrapper; the link row refers to the user
        // and the game, so it is saved after both.
        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                User user = new User();
                user.setUserId("u1");
                user.save(wrapper);
                GameState game = new GameState();
                game.setGameId("g1");
                game.setTurn("me");
                game.save(wrapper);
                GameStateUser link = new GameStateUser();
                link.setGameState(game);
                link.setUser(user);
                link.save(wrapper);
                // The key is paired with the timestamp 42, which Cache.getTimestamp must return
                // below.
                new Cache("recent_games", 42L).save(wrapper);
            }
        });

        assertEquals("u1", User.findByUserId("u1").getUserId());
        // The first argument is null; the link is found by user id and game id, and its game and
        // user are read through it.
        GameStateUser turn = GameState.findTurn(null, "u1", "g1");
        assertEquals("g1", turn.getGameState().getGameId());
        assertEquals("u1", turn.getUser().getUserId());
        // Only the one game has the turn value "me", so the count is 1 until that game is marked
        // deleted.
        assertEquals(1, GameState.countTurnsForUser("me"));
        assertEquals(Long.valueOf(42L), Cache.getTimestamp("recent_games"));

        // markDeleted takes the raw SQLiteDatabase rather than a wrapper; the next assertion shows
        // that a game marked deleted no longer counts as a turn.
        GameState.markDeleted(FlowManager.getDatabase(DatabaseTransactions.class).getWritableDatabase(), "g1");
        assertEquals(0, GameState.countTurnsForUser("me"));

        DatabaseTransactions.execute(new ITransaction() {
            @Override
            public void execute(DatabaseWrapper wrapper) {
                // The hard deletes run together in one transaction; afterwards each finder returns
                // null for the removed key.
                GameState.deleteGame(wrapper, "g1");
                User.deleteByUserId(wrapper, "u1");
                Cache.clear(wrapper, "recent_games");
            }
        });
        assertNull(GameState.findById("g1"));
        assertNull(User.findByUserId("u1"));
        assertNull(Cache.find("recent_games"));
    }

    @Test
    public void upgradeRunsTheMigrationsAboveTheOldVersion() {
        // Destroyed first so that DBFlow holds no configuration for moove.db while the file is
        // deleted and rebuilt by hand.
        FlowManager.destroy();
        context.deleteDatabase("moove.db");
        SQLiteDatabase old = context.openOrCreateDatabase("moove.db", Context.MODE_PRIVATE, null);
        // At version 1 only id and turnUserId exist, so every later column and table has to come
        // from the migrations.
        old.execSQL("CREATE TABLE `game_state`(`id` TEXT, `turnUserId` TEXT, PRIMARY KEY(`id`))");
        old.execSQL("INSERT INTO `game_state`(`id`,`turnUserId`) VALUES ('old','me')");
        // Marking the file as version 1 makes the next init treat it as old and run the migrations
        // above that version.
        old.setVersion(1);
        old.close();

        FlowManager.init(new FlowConfig.Builder(context).build());

        // Raw SQL reads the migrated columns exactly as they are stored, without going through the
        // model.
        Cursor cursor = FlowManager.getDatabase("moove").getWritableDatabase()
                .rawQuery("SELECT `read`,`deleted`,`loungeId` FROM `game_state` WHERE `id`='old'", null);
        try {
            cursor.moveToFirst();
            // ReadDefaultUpdate and DeletedDefaultUpdate filled the columns their migrations added.
            assertEquals("1", cursor.getString(0));
            // deleted reads 0 for the pre-existing row.
            assertEquals(0, cursor.getInt(1));
            // loungeId is also new, but nothing filled it, so the old row holds null there.
            assertNull(cursor.getString(2));
        } finally {
            cursor.close();
        }
        // The upgraded row still loads through the model.
        assertNotNull(GameState.findById("old"));
        // After the upgrade, the file's stored version equals the version the code declares.
        assertEquals(DatabaseTransactions.VERSION, FlowManager.getDatabase("moove").getWritableDatabase().getVersion());
        // The counters that SeedActivityCountersMigration writes exist and start at zero.
        assertEquals(3, SQLite.select().from(NotificationCount.class).count());
        // Three rows exist, yet countAll returns 0, because every seeded counter starts at zero.
        assertEquals(0, NotificationCount.countAll());
    }
}
