/*
 * Job that fetches every game changed since the cached "recent_games" timestamp and merges the
 * results into the local database. It saves every returned player as a user. It then keeps only
 * games with exactly one player left after excludedName is removed. For those it carries over the
 * local last-player id and active flag, and links the game to its other player. The cache
 * timestamp moves to the newest last-move date seen. A FlagHolder event reports success (true) or
 * cancellation (false).
 */
package com.galririo.game;

import com.birbit.android.jobqueue.Params;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.ApiResponse;
import com.galririo.common.db.Cache;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.job.FetchStatusJob;
import com.galririo.profile.ProfileResponse;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import retrofit2.Response;

public class QuickGameListJob extends FetchStatusJob<GamesResponse> {
	transient EventBus bus;
	transient ApiClient api;
	
	private String excludedName;

	public QuickGameListJob(String excludedName) {
		// Not persisted, unlike GameUpdateJob, but in the same "job_group_game" group, so it waits
		// behind queued move jobs.
		super(new Params(4).groupBy("job_group_game"));

		this.excludedName = excludedName;
	}

	@Override
	public void execute(AppComponent2 component) {
		component.inject(this);
	}

	@Override
	public void onAdded() { }
	
	@Override
	public Response<ApiResponse<GamesResponse>> fetchStatus() throws Throwable {
		// Incremental fetch: the server is asked only for changes after the stored timestamp.
		return api.getGameList("all", Cache.getTimestamp("recent_games"))
				.execute();
	}

	@Override
	public void onSuccess(final GamesResponse response) throws Throwable {
		DatabaseTransactions.execute(new ITransaction() {
			@Override
			public void execute(DatabaseWrapper wrapper) {
				// Looked up once before the loop; whether it exists also affects the last-player
				// rule below.
				Cache cache = Cache.find(wrapper, "recent_games");
				for (ProfileResponse resp : response.getPlayers()) {
					resp.toUser().save(wrapper);
				}
				if (!response.getStatuses().isEmpty()) {
					// Starts at 0 and keeps the largest last-move date among kept games, so it
					// stays 0 when no game qualifies.
					Long recent = 0L;
					for (GameState gameState : response.getStatuses()) {
						// Only games with exactly one other player
						String otherName = pickOther(gameState.getPlayers());
						if (otherName != null) {
							if (gameState.getLastMoveDate() > recent)
								recent = gameState.getLastMoveDate();
							// Reuse last player id and active state from the local game state
							GameState local = GameState.findById(wrapper, gameState.getGameId());
							// Local values are merged only when the game already exists locally
							// with a last-player id. A local "2" becomes "1". Otherwise "0" is
							// set, but only when a cache row exists and the game has a finish
							// cause.
							if (local != null && local.getLastPlayerId() != null) {
								if ("2".equals(local.getLastPlayerId()))
									gameState.setLastPlayerId("1");
								else if (cache != null && gameState.getFinishCause() != null)
									gameState.setLastPlayerId("0");
								gameState.setActive(local.isActive());
							}
							gameState.save(wrapper);
							// Check if user entry exists
							GameStateUser user = GameState.findTurn(wrapper, otherName, gameState.getGameId());
							// The link is created only once per player and game. Its User has only
							// the id set, from the player name.
							if (user == null) {
								User u = new User();
								u.setUserId(otherName);

								user = new GameStateUser();
								user.setGameState(gameState);
								user.setUser(u);
								user.save(wrapper);
							}
						}
					}
					// For example, kept games with last-move dates 1000 and 2500 leave the cache
					// at 2500. If there are no kept games, the cache is set to 0.
					if (cache == null)
						cache = new Cache("recent_games", recent);
					else
						cache.setTimestamp(recent);
					cache.save(wrapper);
				}
				// In case we got empty back create cache entry
				if (cache == null)
					(new Cache("recent_games", 0L)).save();
				// Posted from inside the transaction once all rows are written.
				bus.post(new FlagHolder(true));
			}
		});
	}
	
	@Override
	protected void onCancel(int code, Throwable error) {
		bus.post(new FlagHolder(false));
	}

	private String pickOther(List<String> list) {
		list.remove(excludedName);
		// Removes the first occurrence of excludedName from the list passed in, changing that
		// list. [me, a] gives "a"; [me] or [me, a, b] gives null.
		return list.size() == 1 ? list.get(0) : null;
	}
}
