/*
 * Exposes a binder that other components call to look up and start games, send moves, messages and
 * game actions, and to register callbacks for results. Calls that read game state run inside a
 * database transaction and report through the dispatch helpers. Each helper notifies every
 * registered ISupplierCallback and logs, rather than rethrows, a callback that fails. EventBus
 * events from the game and messaging layers are turned into the same callbacks, and some events
 * are marked done while any callback is registered. Dependencies are injected in onCreate before
 * the service subscribes to events.
 */
package com.galririo.unity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import com.galririo.common.Logger;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameListItem;
import com.galririo.game.GameState;
import com.galririo.game.GameStateUser;
import com.galririo.game.NewGameStartedEvent;
import com.galririo.game.TurnInfo;
import com.galririo.game.TurnUpdateEvent;
import com.galririo.message.Conversation;
import com.galririo.message.FirstMessageSentEvent;
import com.galririo.message.LoungeInfoLoadedEvent;
import com.galririo.message.MessageManager;
import com.galririo.message.MessageReceivedEvent;
import com.galririo.profile.ProfileJobScheduler;
import com.galririo.profile.User;
import com.galririo.common.AnalyticsTracker;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.Lazy;

public class SupplierService extends com.galririo.common.BaseService {

    @Inject
    SharedPreferences preferences;

    @Inject
    Lazy<String> userIdSupplier;

    @Inject
    EventBus eventBus;

    @Inject
    MessageManager messageManager;

    @Inject
    GameJobManager gameManager;

    @Inject
    ProfileJobScheduler profileManager;

    @Inject
    AnalyticsTracker analytics;

    /**
     * Callbacks registered through the binder. Because this is a HashSet, registering an equal
     * callback twice keeps a single entry, and every dispatch helper iterates over all of them.
     */
    private Set<ISupplierCallback> listeners = new HashSet<>();

