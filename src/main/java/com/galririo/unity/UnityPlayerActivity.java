/*
 * Runs a Unity player inside an Android activity for one game and keeps it in step with the game's
 * stored state. onCreate reads the game key, style, opponent and game id from the launching
 * intent. It then starts loader 0, which feeds GameState into onLoadFinished, and loader 1, which
 * loads the opponent profile. Player callbacks (move sent, play, new game, share, back) are passed
 * to GameRepository and to overridable hooks. Between onStart and onStop the activity is bound to
 * MessengerService, a local broadcast receiver and the event bus. The up-navigation target is kept
 * across recreation through the saved instance state.
 */
package com.galririo.unity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.annotation.Keep;
import android.support.design.widget.Snackbar;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.Loader;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.Analytics;
import com.galririo.common.GameType;
import com.galririo.common.Logger;
import com.galririo.common.view.CrossfadeActivity;
import com.galririo.game.Game;
import com.galririo.game.GameLoadedEvent;
import com.galririo.game.GameLoader;
import com.galririo.game.GameMove;
import com.galririo.game.GameNotFoundEvent;
import com.galririo.game.GameRepository;
import com.galririo.game.GameState;
import com.galririo.game.NewGameStartedEvent;
import com.galririo.game.tutorial.GameTutorialActivity;
import com.galririo.profile.User;
import com.galririo.push.notifier.PushNotifier;
import com.unity3d.player.UnityPlayer;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subclasses must supply addPlayerView and may override the empty hooks. Loader id 0 is used for
 * game state and id 1 for the opponent profile.
 */
public abstract class UnityPlayerActivity extends CrossfadeActivity implements ServiceConnection, LoaderManager.LoaderCallbacks<GameState>, UnityPlayerProxy.Listener {
	public static final String EXTRA_GAME = "game";
	public static final String EXTRA_GAME_STYLE = "game_style";
	public static final String EXTRA_OPPONENT_USER_ID = "opponent_user_id";
	public static final String EXTRA_GAME_ID = "game_id";

	/**
	 * Prefix for the analytics screen name; onResume appends the game key to it.
	 */
	public static final String SCREEN_NAME = "Game - ";

	/**
	 * These fields are filled by getComponent().inject(this) in onCreate, so they stay null until
	 * then.
	 */
	org.greenrobot.eventbus.EventBus eventBus;
	GameRepository gameRepository;
	PushNotifier notifier;
	SharedPreferences preferences;
	Analytics analytics;
	dagger.Lazy<String> userIdProvider;
	private String gameStyle;
	private String game;
	private String opponentUserId;
	private String gameId;
	private String sessionId;
	private String loungeId;

	/**
	 * Set by onShareOpened and cleared by onShareEnded. While it is true, onPlayRequested does
	 * nothing, and the flag is passed to showGameOver.
	 */
	public boolean isShare = false;

	/**
	 * Null until onServiceConnected and again after onServiceDisconnected, so every sender checks
	 * it before use.
	 */
	private Messenger serviceMessenger;

	@Keep
	private UnityPlayerProxy mUnityPlayer;

	/**
	 * The game id extra is only added when it is non-null. onCreate then reads null and treats the
	 * screen as a game that does not exist yet.
	 */
	static Intent newIntent(Context source, Class target, String gameStyle, String game, String opponentUserId, String gameId) {
		Intent intent = new Intent(source, target);
		intent.putExtra(EXTRA_GAME_STYLE, gameStyle);
		intent.putExtra(EXTRA_GAME, game);
		intent.putExtra(EXTRA_OPPONENT_USER_ID, opponentUserId);
		if (gameId != null)
			intent.putExtra(EXTRA_GAME_ID, gameId);

		return intent;
	}

