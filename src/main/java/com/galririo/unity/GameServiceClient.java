/*
 * Connects a game screen activity to SupplierService through a bound ISupplier and relays calls in
 * both directions. connect() binds, onServiceConnected registers the callback object and then
 * tells the Listener that games can be loaded, and disconnect() unregisters and unbinds. Each
 * outgoing call forwards to one ISupplier method; while no service is connected, each does nothing
 * or returns null. Incoming callbacks can arrive on any thread, so each is reposted to the main
 * looper before it touches the activity.
 */
package com.galririo.unity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.galririo.common.Logger;
import com.galririo.game.GameListItem;
import com.galririo.profile.User;

/**
 * Binds the Unity screen to SupplierService: runs the game operations through ISupplier and hands
 * the service's callbacks to the activity on the main thread.
 */
class GameServiceClient implements ServiceConnection {

    /**
     * Told when the service is connected and the game can be loaded.
     */
    interface Listener {
        void onUnityReady();
    }

    private final BaseUnityActivity activity;
    /**
     * Main-thread handler; every callback posts through it, so activity state is only changed on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Must be set before the connection completes, because onServiceConnected reads it only once.
     */
    private Listener listener;
    /**
     * Non-null only between onServiceConnected and either disconnect or onServiceDisconnected;
     * every operation checks it before calling.
     */
    private ISupplier service;
    /**
     * Records whether bindService succeeded, so disconnect calls unbindService only for a real
     * binding; it stays true after onServiceDisconnected, so a later disconnect still unbinds.
     */
    private boolean bound;

    private final ISupplierCallback callback = new ISupplierCallback() {
        @Override
        public void onTurnChanged(final GameListItem game) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.setCurrentGame(game);
                }
            });
        }

        @Override
        public void onValueChanged(final String gameId, final String oldGameId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the game on screen takes its server id.
                    if (oldGameId.equals(activity.getGameId())) {
                        activity.setGameId(gameId);
                    }
                }
            });
        }

        @Override
        public void onValueRemoved(final String loungeId, String oldLoungeId) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The opponent's profile keeps its lounge id as bio (see ProfileResponse).
                    GameListItem game = activity.getCurrentGame();
                    // A missing game or profile skips the bio update, but onGameReady still runs.
                    User profile = game != null ? game.getProfile() : null;
                    if (profile != null) {
                        profile.setBio(loungeId);
                    }
                    activity.onGameReady();
                }
            });
        }

        @Override
        public void onComplete() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.onGameSuspended();
                }
            });
        }

        @Override
        public void onNavigationChanged(final NavigationItem item) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    activity.onNotificationPosted(item);
                }
            });
        }
    };

    GameServiceClient(BaseUnityActivity activity) {
        this.activity = activity;
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    void connect() {
        // BIND_AUTO_CREATE creates the service if needed; the connection arrives later in
        // onServiceConnected, not during this call.
        bound = activity.bindService(new Intent(activity, SupplierService.class), this, Context.BIND_AUTO_CREATE);
    }

    void disconnect() {
        if (service != null) {
            try {
                // Unregistering happens before the reference is dropped, because it cannot be done
                // once service is null.
                service.unregisterCallback(callback);
            } catch (RemoteException e) {
                Logger.warnWithException(e, "Unregistering from SupplierService failed");
            }
            service = null;
        }
        if (bound) {
            activity.unbindService(this);
            bound = false;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ISupplier.SupplierStub.asInterface(binder);
        try {
            // The callback is registered before the listener runs, so a load started from
            // onUnityReady already has a receiver for its results.
            service.registerCallback(callback);
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Registering on SupplierService failed");
        }
        if (listener != null) {
            listener.onUnityReady();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the reference is dropped; later calls return null or do nothing until a new
        // connection arrives.
        service = null;
    }

    void loadGame(String gameId, String opponentId) {
        try {
            if (service != null) {
                service.setValue(gameId, opponentId);
            }
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Loading game failed");
        }
    }

    /** Quick play: returns the local game id. */
    String createGame(String game, String data) {
        try {
            // Null comes back both when there is no connection and when the remote call fails, and
            // callers cannot tell these apart.
            return service != null ? service.getValue(game, data) : null;
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Creating game failed");
            return null;
        }
    }

    /** A game against the opponent: returns the local game id, or null without credit. */
    String createChatGame(String game, String opponentId, String data) {
        try {
            // Null here means there is no connection, the call failed, or fetchValue itself
            // answered null.
            return service != null ? service.fetchValue(game, opponentId, data) : null;
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Creating game failed");
            return null;
        }
    }

    void sendTurn(String gameId, String opponentId, String data) {
        try {
            if (service != null) {
                // A failure is logged and dropped; the move is not retried.
                service.removeValue(gameId, opponentId, data);
            }
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Sending move failed");
        }
    }

    /** Ends the game with the given state (win, lose or draw). */
    void sendGameMessage(String gameId, String opponentId, String state, String data) {
        try {
            if (service != null) {
                // With no service, the game end is not sent and the caller gets no sign of it.
                service.putEntry(gameId, opponentId, state, data);
            }
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Sending game end failed");
        }
    }

    void sendChatMessage(String opponentId, String message) {
        try {
            if (service != null) {
                service.queryValue(opponentId, message);
            }
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Sending message failed");
        }
    }

    void reportGameState(String opponentId, String gameId) {
        try {
            if (service != null) {
                // With no connection nothing is sent, and callers get no sign of it.
                service.updateEntry(opponentId, gameId);
            }
        } catch (RemoteException e) {
            Logger.warnWithException(e, "Looking up pending actions failed");
        }
    }
}
