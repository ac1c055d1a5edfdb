/*
 * Hosts a Unity player for one mini game and relays between Unity callbacks, a GameServiceClient
 * and the Android lifecycle. onCreate reads the game key, opponent and game id from the launching
 * intent, connects the client, binds the messenger service, builds the UnityPlayerProxy and offers
 * a tutorial; onDestroy tears these down. An int gameState, changed by Unity callbacks, decides
 * whether refreshGameView asks the client to load the game or sends the stored currentGame
 * straight to Unity. Subclasses supply the player view through onUnityPlayerReady, feed games in
 * through setCurrentGame and react through empty hooks such as onRoundChanged.
 */
package com.galririo.unity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.annotation.Keep;
import android.support.v4.app.TaskStackBuilder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import com.galririo.R;
import com.galririo.common.MiniGame;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.game.TurnInfo;
import com.galririo.game.tutorial.GameTutorialActivity;
import com.galririo.profile.User;
import com.unity3d.player.UnityPlayer;

public abstract class BaseUnityActivity extends android.support.v7.app.AppCompatActivity
        implements UnityPlayerProxy.UnityPlayerListener, GameServiceClient.Listener {
    /**
     * Extra keys written by createGameIntent and read back by readIntentExtras.
     */
    public static final String EXTRA_GAME = "game";
    public static final String EXTRA_OPPONENT_USER_ID = "opponent_user_id";
    public static final String EXTRA_GAME_ID = "game_id";

    private GameListItem currentGame;
    private String gameKey;
    private String opponentUserId;
    private String gameId;
    /**
     * True only after setPaused(true); while it is set, onResume and onPause leave the player as
     * setPaused left it.
     */
    private boolean paused = false;
    /**
     * Starts true on Lollipop and later; it is passed to Unity with every open-game or
     * finished-game message.
     */
    private boolean useModernSurface;

    private GameServiceClient gameController;
    /**
     * Phase code: setGameInfo resets it to 0, sending a game to Unity sets 1, onLockUser sets 3,
     * onShare sets 4, player actions and replay end set 5, and markGameOver sets 6.
     */
    private int gameState;
    private String notificationId;
    private String notificationAction;

    @Keep
    private UnityPlayerProxy mUnityPlayer;
    private MessengerServiceConnection unityLifecycle;

    public BaseUnityActivity() {
        useModernSurface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * The game id extra is left out when null, so the activity reads null and, once currentGame is
     * set, treats the match as new.
     */
    static Intent createGameIntent(Context context, Class activityClass, String game, String opponentUserId, String gameId) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_GAME, game);
        intent.putExtra(EXTRA_OPPONENT_USER_ID, opponentUserId);
        if (gameId != null) {
            intent.putExtra(EXTRA_GAME_ID, gameId);
        }
        return intent;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read first because the tutorial check needs gameKey. The client is connected
        // before the player exists, since onUnityReady calls into it.
        readIntentExtras(getIntent());

        gameController = new GameServiceClient(this);
        gameController.setListener(this);
        gameController.connect();

        unityLifecycle = new MessengerServiceConnection(this);
        unityLifecycle.bind();

        setupUnityPlayer();

        showTutorialIfNeeded(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unityLifecycle.release();
        gameController.disconnect();
        mUnityPlayer.quit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If setPaused paused the player, returning to the foreground must not resume it.
        if (!paused) {
            mUnityPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!paused) {
            mUnityPlayer.pause();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // multiple-key events go straight to Unity; back presses are routed through onBackPressed
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled;
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            handled = mUnityPlayer.injectEvent(event);
        } else {
            // onKeyDown and onKeyUp below feed Unity instead of calling super, so the activity's
            // usual back handling never runs; back is handled here on key down.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                onBackPressed();
            }
            handled = super.dispatchKeyEvent(event);
        }
        return handled;
    }
    /**
     * Key, touch and generic motion input go to the Unity player, whose return value tells Android
     * whether the event was consumed.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onKeyDown(int keyCode, KeyEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onTouchEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onGenericMotionEvent(MotionEvent event) { return mUnityPlayer.injectEvent(event); }
    public boolean onKeyLongPress(int i, KeyEvent keyEvent) { return mUnityPlayer.onKeyLongPress(i, keyEvent); }
    public boolean onKeyMultiple(int i, int i2, KeyEvent keyEvent) { return mUnityPlayer.onKeyMultiple(i, i2, keyEvent); }

    @Override public void onPrepareSupportNavigateUpTaskStack(TaskStackBuilder taskStackBuilder) {
        // The last intent in the stack is the parent screen. It gets the stored notification
        // action, or "recent_games" when none was set, plus the id when present.
        Intent parentIntent = taskStackBuilder.editIntentAt(taskStackBuilder.getIntentCount() - 1);
        parentIntent.putExtra("com.galririo.intent.extra.action", notificationAction != null ?
                notificationAction : "recent_games");
        if (notificationId != null) {
            parentIntent.putExtra("com.galririo.intent.extra.id", notificationId);
        }
    }

    @Override public void supportNavigateUpTo(Intent intent) {
        // Without a notification action the intent is passed on untouched, unlike the task-stack
        // path, which always adds an action.
        if (notificationAction != null) {
            intent.putExtra("com.galririo.intent.extra.action", notificationAction);
            if (notificationId != null) {
                intent.putExtra("com.galririo.intent.extra.id", notificationId);
            }
        }
        super.supportNavigateUpTo(intent);
    }

    public boolean setNotificationTarget(String notificationAction, String notificationId) {
        this.notificationAction = notificationAction;
        this.notificationId = notificationId;
        // Up navigation then goes through the two overrides above, which add these values to the
        // parent intent.
        return onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // While onLockUser's state 3 holds, back only shows a warning and the activity stays open;
        // onQuit takes the same path.
        if (gameState == 3) {
            Toast.makeText(this, getResources().getString(R.string.game_quit_warning), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onUnityReady() {
        // In any state but 3 the game is reloaded from the client; in state 3 an already stored
        // currentGame is sent to Unity directly.
        refreshGameView(gameState != 3);
    }

    @Override
    public void onStartNewGame(String profileId, String chatId, String profileName) {
        // A chat id picks createChatGame, otherwise createGame; either way the returned id
        // replaces gameId.
        gameState = 5;
        if (chatId == null) {
            gameId = gameController.createGame(profileId, profileName);
        } else {
            gameId = gameController.createChatGame(profileId, chatId, profileName);
        }
        onRoundChanged(0);
    }

    @Override
    public void onReplayFinished() {
        // Only a replay started from state 4 leaves that state, moving to 5 and calling
        // onGameResumed.
        if (gameState == 4) {
            gameState = 5;
            onGameResumed();
        }
    }

    @Override
    public void onPlayerMove(String profileId, String chatId, String profileName, String gameData) {
        // Moves are ignored in state 4. Without a chat id a new game is created, as a chat game
        // when a profile name is given; with a chat id the turn is sent to the existing chat.
        if (gameState != 4) {
            gameState = 5;
            if (chatId == null) {
                if (profileName == null) {
                    gameId = gameController.createGame(profileId, gameData);
                } else {
                    gameId = gameController.createChatGame(profileId, profileName, gameData);
                }
            } else {
                gameController.sendTurn(chatId, profileName, gameData);
            }
            onRoundChanged(0);
        }
    }

    @Override
    public void onGameFinished(String profileId, String chatId, String profileName, String message) {
        gameState = 5;
        gameController.sendGameMessage(profileId, chatId, profileName, message);
    }

    @Override
    public final void onShare() {
        // A second share while already in state 4 does nothing, so onGameEnded fires once per
        // summary.
        if (gameState != 4) {
            gameState = 4;
            onGameEnded();
            refreshGameView(true);
        }
    }

    @Override
    public void onQuit() {
        onBackPressed();
    }

    @Override
    public void onLockUser() {
        gameState = 3;
    }

    @Keep
    public void fromUnity(String message) {
        mUnityPlayer.fromUnity(message);
    }

    // receives the player view once it has been created
    protected abstract void onUnityPlayerReady(UnityPlayer unityPlayer);

    private void setupUnityPlayer() {
        getWindow().setFormat(PixelFormat.RGBX_8888);
        mUnityPlayer = new UnityPlayerProxy(this);
        onUnityPlayerReady(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    protected void showTutorialIfNeeded(boolean force) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The tutorial shows when the game defines steps and the "first_run|" + gameKey flag is
        // unset or true; this class never writes that flag. setGameInfo already checked that
        // MiniGame.getGame returns non-null for this key.
        boolean tutorialNeeded = MiniGame.getGame(gameKey).getTutorialSteps() != null &&
                preferences.getBoolean("first_run|" + gameKey, true);
        if (tutorialNeeded || force) {
            startActivity(GameTutorialActivity.newIntent(this, this.gameKey));
        }
    }

    protected void readIntentExtras(Intent intent) {
        if (intent == null) {
            throw new NullPointerException("Intent is null");
        }
        String gameKey = intent.getStringExtra(EXTRA_GAME);
        String opponentUserId = intent.getStringExtra(EXTRA_OPPONENT_USER_ID);
        String gameId = intent.getStringExtra(EXTRA_GAME_ID);
        setGameInfo(gameKey, gameId, opponentUserId);
    }

    protected void setGameInfo(String gameKey, String gameId, String opponentUserId) {
        // A null or unknown key throws. A valid one also clears currentGame and resets the state
        // to 0, so the next setCurrentGame starts from scratch.
        if (gameKey == null) {
            throw new NullPointerException("Game is required");
        }
        if (MiniGame.getGame(gameKey) == null) {
            throw new IllegalArgumentException("Incorrect game value");
        }
        this.gameKey = gameKey;
        this.gameId = gameId;
        this.opponentUserId = opponentUserId;
        this.currentGame = null;
        this.gameState = 0;
    }

    protected String getGameId() {
        return gameId;
    }

    protected String getOpponentUserId() {
        return opponentUserId;
    }

    protected String getGameKey() {
        return gameKey;
    }

    protected GameListItem getCurrentGame() {
        return currentGame;
    }

    protected int getGameState() {
        return gameState;
    }

    void setGameId(String gameId) {
        this.gameId = gameId;
    }

    protected void setPaused(boolean paused) {
        this.paused = paused;
        // The player is driven directly; onResume and onPause then skip it until paused is
        // cleared.
        if (paused) {
            mUnityPlayer.pause();
        } else {
            mUnityPlayer.resume();
        }
    }

    protected void setUseModernSurface(boolean useModernSurface) {
        this.useModernSurface = useModernSurface;
    }

    void markGameOver() {
        // State 6 makes later open-game messages to Unity carry the game-over flag.
        gameState = 6;
        refreshGameView(true);
    }

    private void refreshGameView(boolean showSummary) {
        // With nothing stored, or a summary requested, the game is reloaded through loadGame.
        // Otherwise a missing gameId starts a new game and a present one sends the stored game to
        // Unity.
        if (currentGame == null || showSummary) {
            gameController.loadGame(gameId, opponentUserId);
        } else {
            if (gameId == null) {
                startNewGame();
            } else {
                sendGameUpdate();
            }
        }
    }

    private void startNewGame() {
        // Without an opponent profile the user id stays null and a localized placeholder name is
        // sent. The two numeric arguments are fixed at 1, and the round hook gets 1.
        User opponent = currentGame.getProfile();
        String userId = null;
        String userName = null;
        if (opponent != null) {
            userId = opponent.getUserId();
            userName = opponent.getFirstName();
        } else {
            userName = getString(R.string.worthy_opponent);
        }
        mUnityPlayer.sendOpenGame(gameKey, null, userId, null, false,
                1, 1, userName, gameState == 6,
                useModernSurface);
        gameState = 1;
        onRoundChanged(1);
    }

    private void sendGameUpdate() {
        GameListItem game = currentGame;
        User opponent = game.getProfile();
        GameState gameState = game.getGameState();
        TurnInfo turnInfo = game.getOptions();
        // myScore is 1 for the game's creator and 0 otherwise, and it is also what onRoundChanged
        // receives. scoreToPass is 1 when the state's creator equals the game's name.
        int myScore = game.isCreator() ? 1 : 0;
        int scoreToPass = gameState.getCreator().equals(game.getName()) ? 1 : 0;
        // A finish cause marks the game finished. A null winner is sent as a draw; otherwise the
        // result is win or lose, found by comparing the winner with the game's name.
        if (gameState.getFinishCause() != null) {
            if (gameState.getWinner() == null) {
                mUnityPlayer.sendGameFinished(gameState.getGameType(),
                        gameState.getGameId(),
                        opponent.getUserId(),
                        false, turnInfo.getData(),
                        scoreToPass,
                        opponent.getFirstName(),
                        "draw",
                        myScore, this.gameState == 4, useModernSurface);
            } else {
                String gameOutcome = gameState.getWinner().equals(game.getName()) ? "win" : "lose";
                mUnityPlayer.sendGameFinished(gameState.getGameType(),
                        gameState.getGameId(),
                        opponent.getUserId(),
                        gameState.getWinner().equals(game.getName()),
                        turnInfo.getData(),
                        scoreToPass,
                        opponent.getFirstName(),
                        gameOutcome,
                        myScore, this.gameState == 4, useModernSurface);
            }
            // In state 4 the state is left as it is, so the summary view persists.
            if (this.gameState != 4) {
                this.gameState = 1;
                onRoundChanged(myScore);
            }
        } else {
            String gameData;
            boolean isCreator = false;
            // The creator always sends the server data; the other player prefers local data when
            // TurnInfo has it.
            if (game.isCreator()) {
                gameData = turnInfo.getData();
                isCreator = true;
            } else {
                gameData = turnInfo.hasLocalData() ? turnInfo.getLocalData() : turnInfo.getData();
            }
            mUnityPlayer.sendOpenGame(gameState.getGameType(),
                    gameState.getGameId(),
                    opponent.getUserId(),
                    gameData, isCreator,
                    myScore,
                    scoreToPass,
                    opponent.getFirstName(),
                    this.gameState == 6,
                    useModernSurface);
            if (this.gameState != 4) {
                this.gameState = 1;
                onRoundChanged(myScore);
            }
        }
    }

    protected void sendChatMessage(String message) {
        gameController.sendChatMessage(opponentUserId, message);
    }

    protected void setCurrentGame(GameListItem game) {
        // The phone vibrates for 300 ms only when a game replaces an existing one, not on the
        // first set.
        if (currentGame != null) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(300);
            }
        }
        currentGame = game;
        refreshGameView(false);
    }

    protected void onRoundChanged(int myTurn) {}

    protected void onGameEnded() {}

    protected void onGameResumed() {}

    protected void onPlayerMessage(String message) {}

    protected void onGameReady() {}

    protected void onGameSuspended() {}

    protected void sendGameState() {
        String opponentUserId = null;
        String gameId = null;
        // A missing profile or game state leaves the matching value null rather than failing.
        if (currentGame != null) {
            opponentUserId = currentGame.getProfile() != null ? currentGame.getProfile().getUserId() : null;
            gameId = currentGame.getGameState() != null ? currentGame.getGameState().getGameId() : null;
        }
        gameController.reportGameState(opponentUserId, gameId);
    }

    protected void onNotificationPosted(NavigationItem types) {}
}