	@Keep
	public void fromUnity(String data) {
		mUnityPlayer.fromUnity(data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to happen before analytics and preferences are used below.
		getComponent().inject(this);

		Intent intent = getIntent();
		game = intent.getStringExtra(EXTRA_GAME);
		if (game == null) throw new NullPointerException("Game is required");

		// Runs before the game key is validated, so an unknown key is still logged as an attempt.
		analytics.logEvent("PlayGameAttempt", "PlayGameAttempt_Casual", "PlayGameAttempt_" + game);

		GameType gameDef = GameType.fromValue(game);
		if (gameDef == null)
			throw new IllegalArgumentException("Incorrect game value");

		gameStyle = intent.getStringExtra(EXTRA_GAME_STYLE);
		opponentUserId = intent.getStringExtra(EXTRA_OPPONENT_USER_ID);
		gameId = intent.getStringExtra(EXTRA_GAME_ID);

		// A recreated activity keeps its up target; a fresh one navigates up to "recent_games".
		if (savedInstanceState != null) {
			upTarget = savedInstanceState.getString("up_target");
			upData = savedInstanceState.getString("up_data");
		} else {
			upTarget = "recent_games";
		}

		// The window format is set before the player view is added.
		getWindow().setFormat(PixelFormat.RGBX_8888);
		mUnityPlayer = new UnityPlayerProxy(this);
		addPlayerView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		if (opponentUserId != null)
			getSupportLoaderManager().initLoader(1, null, profileCallbacks);

		// With a style, loader 0 fetches the state and onLoadFinished shows it. Without one, an
		// empty game is shown at once with the generic opponent name.
		if (gameStyle != null) {
			getSupportLoaderManager().initLoader(0, null, this);
		} else {
			mUnityPlayer.showGame(game, null, false, 1, 1, getString(R.string.worthy_opponent));

			onGameFinished(1);
		}

		// Show the tutorial on the first run of this game
		if (gameDef.getTutorial() != null && preferences.getBoolean("first_run|" + game, true)) {
			startActivity(GameTutorialActivity.createIntent(this, game));
		}
	}
	@Override
	public void onShareOpened()
	{
		// The guard stops repeated opens from reloading. The restart reruns onLoadFinished, which
		// now passes isShare true.
		if (!isShare)
		{
			isShare = true;
			getSupportLoaderManager().restartLoader(0, null, this);
		}
	}
	@Override
	protected void onDestroy() {
		// The player quits before the activity's own teardown.
		mUnityPlayer.quit();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();

		bindService(new Intent(this, MessengerService.class), this, BIND_AUTO_CREATE);
		registerActionReceiver();

		eventBus.register(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		// Undoes onStart. unregisterFromService runs after unbindService but can still send,
		// because only onServiceDisconnected clears serviceMessenger.
		android.support.v4.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(intentReceiver);
		unbindService(this);
		unregisterFromService();

		eventBus.unregister(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	// Resume Unity
	@Override
	protected void onResume() {
		super.onResume();
		// If pauseGame paused the game, resuming the activity does not restart the player; only
		// resumeGame does.
		if (!paused)
		mUnityPlayer.resume();
		
		analytics.logScreen(SCREEN_NAME + game);
	}

	// Pass configuration change to unity
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	// Notify Unity of the focus change.
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Force event injection by overriding dispatchKeyEvent().
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// ACTION_MULTIPLE goes only to the player. A back key-down calls onBackPressed here and
		// then still goes on to super.
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				onBackPressed();
			}
		}

		return super.dispatchKeyEvent(event);
	}

	// Pass any events not handled by (unfocused) views straight to UnityPlayer
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key, touch and motion events that reach the activity are all handed to the player, and
		// its result is returned.
		return mUnityPlayer.injectEvent(event);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		return mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return mUnityPlayer.onKeyLongPress(keyCode, event);
	}
	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return mUnityPlayer.onKeyMultiple(keyCode, repeatCount, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("up_target", upTarget);
		outState.putString("up_data", upData);
	}

	/**
	 * Up navigation always rebuilds the task, so onCreateSupportNavigateUpTaskStack always runs.
	 */
	@Override
	public boolean supportShouldUpRecreateTask(Intent intent) {
		return true;
	}

	@Override
	public void onCreateSupportNavigateUpTaskStack(TaskStackBuilder builder) {
		super.onCreateSupportNavigateUpTaskStack(builder);

		// The last intent in the stack is the parent screen; it gets the up target as its action
		// extra and upData as its id extra.
		Intent intent = builder.editIntentAt(builder.getIntentCount() - 1);
		intent.putExtra("com.galririo.intent.extra.action", upTarget);
		if (upData != null)
			intent.putExtra("com.galririo.intent.extra.id", upData);
	}

	/**
	 * Stores where to go, then navigates up. The result comes from onSupportNavigateUp.
	 */
	public boolean openTarget(String target, String data) {
		upTarget = target;
		upData = data;
		return onSupportNavigateUp();
	}