    private final ISupplier binder = new ISupplier.SupplierStub() {

        @Override
        public void registerCallback(ISupplierCallback callback) throws RemoteException {
            listeners.add(callback);
        }

        @Override
        public void unregisterCallback(ISupplierCallback callback) throws RemoteException {
            listeners.remove(callback);
        }

        // With no game id, reports a new GameListItem built from the user. With a game id, the
        // stored turn is reported only when a turn record exists for that user and game and its
        // TurnInfo matches the last move. Otherwise a move is submitted through the game manager
        // and nothing is dispatched from here.
        @Override
        public void setValue(final String gameId, final String userId) throws RemoteException {
            DatabaseTransactions.execute(new ITransaction() {
                @Override
                public void execute(DatabaseWrapper wrapper) {

                    User user = User.findByUserIdUsing(wrapper, userId);

                    if(gameId == null) {
                        dispatchGameLoaded(new GameListItem(user, userIdSupplier.get()));
                    } else {

                        GameStateUser gameStateUser = GameState.findTurn(wrapper, userId, gameId);

                        if(gameStateUser == null) {
                            gameManager.submitMove(gameId, userId);
                        } else {
                            TurnInfo turnInfo = TurnInfo.findByGameStateId(wrapper, gameId);

                            // A missing TurnInfo and one that does not match the game state's last
                            // move both take the same path as a missing turn.
                            if(turnInfo == null || !turnInfo.matchesLastMove(gameStateUser.getGameState())) {
                                gameManager.submitMove(gameId, userId);
                            } else {
                                gameStateUser.getGameState().setLastPlayerId("2");
                                // Saved through the same wrapper, so the update belongs to this
                                // transaction and happens before the item is dispatched.
                                gameStateUser.getGameState().save(wrapper);

                                dispatchGameLoaded(new GameListItem(gameStateUser, userIdSupplier.get(), turnInfo));
                            }
                        }
                    }
                }
            });
        }

        @Override
        public String getValue(String gameId, String actionPoints) throws RemoteException {
            // Returns whatever the game manager's startGame returns, with no credit check.
            return gameManager.startGame(gameId, actionPoints);
        }

        @Override
        public String fetchValue(String token, String userId, String lang) throws RemoteException {
            String gameId = null;

            // A free game skips the balance check entirely. Otherwise, for example, a balance of 5
            // against a cost of 10 returns null after onComplete. With neither key stored, both
            // read 0, the check fails and the game is created.
            if(!User.findByUserId(userId).isGameFree() && preferences.getLong("credit_current_balance", 0) < preferences.getLong("credit_casual_game_cost", 0)) {
                dispatchNotEnoughCredits();
            } else {
                gameId = gameManager.createGameState(token, userId, lang);
            }

            return gameId;
        }

        @Override
        public void removeValue(String token, String userId, String actionId) throws RemoteException {
            // A plain pass-through to the game manager with no result and no callback.
            gameManager.sendAction(token, userId, actionId);
        }

        @Override
        public void putEntry(String actionId, String actionName, String arguments, String actionMap) throws RemoteException {
            gameManager.sendGameUpdate(actionId, actionName, arguments, actionMap);
        }

        // Returns null after onComplete when the looked-up user is not message-free and the
        // balance is below the looked-up value. Otherwise it returns the id from sendMessage,
        // which receives that same value as its charge.
        @Override
        public String queryValue(String message, String userId) throws RemoteException {
            String messageId = null;

            User user = User.findByUserId(message);
            long credit = user.getUpdatedAt();

            if(!user.isMessageFree() && preferences.getLong("credit_current_balance", 0) < credit) {
                dispatchNotEnoughCredits();
            } else {
                messageId = messageManager.sendMessage(message, userId, credit);
            }

            return messageId;
        }

        // Only records analytics, choosing the success or failure label from validate's result;
        // callbacks are not notified.
        @Override
        public void clearEntry(String token, String userId) throws RemoteException {
            boolean result = messageManager.validate(token, userId);

            if(result) {
                analytics.trackEventWithLabel("MessageSent", "MessageSentSuccess", "MessageSentSuccess_InGame");
            } else {
                analytics.trackEventWithLabel("MessageSent", "MessageSentFail", "ErrorCode_Text_(Unknown)");
            }
        }

        // Picks at most one navigation suggestion, in priority order: the user's active turn in
        // this game, then an unread conversation with a profile, then the discover suggestion. For
        // example, with no active turn, no unread conversation and 3 followers, DiscoverNavigation
        // is sent; with 4 followers nothing is sent.
        @Override
        public void updateEntry(String token, final String gameId) throws RemoteException {
            DatabaseTransactions.execute(new ITransaction() {

                @Override
                public void execute(DatabaseWrapper wrapper) {
                    GameStateUser activeTurn = GameState.findActiveTurn(wrapper, userIdSupplier.get(), gameId);

                    if(activeTurn != null) {
                        dispatchPendingAction(new TurnNavigation(new GameListItem(activeTurn, userIdSupplier.get(), null)));
                    } else {
                        Conversation unread = Conversation.findUnread(wrapper);

                        if(unread != null && unread.getProfile() != null) {
                            dispatchPendingAction(new MessageNavigation(unread.getProfile()));
                        } else {
                            User user = User.findByUserIdUsing(wrapper, userIdSupplier.get());

                            if(user != null && user.getFollowerCount() < 4) {
                                dispatchPendingAction(new DiscoverNavigation());
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * Injection must run before register, since the subscriber methods use the injected fields.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getComponent().inject(this);
        eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder.asBinder();
    }

    private void dispatchGameLoaded(GameListItem gameListItem) {
        for(ISupplierCallback listener : listeners) {
            try {
                listener.onTurnChanged(gameListItem);
            } catch(RemoteException e) {
                Logger.warnWithException(e, "Dispatching game load failed");
            }
        }
    }

    private void dispatchGameIdChanged(String gameId, String oldGameId) {
        for(ISupplierCallback listener : listeners) {
            try {
                listener.onValueChanged(gameId, oldGameId);
            } catch(RemoteException e) {
                Logger.warnWithException(e, "Dispatching game id change failed");
            }
        }
    }

    private void dispatchLoungeIdChanged(String loungeId, String oldLoungeId) {
        for(ISupplierCallback listener : listeners) {
            try {
                listener.onValueRemoved(loungeId, oldLoungeId);
            } catch(RemoteException e) {
                Logger.warnWithException(e, "Dispatching lounge id change failed");
            }
        }
    }

    /**
     * Lack of credit is signalled through onComplete with no arguments, while the calling method
     * separately returns null.
     */
    private void dispatchNotEnoughCredits() {
        for(ISupplierCallback listener : listeners) {
            try {
                listener.onComplete();
            } catch(RemoteException e) {
                Logger.warnWithException(e, "Dispatching not enough credits failed");
            }
        }
    }

    private void dispatchPendingAction(NavigationItem item) {
        for(ISupplierCallback listener : listeners) {
            try {
                listener.onNavigationChanged(item);
            } catch(RemoteException e) {
                Logger.warnWithException(e, "Dispatching pending action failed");
            }
        }
    }

    /**
     * Only events for the user's own turn are handled. setValue is called directly on the binder
     * object, reusing the same lookup path as an outside caller, with the event's player name as
     * the user id.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
    public void onGameLoaded(TurnUpdateEvent event) {
        if(event.isMyTurn()) {
            if(!listeners.isEmpty()) {
                event.markDone();
            }

            try {
                binder.setValue(event.getGameId(), event.getPlayerName());
            } catch(RemoteException ignored) {
            }
        }
    }

    /**
     * Priority 5 is lower than the 20 used by the other subscriber to this event, so among
     * subscribers on the same thread mode this one receives it later.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
    public void onMessageReceived(MessageReceivedEvent event) {
        if(!listeners.isEmpty()) {
            event.markDone();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 5)
    public void onUnknownConversationLoaded(LoungeInfoLoadedEvent event) {
        if(!listeners.isEmpty()) {
            event.markDone();
        }
    }

    /**
     * POSTING runs on the posting thread. Callbacks receive the new and old game ids only for a
     * successful start that produced a game id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNewGameStarted(NewGameStartedEvent event) {
        if(event.isSuccessful()) {
            if(event.getGameId() != null) {
                dispatchGameIdChanged(event.getGameId(), event.getOldGameId());
            }
        }
    }

    /**
     * Only a successful first message notifies callbacks with the new and old lounge ids. Both
     * outcomes record the same analytics labels that clearEntry uses.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onConversationStarted(FirstMessageSentEvent event) {
        if(event.isSuccessful()) {
            dispatchLoungeIdChanged(event.getLoungeId(), event.getOldLoungeId());
            analytics.trackEventWithLabel("MessageSent", "MessageSentSuccess", "MessageSentSuccess_InGame");
        } else {
            analytics.trackEventWithLabel("MessageSent", "MessageSentFail", "ErrorCode_Text_(Unknown)");
        }
    }

}
