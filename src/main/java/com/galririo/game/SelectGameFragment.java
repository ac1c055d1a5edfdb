/*
 * Lets the user pick a mini game to play against the opponent whose id arrives in the arguments.
 * Three loaders started in onStart feed the screen. The saved game states per game name go into
 * the adapter, the profile loaded for that id decides the credit cost shown, and a verification
 * check sets whether casual play is allowed. A card tap reaches onGameSelected, which weighs those
 * results and the stored balance before asking the EventLogger callbacks to play, verify or open
 * credit. A claimed ClaimStatusEvent recomputes the cost.
 */
package com.galririo.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.AnalyticsTracker;
import com.galririo.common.EventLogger;
import com.galririo.common.MiniGame;
import com.galririo.common.view.BaseFragment2;
import com.galririo.credit.ClaimStatusEvent;
import com.galririo.databinding.SelectGameBinding;
import com.galririo.profile.ProfileLoader;
import com.galririo.profile.User;
import com.galririo.verify.VerificationStatusLoader;

import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class SelectGameFragment extends BaseFragment2 implements android.support.v4.app.LoaderManager.LoaderCallbacks<Map<String, GameState>>, GameSelectAdapter.GameSelectListener {
	public static final String SCREEN_NAME = "Select Game";

	org.greenrobot.eventbus.EventBus eventBus;

    AnalyticsTracker analytics;

	dagger.Lazy<String> userIdProvider;

    SharedPreferences preferences;

	private SelectGameBinding binding;
	private GameSelectAdapter adapter;
	private String opponentId;
	private User profile;
	private ProfileLoaderCallbacks profileCallbacks;
	private Boolean casualPlayAllowed;
	private CasualAllowedCallbacks casualCallbacks;

	/**
	 * The id is stored under the opponent_id argument, which onCreate reads back.
	 */
	public static SelectGameFragment newInstance(String userId) {
		SelectGameFragment fragment = new SelectGameFragment();
		Bundle args = new Bundle();
		args.putString("opponent_id", userId);
		fragment.setArguments(args);
		return fragment;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Injection must come first, because the adapter built below reads the injected
        // preferences.
        getComponent().inject(this);

		if(getArguments() != null)
			opponentId = getArguments().getString("opponent_id");

		profileCallbacks = new ProfileLoaderCallbacks();
		casualCallbacks = new CasualAllowedCallbacks();

		adapter = new GameSelectAdapter(preferences);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = SelectGameBinding.inflate(inflater, container, false);
	    adapter.setSelectListener(this);
	    binding.list.setAdapter(adapter);
		return binding.getRoot();
    }

	@Override
	public void onViewReady() {
		setToolbar(binding.toolbar);
	}

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so credit events arrive only while the fragment is
        // started.
        eventBus.register(this);
		// Ids 0, 1 and 2 select which callbacks own each loader: 0 is this fragment, 1 the profile
		// callbacks and 2 the casual-play check. All three are destroyed in onStop, so every start
		// loads fresh data.
		getLoaderManager().initLoader(0, null, this);
		getLoaderManager().initLoader(1, null, profileCallbacks);
		getLoaderManager().initLoader(2, null, casualCallbacks);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
        getLoaderManager().destroyLoader(0);
        getLoaderManager().destroyLoader(1);
	    getLoaderManager().destroyLoader(2);
    }

	@Override
	public void onResume() {
		super.onResume();
        analytics.trackScreen(SCREEN_NAME);
	}

    /**
     * Handles card item clicks. An existing game status resumes its game; otherwise
     * a new game starts when it is free, or casual play is allowed and affordable.
     */
    @Override
	public void onGameSelected(MiniGame game, GameState gameState) {
		// Taps are ignored entirely until the casual-play loader has delivered.
		if(casualPlayAllowed != null) {
			EventLogger callbacks = getCallbacks();
			if (callbacks != null) {
				long userCredit = preferences.getLong("credit_current_balance", 0);
				// Both values default to 0, so a missing cost never blocks play. For example, a
				// profile that is not free, with casual play allowed, balance 3 and cost 5, gets
				// the toast and the credit screen.
				long casualGameCost = preferences.getLong("credit_casual_game_cost", 0);
				// Without a game state the profile is needed; the selection is ignored until it
				// has loaded.
				if (gameState != null) {
					callbacks.playGame(game.getName(), opponentId, gameState.getGameId());
				} else if (profile == null) {
					return;
				} else if (profile.isGameFree()) {
					callbacks.playGame(game.getName(), opponentId, (String) null);
				} else if (!casualPlayAllowed) {
					callbacks.openVerification();
				} else if (userCredit < casualGameCost) {
					Toast.makeText(getContext(), R.string.not_enough_credit, Toast.LENGTH_SHORT).show();
					callbacks.openCredit();
				} else {
					callbacks.playGame(game.getName(), opponentId, (String) null);
					// The charge is logged to analytics after the game is started, with the cost
					// as its value.
					analytics.trackEventWithValue("CreditConsumeSuccess", "PlayCasualCreditSuccess", null, casualGameCost);
				}
			}
		}
	}

	@Override
	public void onInsufficientCredit() {
		// Without callbacks the call does nothing, not even the toast.
		EventLogger callbacks = getCallbacks();
		if(callbacks != null) {
			callbacks.openCredit();
			Toast.makeText(getContext(), R.string.not_enough_credit, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
    public android.support.v4.content.Loader<Map<String, GameState>> onCreateLoader(int id, Bundle args) {
	    Context context = getContext();
        // Only id 0 is started with this fragment as its callbacks, but any id reaching here would
        // get a GameMapLoader.
        switch (id) {
			case 0:
			default:
				return new GameMapLoader(context, opponentId);
		}
    }

    @Override
    public void onLoadFinished(android.support.v4.content.Loader<Map<String, GameState>> loader, Map<String, GameState> data) {
	    // Clearing first drops statuses from an earlier load. The adapter does not notify on its
	    // own, so the refresh below is explicit.
	    adapter.clearGameStatuses();
	    if(data != null)
		    adapter.addGameStatuses(data);
	    adapter.notifyDataSetChanged();
    }

	@Override
    public void onLoaderReset(android.support.v4.content.Loader<Map<String, GameState>> loader) {
    }

	/**
	 * Delivered on the main thread, so it can update the adapter directly.
	 */
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onCreditsLoaded(ClaimStatusEvent event) {
		if(event.isClaimed())
			updateCreditCost();
	}

	private void updateCreditCost() {
		// Does nothing until the profile has loaded. A free profile sets the cost to 0, which lets
		// every card be selected in the adapter; otherwise the stored casual cost is used. Either
		// way, the adapter's list stops being empty.
		if (profile != null) {
			if(profile.isGameFree())
				adapter.setCreditCost(0L);
			else
				adapter.setCreditCost(preferences.getLong("credit_casual_game_cost", 0));
		}
	}

	private class ProfileLoaderCallbacks implements android.support.v4.app.LoaderManager.LoaderCallbacks<User> {
		@Override
		public android.support.v4.content.Loader<User> onCreateLoader(int id, Bundle args) {
			return new ProfileLoader(getContext(), opponentId);
		}

		@Override
		public void onLoadFinished(android.support.v4.content.Loader<User> loader, User data) {
			// A null result clears the profile, and updateCreditCost then leaves the cost as it
			// was.
			profile = data;
			updateCreditCost();
		}

		@Override
		public void onLoaderReset(android.support.v4.content.Loader<User> loader) {
		}
	}

	private class CasualAllowedCallbacks implements android.support.v4.app.LoaderManager.LoaderCallbacks<Boolean> {
		@Override
		public android.support.v4.content.Loader<Boolean> onCreateLoader(int id, Bundle args) {
			// The first get() resolves the lazy user id, and later calls return that same value.
			String userId = userIdProvider.get();
			return new VerificationStatusLoader(getContext(), userId);
		}

		@Override
		public void onLoadFinished(android.support.v4.content.Loader<Boolean> loader, Boolean data) {
			// May be null, in which case onGameSelected keeps ignoring taps.
			casualPlayAllowed = data;
		}

		@Override
		public void onLoaderReset(android.support.v4.content.Loader<Boolean> loader) {
		}
	}
}