	@Override
	public void onBackPressed() {
		// A toast is shown only when quitting is blocked and the warning is on. With canQuit false
		// and warnOnQuit false, back still navigates up.
		if (!getCanQuit() && getWarnOnQuit()) {
			Toast.makeText(this, getResources().getString(R.string.game_quit_warning), Toast.LENGTH_SHORT).show();
		} else {
			onSupportNavigateUp();
		}
	}

	protected abstract void addPlayerView(UnityPlayer player);

	/**
	 * Local broadcast actions that the receiver passes on to the service.
	 */
	private static final String[] messageActions = new String[]{
		"tr.com.vlmedia.bms.messenger.core.BMSMessageStateHelper.ACTION_MESSAGE_SEEN"
	};

	/**
	 * Wraps each matching broadcast under "intent" and sends it as message code 4. It is dropped
	 * when not connected or when sending fails.
	 */
	private BroadcastReceiver intentReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (serviceMessenger != null) {
				try {
					Bundle bundle = new Bundle();
					bundle.putParcelable("intent", intent);
					Message msg = Message.obtain(null, 4);
					msg.setData(bundle);
					serviceMessenger.send(msg);
				} catch (RemoteException e) {
				}
			}
		}
	};

	private void registerActionReceiver() {
		IntentFilter filter = new IntentFilter();
		for (String action : messageActions) {
			filter.addAction(action);
		}
		android.support.v4.content.LocalBroadcastManager.getInstance(this).registerReceiver(intentReceiver, filter);
	}

	/**
	 * Extras used for up navigation; openTarget changes them and onSaveInstanceState saves them.
	 */
	private String upTarget;
	private String upData;

	/**
	 * Passed as replyTo when registering and unregistering with the service, so replies go to
	 * IncomingHandler.
	 */
	private Messenger clientMessenger = new Messenger(new IncomingHandler(this));
	/**
	 * Set only by pauseGame and resumeGame; onResume checks it.
	 */
	private boolean paused = false;
	private boolean canQuit = true;
	private boolean warnOnQuit = false;
	/**
	 * Set by startNewGame so the next load calls reloadGame instead of showGame. Each branch that
	 * reloads clears it.
	 */
	private boolean reloadPending = false;

	public String getGame() {
		return game;
	}

	public String getOpponentUserId() {
		return opponentUserId;
	}

	public String getGameId() {
		return gameId;
	}

	public String getLoungeId() {
		return loungeId;
	}

	protected void restartProfileLoader() {
		getSupportLoaderManager().restartLoader(1, null, profileCallbacks);
	}

	protected void onProfileLoaded(User profile) {
	}

	protected void setLoungeId(String loungeId) {
		this.loungeId = loungeId;
	}

	/**
	 * Called with 1 when it is the user's turn or no game exists, and with 0 after a move, a play
	 * or a new-game request.
	 */
	protected void onGameFinished(int draw) {
	}

	protected void onGameUnavailable() {
	}

	protected void onInsufficientCredits() {
	}

	protected void onShareClosed()
	{}
	public void onGameData(GameState data) {
	}

	/**
	 * Sends message code 5 with the lounge id, opponent id and text. It does nothing if the
	 * service is not connected.
	 */
	protected void sendChatMessage(String message) {
		if (serviceMessenger != null) {
			try {
				Bundle bundle = new Bundle();
				bundle.putString("lounge_id", loungeId);
				bundle.putString("opponent_user_id", opponentUserId);
				bundle.putString("msg", message);
				Message msg = Message.obtain(null, 5);
				msg.setData(bundle);
				serviceMessenger.send(msg);
			} catch (RemoteException e) {
			}
		}
	}
	protected void pauseGame() {
		paused = true;
		mUnityPlayer.pause();
	}
	protected void resumeGame() {
		paused = false;
		mUnityPlayer.resume();
	}
	/**
	 * Swaps in the new ids before restarting loader 0, because onCreateLoader builds the
	 * GameLoader from these fields.
	 */
	protected void startNewGame(String gameId, String opponentUserId, String game, String sessionId, String loungeId) {
		reloadPending = true;
		this.gameId = gameId;
		this.game = game;
		this.sessionId = sessionId;
		this.opponentUserId = opponentUserId;
		this.loungeId = loungeId;
		getSupportLoaderManager().restartLoader(0, null, this);
	}

	public boolean getCanQuit() {
		return canQuit;
	}

	public boolean getWarnOnQuit() {
		return warnOnQuit;
	}

	@Override
	public void onMoveSent(String moveXml, String displayXml) {
		// Quitting is allowed again once a move leaves. The move is only sent to the repository
		// when a game id is known.
		canQuit = true;

		if (gameId != null) {
			gameRepository.sendMove(gameId, opponentUserId, moveXml, displayXml);
			onGameFinished(0);
		}
	}

	@Override
	public void onPlayRequested(String moveXml) {
		if(!isShare) {
			canQuit = true;
			warnOnQuit = false;

			// No id and no style or opponent means a computer game. No id otherwise means a new
			// game against the opponent. An existing id starts that game.
			if (gameId == null) {
				if (gameStyle == null && opponentUserId == null) {
					gameId = gameRepository.createComputerGame(game, moveXml);
				} else {
					gameId = gameRepository.createGame(gameStyle, game, opponentUserId, moveXml);
				}
			} else {
				gameRepository.startGame(gameId, opponentUserId, moveXml);
			}

			onGameFinished(0);

			analytics.logEvent("PlayGameSuccess", "PlayGameSuccess_Casual", "PlayGameSuccess_" + game);
		}
	}
	@Override
	public void onShareEnded()
	{
		if (isShare) {
			onShareClosed();
			isShare = false;
		}
	}
	@Override
	public void onQuitWarningEnabled() {
		warnOnQuit = true;
	}

	/**
	 * Creates a new game starting with the given move.
	 */
	@Override
	public void onNewGameRequested(String moveXml) {
		if (gameStyle == null && opponentUserId == null) {
			gameId = gameRepository.createComputerGame(game, moveXml);
		} else {
			// Both values default to 0, so with nothing stored, 0 >= 0 lets the game be created.
			// With credits 3 and cost 5, onInsufficientCredits runs, gameId stays as it was, and
			// onGameFinished(0) still follows.
			long credits = preferences.getLong("credit_current_balance", 0);
			long cost = preferences.getLong("credit_casual_game_cost", 0);

			if (credits >= cost) {
				gameId = gameRepository.createGame(gameStyle, game, opponentUserId, moveXml);
			} else {
				onInsufficientCredits();
			}
		}

		onGameFinished(0);
	}

	@Override
	public void onBackRequested() {
		onSupportNavigateUp();
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		// Registration needs serviceMessenger, so it is assigned first.
		serviceMessenger = new Messenger(service);
		registerWithService();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		serviceMessenger = null;
	}

	/**
	 * Sends message code 1 with clientMessenger as replyTo. Failure is only logged.
	 */
	private void registerWithService() {
		try {
			Message msg = Message.obtain(null, 1);
			msg.replyTo = clientMessenger;
			serviceMessenger.send(msg);
		} catch (RemoteException e) {
			Logger.warn("UnityPlayerActivity could not be registered on MessengerService");
		}
	}

	private void unregisterFromService() {
		if (serviceMessenger != null) {
			try {
				Message msg = Message.obtain(null, 2);
				msg.replyTo = clientMessenger;
				serviceMessenger.send(msg);
			} catch (RemoteException e) {
			}
		}
	}

	@Override
	public Loader<GameState> onCreateLoader(int id, Bundle args) {
		// The user id comes from the lazy provider each time a loader is created.
		return new GameLoader(this, gameId, userIdProvider.get(), opponentUserId);
	}

	@Override
	public void onLoadFinished(Loader<GameState> loader, GameState data) {
		onGameData(data);

		// A loaded game is shown. Otherwise the game is fetched or an empty board is shown.
		if (data != null && data.hasGame()) {
			notifier.setMode(1);

			GameMove round = data.getLastMove();

			// 1 when it is the user's turn, otherwise 0; passed to the player and to
			// onGameFinished.
			int draw = 0;
			if (data.isMyTurn())
				draw = 1;

			Game game = data.getGame();
			sessionId = game.getSessionId();
			// Quitting is only blocked for an unfinished game on the user's turn. Back then warns
			// only if warnOnQuit was turned on.
			canQuit = (data.getGame().getFinishedAt() != null || !data.isMyTurn());

			// 1 when the current user owns the game, else 0.
			int mine = game.getOwnerId().equals(userIdProvider.get()) ? 1 : 0;

			// A null winner counts as a draw, the current user's id as a win, and any other id as
			// a loss.
			if (game.getFinishedAt() != null) {
				if (game.getWinnerId() == null) {
					// draw
					mUnityPlayer.showGameOver(this.game, false, round.getMoveXml(), mine, data.getOpponent().getName(), "draw", draw, isShare);
				} else if (game.getWinnerId().equals(userIdProvider.get())) {
					// won
					mUnityPlayer.showGameOver(this.game, true, round.getMoveXml(), mine, data.getOpponent().getName(), "win", draw, isShare);
				} else {
					// lost
					mUnityPlayer.showGameOver(this.game, false, round.getMoveXml(), mine, data.getOpponent().getName(), "lose", draw, isShare);
				}

				onGameFinished(draw);
			} else if (data.isMyTurn()) {
					// On the user's turn the raw move XML is shown. Otherwise the display XML is
					// used when the round has one.
					String message = round.getMoveXml();
				if(reloadPending) {
					mUnityPlayer.reloadGame(this.game, message, true, draw, mine, data.getOpponent().getName());
					reloadPending = false;
				} else {
					mUnityPlayer.showGame(this.game, message, true, draw, mine, data.getOpponent().getName());
				}

				onGameFinished(draw);
			} else {
				String message = round.getMoveXml();

				if (round.hasDisplayXml()) message = round.getDisplayXml();

				if(reloadPending) {
					mUnityPlayer.reloadGame(this.game, message, false, draw, mine, data.getOpponent().getName());
					reloadPending = false;
				} else {
					mUnityPlayer.showGame(this.game, message, false, draw, mine, data.getOpponent().getName());
				}

				onGameFinished(draw);
			}
		} else {
			// With a known id the repository fetches the game, and the resulting GameLoadedEvent
			// restarts the loaders. Without an id an empty board is shown, named after the
			// opponent if known and otherwise the unknown string.
			if (gameId != null) {
				gameRepository.fetchGame(gameId, opponentUserId);
			} else {
				String name = getString(R.string.unknown);
				if (data != null && data.getOpponent() != null) {
					name = data.getOpponent().getName();
				}
				if(reloadPending) {
					mUnityPlayer.reloadGame(this.game, null, false, 1, 1, name);
					reloadPending = false;
				} else {
					mUnityPlayer.showGame(this.game, null, false, 1, 1, name);
				}

				onGameFinished(1);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<GameState> loader) {
	}

	/**
	 * Fills loungeId from the loaded profile's getBio value before calling onProfileLoaded. A null
	 * profile changes nothing.
	 */
	private class ProfileLoader implements LoaderManager.LoaderCallbacks<User> {
		@Override
		public Loader<User> onCreateLoader(int id, Bundle args) {
			return new com.galririo.profile.ProfileLoader(UnityPlayerActivity.this, getOpponentUserId());
		}

		@Override
		public void onLoadFinished(Loader<User> loader, User data) {
			if (data != null) {
				loungeId = data.getBio();
				onProfileLoaded(data);
			}
		}

		@Override
		public void onLoaderReset(Loader<User> loader) {
		}
	}
	private ProfileLoader profileCallbacks = new ProfileLoader();

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGameLoaded(GameLoadedEvent event) {
		// Only an event for this game key and game id reloads both loaders or shows the error. Any
		// other event with no error calls onGameUnavailable.
		if (game.equals(event.getGame()) && gameId != null && gameId.equals(event.getGameId())) {
			if (event.isSuccess()) {
				getSupportLoaderManager().restartLoader(1, null, profileCallbacks);
				getSupportLoaderManager().restartLoader(0, null, this);
			} else {
				Snackbar.make(getWindow().getDecorView().getRootView(),
					getString(R.string.game_error_format, game),
					Snackbar.LENGTH_INDEFINITE).show();
			}
		} else if (event.getError() == null) {
			onGameUnavailable();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNewGameStarted(NewGameStartedEvent event) {
		// A null gameId never matches, so the id is only replaced when this screen was showing the
		// previous game.
		if (event.isSuccess() && event.getPreviousGameId().equals(gameId)) {
			if (event.getNewGameId() != null) {
				gameId = event.getNewGameId();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGameNotFound(GameNotFoundEvent e) {
		// Shown for every GameNotFoundEvent, whatever game it refers to.
		Snackbar.make(getWindow().getDecorView().getRootView(),
			getString(R.string.user_deleted_account),
			Snackbar.LENGTH_INDEFINITE).show();
	}

}
