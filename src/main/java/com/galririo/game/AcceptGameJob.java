/*
 * Creates a casual game against an opponent as a queued job. onAdded writes a provisional game,
 * its link row and its turn under the local key so the game can appear at once. fetchStatus asks
 * the server to create the game. onSuccess then swaps the provisional rows for the server's state,
 * while onCancel deletes them. Each of these three paths ends by posting a NewGameStartedEvent
 * that carries the local key, plus the server game id on success only, so listeners can match the
 * two.
 */
package com.galririo.game;

import android.content.SharedPreferences;

import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;

public class AcceptGameJob extends FetchStatusJob<GameStatusResponse> {
    /**
     * The plain fields are the job's own data and are kept when the job is persisted. The
     * transient fields below are left out of Java serialization and are filled again through
     * component.inject in execute.
     */
    private String gameId;
    private String playerId;
    private String opponentId;
    private String moveData;
    private String gameKey;

    transient ApiClient gameApi;

    transient SharedPreferences preferences;

    transient org.greenrobot.eventbus.EventBus eventBus;

    public AcceptGameJob(String gameId, String playerId, String opponentId, String moveData, String localId) {
        // Priority 4, persisted, and in the job_group_game group, so it runs one at a time with
        // other jobs of that group, such as SubmitMoveJob.
        super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("job_group_game"));
        this.gameId = gameId;
        this.playerId = playerId;
        this.opponentId = opponentId;
        this.moveData = moveData;
        this.gameKey = localId;
    }

    @Override
    public void execute(AppComponent2 component) {
        component.inject(this);
    }

    @Override
    public void onAdded() {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                // One timestamp is reused so the creation date and the last move time match
                // exactly.
                org.joda.time.DateTime now = org.joda.time.DateTime.now();
                GameState gameState = new GameState();
                // The row is keyed by the local id, not by the game id passed in, so onSuccess and
                // onCancel can find and delete it before the server has assigned an id.
                gameState.setGameId(gameKey);
                gameState.setGameType(gameId);
                gameState.setCreator(playerId);
                gameState.setTurn(opponentId);
                gameState.setLocalTurn(opponentId);
                gameState.setTimeCreated(now.toDate());
                gameState.setLastMoveDate(now.getMillis());
                gameState.save(db);

                // Only the opponent's id is set on this User; it is the other end of the
                // GameStateUser link saved next.
                User user = new User();
                user.setUserId(opponentId);
                GameStateUser reference = new GameStateUser();
                reference.setGameState(gameState);
                reference.setUser(user);
                reference.save(db);

                TurnInfo turnInfo = new TurnInfo(gameState, moveData);
                turnInfo.save(db);

                // A null server id marks the game as started locally only.
                eventBus.post(new NewGameStartedEvent(true, gameKey, null));
            }
        });
    }

    @Override
    public retrofit2.Response<ApiResponse<GameStatusResponse>> fetchStatus() throws Throwable {
        // Runs the request synchronously with execute() and returns the raw Retrofit response.
        return gameApi.createCasualGame(gameId, opponentId, new TurnInfo(moveData)).execute();
    }

    @Override
    public void onSuccess(final GameStatusResponse response) throws Throwable {
        final GameState state = response.getStatus();
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                // Replace the locally created game with the one from the server.
                TurnInfo.deleteByGameStateId(db, gameKey);
                // Deleting by the local key removes the provisional rows from onAdded; without
                // this, the provisional game would stay next to the server's game, which has its
                // own id.
                GameState.deleteGame(db, gameKey);
                state.save(db);

                User user = new User();
                user.setUserId(opponentId);
                GameStateUser reference = new GameStateUser();
                reference.setGameState(state);
                reference.setUser(user);
                reference.save(db);

                new TurnInfo(state).save(db);
                // Posts both ids so a screen showing the local key can switch to the server game
                // id.
                eventBus.post(new NewGameStartedEvent(true, gameKey, state.getGameId()));
            }
        });

    }

    @Override
    protected void onCancel(int statusCode, Throwable error) {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                // Removes the provisional turn and game written in onAdded, then reports failure
                // with a null server id.
                TurnInfo.deleteByGameStateId(db, gameKey);
                GameState.deleteGame(db, gameKey);
                eventBus.post(new NewGameStartedEvent(false, gameKey, null));
            }
        });
    }
}
