/*
 * Runs as a job queue job. execute injects the transient api and bus, and fetchStatus makes a
 * blocking request for this game. onSuccess receives the GameStatusResponse and, in one database
 * transaction, saves the opponent, the game, a link between them created only once, and a
 * TurnInfo. Only after that transaction does it post a TurnUpdateEvent, so subscribers can read
 * the stored rows.
 */
package com.galririo.game;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.ProfileResponse;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Loads one game from the server (after a turn push, or when the game screen has no current copy),
 * stores it with its other player and posts a TurnUpdateEvent.
 */
public class GameSyncJob extends FetchStatusJob<GameStatusResponse> {
	/**
	 * transient keeps the injected bus and api out of a persisted job; they are filled by
	 * component.inject in execute.
	 */
	transient EventBus bus;
	transient ApiClient api;

	/**
	 * These three values are set only by the constructor and are not transient, so they are kept
	 * with the job.
	 */
	private String gameId;
	private String playerId;
	private boolean notify;

	/**
	 * @param playerId the other player of the game
	 * @param notify   whether the update may still be shown as a notification
	 */
	public GameSyncJob(String gameId, String playerId, boolean notify) {
		// Priority 4, and all jobs in job_group_game share one group, which makes the job queue
		// run them one at a time so game syncs never interleave.
		super(new Params(4).groupBy("job_group_game"));
		this.gameId = gameId;
		this.playerId = playerId;
		this.notify = notify;
	}

	@Override
	public void execute(AppComponent2 component) {
		component.inject(this);
	}

	@Override
	public void onAdded() { }

	@Override
	public Response<ApiResponse<GameStatusResponse>> fetchStatus() throws Throwable {
		// execute() performs the request synchronously on the job's thread.
		return api.getGame(gameId).execute();
	}

	@Override
	public void onSuccess(final GameStatusResponse response) throws Throwable {
		final GameState gameState = response.getStatus();
		// All saves share one transaction. The event below is posted only after it returns; for
		// example, if getTurn() equals playerId, the event says it is not the user's turn.
		DatabaseTransactions.execute(new ITransaction() {
			@Override
			public void execute(DatabaseWrapper wrapper) {
				// The link needs only the player's id when the answer holds no profile for it.
				ProfileResponse player = response.getPlayers() != null ? response.getPlayers().get(playerId) : null;
				// Without a profile, user carries only the id and is not saved; the link still
				// records that id.
				User user = new User();
				user.setUserId(playerId);
				if (player != null) {
					user = player.toUser();
					user.save(wrapper);
				}
				// The game is saved before the link lookup, so a newly created link refers to a
				// stored row.
				gameState.save(wrapper);
				// The link row is created only once per player and game.
				if (GameState.findTurn(wrapper, playerId, gameState.getGameId()) == null) {
					GameStateUser gu = new GameStateUser();
					gu.setGameState(gameState);
					gu.setUser(user);
					gu.save(wrapper);
				}
				new TurnInfo(gameState).save(wrapper);
			}
		});
		// It is the user's turn unless it is the other player's; opponentName, lastMove and status
		// carry the game type, the winner and the finish cause, as in GameJobManager's timeout.
		bus.post(new TurnUpdateEvent(!playerId.equals(gameState.getTurn()), gameState.getGameId(), playerId,
				gameState.getGameType(), gameState.getWinner(), gameState.getFinishCause(), notify));
	}

	@Override
	protected void onCancel(int cancelReason, Throwable throwable) {
		// Nothing was written before the answer, so there is nothing to undo.
	}
}
