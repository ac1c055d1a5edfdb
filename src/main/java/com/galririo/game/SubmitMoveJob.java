/*
 * Sends a finished move and its result for an existing game, applying it to the local database
 * first. onAdded updates the stored GameState and turn, records the move through ActivityRecorder
 * and posts a TurnResult. fetchStatus sends the result to the server, and onSuccess saves the
 * server's state as inactive. onCancel restores the local turn and active flag, and deletes the
 * game outright when the server answered not found.
 */
package com.galririo.game;

import java.net.HttpURLConnection;
import java.util.Date;

import com.galririo.activity.ActivityRecorder;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;

/**
 * Submits a move and its result for a game.
 */
public class SubmitMoveJob extends FetchStatusJob<GameStatusResponse> {
    private String gameId;
    private String result;
    private String moveData;
    private String playerId;
    private String opponentId;

    transient org.greenrobot.eventbus.EventBus eventBus;

    transient ActivityRecorder moveTracker;

    transient ApiClient gameApi;

    public SubmitMoveJob(String gameId, String playerId, String opponentId, String result, String moveData) {
        // Persisted in the same job_group_game group as AcceptGameJob, so queued moves and game
        // creations run one at a time.
        super(new com.birbit.android.jobqueue.Params(4).persist().groupBy("job_group_game"));
        this.gameId = gameId;
        this.result = result;
        this.playerId = playerId;
        this.opponentId = opponentId;
        this.moveData = moveData;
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
                org.joda.time.DateTime now = org.joda.time.DateTime.now();
                // Only an existing local game is changed. If none is found, nothing is written, no
                // event is posted and the move is not recorded.
                GameState gameState = GameState.findById(db, gameId);
                if (gameState != null) {
                    gameState.setLocalTurn(opponentId);
                    gameState.setFinishCause("by_move");
                    // result must be non-null, since equals is called on it. A result of win makes
                    // the player the winner and lose makes the opponent the winner; any other
                    // value leaves the winner unchanged.
                    if (result.equals("win")) {
                        gameState.setWinner(playerId);
                    } else if (result.equals("lose")) {
                        gameState.setWinner(opponentId);
                    }
                    gameState.setLastPlayerId("2");
                    gameState.setLastMoveDate(now.getMillis());
                    // Clears any stored time to finish.
                    gameState.setTimeToFinish((Date) null);
                    gameState.save(db);

                    TurnInfo turnInfo = new TurnInfo(gameState, moveData);
                    turnInfo.save(db);
                    eventBus.post(new TurnResult(true, gameId));

                    // Recording happens inside the same transaction, through the db handle passed
                    // to it.
                    moveTracker.record(db);
                }
            }
        });
    }

    @Override
    public retrofit2.Response<ApiResponse<GameStatusResponse>> fetchStatus() throws Throwable {
        // Sends the result with a TurnInfo built from the move data, synchronously through
        // execute().
        return gameApi.updateGameStatus(gameId, result, new TurnInfo(moveData)).execute();
    }

    @Override
    public void onSuccess(final GameStatusResponse response) throws Throwable {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                GameState gameState = response.getStatus();
                // The server's state is stored as inactive, with the same last-player value that
                // onAdded wrote.
                gameState.setActive(false);
                gameState.setLastPlayerId("2");
                gameState.save(db);

                new TurnInfo(gameState).save(db);
                // Posts success for the job's own game id, not for an id read from the response.
                eventBus.post(new TurnResult(true, gameId));
            }
        });

    }

    @Override
    protected void onCancel(int statusCode, Throwable error) {
        DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
            @Override
            public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                // Roll back the locally applied move.
                GameState gameState = GameState.findById(db, gameId);
                if(gameState != null) {
                    // Clears the pending local turn and marks the game active again.
                    gameState.setLocalTurn(null);
                    gameState.setActive(true);
                    gameState.save(db);

                    TurnInfo turnInfo = TurnInfo.findByGameStateId(db, gameId);
                    if(turnInfo != null) {
                        // Drops the unsent move data from the stored turn.
                        turnInfo.setLocalData(null);
                        turnInfo.save(db);
                    }
                    eventBus.post(new TurnResult(false, gameId));
                }
            }
        });
        // Runs after the rollback transaction. When the failure is an ApiException2 with code 404
        // Not Found, a second transaction deletes the game and its turn, so the failure event
        // above is posted before the rows disappear.
        if (error instanceof ApiException2 && ((ApiException2) error).getErrorCode() == HttpURLConnection.HTTP_NOT_FOUND) {
            DatabaseTransactions.execute(new com.raizlabs.android.dbflow.structure.database.transaction.ITransaction() {
                @Override
                public void execute(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper db) {
                    TurnInfo.deleteByGameStateId(db, gameId);
                    GameState.deleteGame(db, gameId);
                }
            });
        }
    }
}
