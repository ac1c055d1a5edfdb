/*
 * Turns game actions into background jobs on a shared JobManager, and scans recent-game rows for
 * expired or nearly expired clocks, reporting the results on the EventBus. Every method uses the
 * injected fields without null checks, so appComponent.inject must fill them first. startGame and
 * createGameState reserve a local game-state id from a SharedPreferences counter before queuing
 * their job, so the caller gets the id at once while the job is still pending.
 */
package com.galririo.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;

import dagger.Lazy;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Mostly just a repository for all jobs relating to games
 */
public class GameJobManager {

    /**
     * Package-private so that GameJobManagerInjector, in this package, can assign these fields.
     */
    Context context;
    JobManager jobManager;
    SharedPreferences preferences;
    Lazy<String> userIdProvider;
    EventBus eventBus;

    private static final String PREFS_GAME_STATE_ID = "game_state_id";
    /**
     * Static, so id allocation is serialised across all GameJobManager instances in the process.
     */
    private static final Object LOCK = new Object();

    public GameJobManager(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    /**
     * The user id is read when the job is queued, not when it runs.
     */
    public void refreshGameList() {
        jobManager.addJobInBackground(new QuickGameListJob(userIdProvider.get()));
    }

    public void submitMove(String gameId, String playerId) {
        submitMoveFlagged(gameId, playerId, false);
    }

    public void submitMoveFlagged(String gameId, String playerId, boolean isQuickMove) {
        jobManager.addJobInBackground(new GameSyncJob(gameId, playerId, isQuickMove));
    }

    public void requestGame(String playerId) {
        jobManager.addJobInBackground(new QuickGameSuggestionJob(userIdProvider.get(), playerId));
    }

    public void loadSuggestedQuickGame() {
        // Cancels the quick game request (QuickGameSuggestionJob) that is still pending, by its tag.
        jobManager.cancelJobsInBackground(null, com.birbit.android.jobqueue.TagConstraint.ANY, "loadSuggestion-quick-game");
    }

    public String startGame(String playerId, String gameId) {
        String gameStateId = nextGameStateId();

        jobManager.addJobInBackground(new GameRequestJob(playerId, gameId, gameStateId));
        return gameStateId;
    }

    public String createGameState(String opponent, String inviteId, String message) {
        String gameStateId = nextGameStateId();
        jobManager.addJobInBackground(new AcceptGameJob(opponent, userIdProvider.get(), inviteId, message, gameStateId));

        return gameStateId;
    }

    public void sendAction(String userId, String subject, String body) {
        jobManager.addJobInBackground(new GameUpdateJob(
                userIdProvider.get(), userId, subject, body));
    }

    public void sendGameUpdate(String action, String userId, String gameId, String move) {
        jobManager.addJobInBackground(new SubmitMoveJob(action, userIdProvider.get(), userId, gameId, move));
    }

    @SuppressLint("ApplySharedPref")
    public String nextGameStateId() {
        String gameStateId = "";
        synchronized (LOCK) {
            long currentId = preferences.getLong(PREFS_GAME_STATE_ID, Long.MIN_VALUE);
            gameStateId = String.valueOf(currentId);
            preferences.edit().putLong(PREFS_GAME_STATE_ID, currentId + 1).commit();
        }
        return gameStateId;
    }

    public void handleTimeouts(List<RecentGamesAdapter.GameViewHolder> items,
                               String userId) {
        List<String> thisUserTimedOut = new ArrayList<>();

        for (RecentGamesAdapter.GameViewHolder gi : items) {
            gi.getItem().setTimeoutChecked(true);
            org.joda.time.Period time = gi.getItem().getTimeLeft();
            // Expired only if days, hours, minutes and seconds are all zero or below: 0d 0h 0m -5s
            // counts, but 0d 0h 1m 0s does not.
            if (time.getDays() <= 0 && time.getHours() <= 0 && time.getMinutes() <= 0
                    && time.getSeconds() <= 0) {
                // A finish cause that is already set means the game has ended, so it is not judged
                // or saved again.
                if (gi.getItem().getGameState().finishCause == null) {
                    GameState gameState = gi.getItem().getGameState();
                    gameState.setFinishCause("by_timeout");

                    // set winner
                    if (gameState.getTurn().equals(userId)) {
                        // It was userId's turn at expiry, so the opponent wins; in the else branch
                        // userId wins.
                        gameState.setWinner(
                                gi.getBinding().getPlayer().getOpponent().getId());
                    } else {
                        gameState.setWinner(userId);
                    }

                    gameState.setLastMoveDate(org.joda.time.DateTime.now().getMillis());
                    gameState.setLastPlayerId("0");
                    // gameState is effectively final, which lets the anonymous ITransaction
                    // capture it.
                    DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
                        @Override
                        public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
                            gameState.save(wrapper);
                        }
                    });
                    thisUserTimedOut.add(gameState.getGameId());
                }
            }

            // Read after any change above, so a game that just timed out is reported with its new
            // winner and finish cause; every row gets this event, expired or not.
            final GameState item = gi.getItem().getGameState();
            eventBus.post(
                    new TurnUpdateEvent(
                            true, item.getGameId(),
                            gi.getItem().getOpponent().getId(),
                            item.getGameType(),
                            item.getWinner(),
                            item.getFinishCause(),
                          true));
        }

        // The id list goes out only when this pass ended at least one game.
        if (thisUserTimedOut.size() > 0) {
            eventBus.post(new GameIdList(thisUserTimedOut));
        }
    }

    /**
     * Picks games that have a deadline, no winner, and zero days and zero hours left; minutes are
     * not checked, so 0d 0h 45m qualifies and 0d 1h 0m does not. The list is posted even when it
     * is empty.
     */
    public void notifyWaitingPlayers(List<RecentGamesAdapter.GameViewHolder> items)   {
        List<String> pushTo = new ArrayList<>();
        for (RecentGamesAdapter.GameViewHolder item : items) {
            if (item.getItem().getGameState().getTimeToFinish() != null) {
                org.joda.time.Period time = item.getItem().getTimeLeft();
                if (time.getDays() == 0 &&
                        time.getHours() == 0 &&
                        item.getItem().getGameState().getWinner() == null) {
                    pushTo.add(item.getBinding().getPlayer().getGameState().getGameId());
                }
            }
        }

        eventBus.post(new GameIdList(pushTo));
    }

}
