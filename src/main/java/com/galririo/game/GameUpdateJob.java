/*
 * Submits a move for one game as a persisted background job. It changes local state first and
 * reconciles it with the server afterwards. onAdded writes the expected result to the database at
 * once: the turn passes to versionName, a TurnInfo holding downloadUrl is saved, and a success
 * event is posted. fetchStatus then sends the move to the API. onSuccess stores the game state the
 * server returns. onCancel hands the turn back to title and reactivates the game. When the server
 * answers 404, onCancel also deletes the local game and its turn info.
 */
package com.galririo.game;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiException2;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.activity.ActivityRecorder;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

import retrofit2.Response;

public class GameUpdateJob extends FetchStatusJob<GameStatusResponse> {
	/**
	 * Injected collaborators are transient, so they are left out when the persisted job is
	 * serialized. execute(component) injects them again before use.
	 */
	transient EventBus bus;
	transient ApiClient api;
	transient ActivityRecorder cleaner;

	private String title;
	private String gameId;
	private String versionName;
	private String downloadUrl;
	
	public GameUpdateJob(String title, String gameId, String versionName, String downloadUrl) {
		// Priority 4, persisted across restarts, and in group "job_group_game", so the queue runs
		// it one at a time with the other game jobs in that group.
		super(new Params(4).persist().groupBy("job_group_game"));
		this.title = title;
		this.gameId = gameId;
		this.versionName = versionName;
		this.downloadUrl = downloadUrl;
	}
	
	@Override
	public void execute(AppComponent2 component) {
		component.inject(this);
	}

	@Override
	public void onAdded() {
		// Runs when the job is queued, before any network call, so the UI sees the move
		// immediately.
		DatabaseTransactions.execute(new ITransaction() {
			@Override
			public void execute(DatabaseWrapper wrapper) {
				org.joda.time.DateTime now = org.joda.time.DateTime.now();
				// Change game state to reflect turn
				GameState gameState = GameState.findById(wrapper, gameId);
				if (gameState != null) {
					// Both the local turn and the turn are set to versionName (the other player);
					// the failure path gives the turn back to the mover, title.
					gameState.setLocalTurn(versionName);
					gameState.setTurn(versionName);
					gameState.setLastMoveDate(now.getMillis());
					// Clears the move deadline, since the mover has no pending turn now.
					gameState.setTimeToFinish((Date)null);
					gameState.save(wrapper);
					// Create turn info for the update
					TurnInfo turnInfo = new TurnInfo(gameState, downloadUrl);
					turnInfo.save(wrapper);
					bus.post(new GameActionEvent(true, gameId));
					// Called inside the same transaction, with the same wrapper, as the writes
					// above.
					cleaner.record(wrapper);
				}
			}
		});
	}

	@Override
	public Response<ApiResponse<GameStatusResponse>> fetchStatus() throws Throwable {
		// Only the download URL goes to the server; the rest of the local TurnInfo stays on the
		// device.
		return api.moveGame(gameId, new TurnInfo(downloadUrl)).execute();
	}

	@Override
	public void onSuccess(final GameStatusResponse response) throws Throwable {
		DatabaseTransactions.execute(new ITransaction() {
			@Override
			public void execute(DatabaseWrapper wrapper) {
				// Save the returned game state as inactive
				GameState state = response.getStatus();
				// The server's copy replaces the local row and is stored as inactive, overriding
				// whatever active flag it arrived with.
				state.setActive(false);
				state.save(wrapper);
				TurnInfo turnInfo = new TurnInfo(state);
				turnInfo.save(wrapper);
				bus.post(new GameActionEvent(true, gameId));
			}
		});
	}
	
	@Override
	protected void onCancel(int code, Throwable error) {
		DatabaseTransactions.execute(new ITransaction() {
			@Override
			public void execute(DatabaseWrapper wrapper) {
				// Remove local turn marker
				GameState gameState = GameState.findById(wrapper, gameId);
				if (gameState != null) {
					gameState.setLocalTurn(null);
					// Reverses onAdded: the turn returns to title and the game becomes active
					// again, so the move can be retried.
					gameState.setTurn(title);
					gameState.setActive(true);
					gameState.save(wrapper);
					TurnInfo turnInfo = TurnInfo.findByGameStateId(wrapper, gameId);
					if (turnInfo != null) {
						// Drops the local move data but keeps the TurnInfo row.
						turnInfo.setLocalData((String)null);
						turnInfo.save(wrapper);
					}
					bus.post(new GameActionEvent(false, gameId));
				}
			}
		});

		// A second transaction that runs after the restore above: on 404 it deletes the row just
		// restored, together with its turn info.
		if (error instanceof ApiException2 && ((ApiException2) error).getErrorCode() == 404) {
			// On 404 delete the local turn info and game
			DatabaseTransactions.execute(new ITransaction() {
				@Override
				public void execute(DatabaseWrapper wrapper) {
					TurnInfo.deleteByGameStateId(wrapper, gameId);
					GameState.deleteGame(wrapper, gameId);
				}
			});
		}
	}
}
