/*
 * Unity player view that acts as the two-way bridge with the Unity runtime. Incoming JSON commands
 * in fromUnity are parsed and re-posted to the main thread as calls on the current activity, which
 * must implement UnityPlayerListener. Outgoing game messages are built as JSON objects and
 * delivered through UnitySendMessage to the UnityJavaBridge object's FromJava method. Malformed or
 * unrecognised input is logged and dropped.
 */
package com.galririo.unity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import com.galririo.common.Logger;
import com.galririo.common.StringUtils;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * UnityPlayer that receives messages from Unity through
 * fromUnity(String) and sends messages back to Unity.
 */
@SuppressLint("ViewConstructor")
public class UnityPlayerProxy extends UnityPlayer {
    /**
     * Callbacks the hosting activity must implement. Each is invoked on the main thread through
     * mainHandler.
     */
    public interface UnityPlayerListener {
        void onStartNewGame(String game, String opponentId, String data);
        void onPlayerMove(String game, String gameId, String opponentId, String data);
        void onGameFinished(String gameId, String opponentId, String gameState, String data);
        void onReplayFinished();
        void onShare();
        void onQuit();
        void onLockUser();
    }

    /**
     * Bound to the main looper so listener callbacks run on the UI thread, whatever thread
     * fromUnity is called on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public UnityPlayerProxy(ContextWrapper contextWrapper) {
        super(contextWrapper);
    }

    /*
     * Called by Unity with a JSON encoded command.
     */
    public void fromUnity(String message)
    {
        // Uses UnityPlayer's static currentActivity. With no activity set, the message is logged
        // and discarded.
        Activity currentActivity = UnityPlayerProxy.currentActivity;
        if (currentActivity == null) {
            Logger.warning("There is no activity connected to UnityPlayer. Ignoring the received message");
        } else if (currentActivity instanceof UnityPlayerListener) {
            final UnityPlayerListener listener = (UnityPlayerListener) currentActivity;
            String command;

            try {
                // A string that is not a JSON object throws JSONException, which is logged below,
                // and no callback runs.
                JSONObject jsonMessage = new JSONObject(message);

                // optString returns "" for a missing key, so a message without "command" reaches
                // the default branch and is logged as unknown.
                command = jsonMessage.optString("command");

                switch (command) {
                    case "start_new_game": {
                        final String mmgTag = jsonMessage.optString("game");
                        final String opponentId = jsonMessage.optString("opponent_id");
                        final String data = jsonMessage.optString("data");

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The opponent id is passed through StringUtils.nullIfEmpty,
                                // because a missing "opponent_id" comes back from optString as "".
                                listener.onStartNewGame(mmgTag, StringUtils.nullIfEmpty(opponentId), data);
                            }
                        });

                        break;
                    }

                    case "player_move": {
                        final String game = jsonMessage.optString("game");
                        final String gameId = jsonMessage.optString("game_id");
                        final String opponentId = jsonMessage.optString("opponent_id");
                        final String data = jsonMessage.optString("data");

                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Both ids are passed through StringUtils.nullIfEmpty, while game
                                // and data are passed on as read, with "" when they are absent.
                                listener.onPlayerMove(game, StringUtils.nullIfEmpty(gameId),
                                        StringUtils.nullIfEmpty(opponentId), data);
                            }
                        });

                        break;
                    }

                    case "game_finished": {
                        final String gameState = jsonMessage.optString("game_state");

                        // Only "draw", "lose" and "win" reach onGameFinished. Any other value,
                        // including a missing one that reads as "", is logged as an error and no
                        // callback is made.
                        if ("draw".equals(gameState) || "lose".equals(gameState) || "win".equals(gameState)) {
                            final String gameId = jsonMessage.optString("game_id");
                            final String opponentId = jsonMessage.optString("opponent_id");
                            final String data = jsonMessage.optString("data");

                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onGameFinished(gameId, opponentId, gameState, data);
                                }
                            });
                        } else {
                            Logger.error("Game End Status is not valid: %s", gameState);
                        }

                        break;
                    }

                    case "replay_finished": {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReplayFinished();
                            }
                        });

                        break;
                    }

                    case "lock_user": {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onLockUser();
                            }
                        });

                        break;
                    }

                    case "share": {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onShare();
                            }
                        });

                        break;
                    }

                    case "quit": {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onQuit();
                            }
                        });

                        break;
                    }

                    default:
                        Logger.warning("An unknown command is sent from Unity - Command: '%s'", command);
                        break;
                }
            } catch (JSONException jsonError) {
                Logger.errorWithException(jsonError, "Message from Unity failed due to improper json formatting");
            }
        } else {
            // Thrown on the calling thread when the current activity cannot receive the commands.
            // No JSON is parsed in that case.
            throw new IllegalArgumentException("UnityPlayerProxy needs activity to implement UnityPlayerListener. Ignoring the received message");
        }
    }

    /**
     * All outgoing messages go through here. If the native send method is unavailable, the
     * UnsatisfiedLinkError is logged instead of being thrown to the caller.
     */
    private void sendToUnity(String message) {
        try {
            UnitySendMessage("UnityJavaBridge", "FromJava", message);
        } catch (UnsatisfiedLinkError ule) {
            Logger.error("Sending message to Unity has failed due to UnsatisfiedLinkError");
        }
    }

    public void sendOpenGame(String tag,
                             String gameId,
                             String opponentId,
                             String data,
                             boolean boolExtra,
                             int turn,
                             int creator,
                             String opponentName,
                             boolean isSwitchGame,
                             boolean isShareActive) {
        // A null data is sent as "" so the "data" key is always present. Other null strings, such
        // as gameId, are dropped as keys, because org.json removes a key whose value is null.
        try {
            sendToUnity(new JSONObject()
                    .put("command", "open_game")
                    .put("game", tag)
                    .put("game_id", gameId)
                    .put("opponent_id", opponentId)
                    .put("data", (data == null) ? "" : data)
                    .put("creator", creator)
                    .put("boolean_extra", boolExtra)
                    .put("turn", turn)
                    .put("opponent_name", opponentName)
                    .put("switch_game", isSwitchGame)
                    .put("share_active", isShareActive)
                    .toString());
        } catch (JSONException jsonError) {
            Logger.errorWithException(jsonError, "Sending open game message to Unity has failed");
        }
    }

    public void sendGameFinished(String tag,
                                 String gameId,
                                 String opponentId,
                                 boolean boolExtra,
                                 String data,
                                 int creator,
                                 String opponentName,
                                 String gameEndState,
                                 int turnNumber,
                                 boolean isSwitchGame,
                                 boolean isShareActive) {
        // The parameter order differs from sendOpenGame, with boolExtra before data and the end
        // state before the turn number, so callers must match positions carefully. The
        // "game_state" key carries gameEndState, and "turn" carries turnNumber.
        try {
            sendToUnity(new JSONObject()
                    .put("command", "game_finished")
                    .put("game", tag)
                    .put("game_id", gameId)
                    .put("opponent_id", opponentId)
                    .put("data", (data == null) ? "" : data)
                    .put("creator", creator)
                    .put("boolean_extra", boolExtra)
                    .put("game_state", gameEndState)
                    .put("turn", turnNumber)
                    .put("opponent_name", opponentName)
                    .put("switch_game", isSwitchGame)
                    .put("share_active", isShareActive)
                    .toString());
        } catch (JSONException jsonError) {
            Logger.errorWithException(jsonError, "Sending open ended game message to Unity has failed");
        }
    }
}
