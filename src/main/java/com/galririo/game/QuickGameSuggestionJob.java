/*
 * Job that asks the server for a quick game for gameId and stores any match locally. When the
 * response carries no game state, it posts a failed QuickGameLoadedEvent with the server's
 * quick-play count. Otherwise, in one transaction, it saves the other player and the game, links
 * them, saves a TurnInfo, and posts a success event naming the game, the opponent and the type.
 * Cancellation posts failure with count 0, which QuickPlayDialog treats as "no game found".
 */
package com.galririo.game;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Response;

public class QuickGameSuggestionJob extends FetchStatusJob<QuickPlayResponse> {
	public static final String TAG = "loadSuggestion-quick-game";

	transient EventBus bus;
	transient ApiClient api;
	
	private String excludedName;
	private String gameId;

	public QuickGameSuggestionJob(String excludedName, String gameId) {
		// singleInstanceBy keeps at most one such job waiting in the queue at a time. The tag lets
		// it be found or cancelled by TAG.
		super(new Params(4).singleInstanceBy(TAG).addTags(new String[]{TAG}));
		this.excludedName = excludedName;
		this.gameId = gameId;
	}

	@Override
	public void execute(AppComponent2 component) {
		component.inject(this);
	}

	@Override
	public void onAdded() { }
	
	@Override
	public Response<ApiResponse<QuickPlayResponse>> fetchStatus() throws Throwable {
		return api.findGame(gameId).execute();
	}

	@Override
	public void onSuccess(final QuickPlayResponse response) throws Throwable {
		final GameState gameState = response.getStatus();
		// No games to load, send broadcast
		if (gameState == null) {
			// Posted directly, without a transaction, because nothing is written in this case.
			bus.post(new QuickGameLoadedEvent(false, response.getQuickPlayCount()));
		}
		else {
			DatabaseTransactions.execute(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper wrapper) {
                    // Removing excludedName from the player list leaves the opponent. That name is
                    // then the key into the response's player map.
                    String otherName = pickOther(response.getStatus().getPlayers());
                    User user = response.getPlayers().get(otherName).toUser();
                    user.save(wrapper);
                    gameState.save(wrapper);
                    // The link is created only when none exists yet for this player and game.
                    GameStateUser gu = GameState.findTurn(wrapper, otherName, gameState.getGameId());
                    if (gu == null) {
                        gu = new GameStateUser();
                        gu.setGameState(gameState);
                        gu.setUser(user);
                        gu.save(wrapper);
                    }
                    TurnInfo turn = new TurnInfo(gameState);
                    turn.save(wrapper);
                    bus.post(new QuickGameLoadedEvent(true, gameState.getGameId(), otherName, gameState.getGameType()));
                }
            });
		}
	}
	
	@Override
	protected void onCancel(int code, Throwable error) {
		// The count is 0 here, so the dialog shows its failure state instead of starting a game.
		bus.post(new QuickGameLoadedEvent(false, 0));
	}

	private String pickOther(List<String> list) {
		list.remove(excludedName);
		// Returns the single remaining player, or null when zero or several remain; the list
		// passed in is modified.
		return list.size() == 1 ? list.get(0) : null;
	}
}
