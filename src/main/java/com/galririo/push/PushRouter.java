/*
 * Turns bus events into local notifications, move submissions and a rating prompt, and queues a
 * one-time registration of the device's push token. Every @Subscribe handler except the credit one
 * runs on a background thread, and most of them drop events whose getDone() is already true. The
 * message and turn handlers post only when the sender is in the local User store, but they record
 * a badge either way. Registration is gated by the "push_registered" preference, which
 * RegisterPushJob sets on success and removes on cancel.
 */
package com.galririo.push;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.galririo.activity.ActivityRecorder;
import com.galririo.common.Logger;
import com.galririo.game.GameJobManager;
import com.galririo.game.GameState;
import com.galririo.game.TurnUpdateEvent;
import com.galririo.main.RatingDialogManager;
import com.galririo.message.LoungeInfoLoadedEvent;
import com.galririo.message.MessageManager;
import com.galririo.message.MessageReceivedEvent;
import com.galririo.profile.User;
import com.galririo.push.notification.FollowNotification;
import com.galririo.push.notification.FriendJoinedNotification;
import com.galririo.push.notification.GameOfferNotification;
import com.galririo.push.notification.GameRecallNotification;
import com.galririo.push.notification.GameTimeoutNotification;
import com.galririo.push.notification.GameTurnNotification;
import com.galririo.push.notification.MessageNotification;
import com.galririo.push.notification.NotificationPoster;
import com.galririo.push.notification.ProfileVisitNotification;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushRouter {
    JobManager jobManager;
    org.greenrobot.eventbus.EventBus eventBus;
    SharedPreferences preferences;
    NotificationPoster pushNotifier;
    ActivityRecorder badgeCounter;
    /**
     * Lazy wrappers: each manager is built on the first get(), and that same instance is returned
     * afterwards.
     */
    dagger.Lazy<GameJobManager> gameManager;
    dagger.Lazy<MessageManager> messageManager;
    dagger.Lazy<RatingDialogManager> creditManager;
    /**
     * registerPush reads the user id through get() and catches any RuntimeException it throws;
     * once a value has been obtained, the wrapper keeps returning it.
     */
    dagger.Lazy<String> currentUserId;

    /**
     * Injection must come first: eventBus is itself an injected field, so registering before
     * inject would dereference null, and handlers may fire as soon as register returns.
     */
    public PushRouter(com.galririo.common.di.AppComponent2 appComponent) {
        appComponent.inject(this);
        eventBus.register(this);
    }

    public void registerPush() {
        registerPush(false);
    }

    public void initialize() {
        registerPush();
    }

    /**
     * Queues RegisterPushJob only when the stored flag is false (or resync cleared it), a user id
     * exists and Firebase has a token. Example: with the flag true and resync false, nothing is
     * queued; the same state with resync true removes the flag and queues a job if the id and
     * token are non-empty.
     */
    public void registerPush(boolean resync) {
        try {
            boolean registered;
            if (resync) {
                // apply() writes asynchronously, so this call acts on the local registered=false
                // rather than re-reading the preference.
                preferences.edit().remove("push_registered").apply();
                registered = false;
            } else {
                registered = preferences.getBoolean("push_registered", false);
            }

            String userId = currentUserId.get();
            // getToken() returns null until Firebase has generated a token; TextUtils.isEmpty
            // treats null as empty, so registration waits for a later call.
            String token = FirebaseInstanceId.getInstance().getToken();
            if (!registered && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
                jobManager.addJobInBackground(new RegisterPushJob(token));
            }
        } catch (RuntimeException e) {
            // User not authenticated yet
            Logger.warning("User has not authenticated yet");
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUnknownConversationLoaded(LoungeInfoLoadedEvent event) {
        // Known conversations and events that are already handled are ignored.
        if (event.isUnknownConversation() && !event.getDone()) {
            User user = User.findByUserId(event.getPeerId());
            if (user != null) {
                // Without a local User record there is no name or picture, so the notification is
                // skipped, but the badge below is still recorded.
                pushNotifier.postNotification(new MessageNotification(event.getChatId(), event.getPeerId(),
                        user.getFullName(), user.getPicUrl()));
            }

            badgeCounter.record();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onMessageReceived(MessageReceivedEvent event) {
        // Same shape as the unknown-conversation case: notify only when the peer is known locally,
        // and record the badge for every unhandled message.
        if (!event.getDone()) {
            User user = User.findByUserId(event.getPeerId());
            if (user != null) {
                pushNotifier.postNotification(new MessageNotification(event.getChatId(), event.getPeerId(),
                        user.getFullName(), user.getPicUrl()));
            }

            badgeCounter.record();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTurnPushReceived(TurnPushEvent event) {
        // No done check here; the inverted done flag is passed along instead, and get() builds the
        // GameJobManager on first use.
        gameManager.get().submitMoveFlagged(event.getGameId(), event.getMatchId(), !event.getDone());
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGameLoaded(TurnUpdateEvent event) {
        // All three conditions must hold; an update that may not notify, is handled or is not this
        // user's turn posts nothing and leaves the badge alone.
        if (event.isNotify() && !event.getDone() && event.isMyTurn()) {
            // The event's player name serves as the lookup id. The constructor's parameters are
            // positional: the picture URL lands in matchId (which getImageUrl returns), the game
            // id in sessionToken, the last move in status and the event status in action.
            User player = User.findByUserId(event.getPlayerName());
            if (player != null) {
                pushNotifier.postNotification(new GameTurnNotification(
                        currentUserId.get(),
                        event.getPlayerName(),
                        player.getFullName(),
                        player.getPicUrl(),
                        event.getGameId(),
                        event.getOpponentName(),
                        event.getLastMove(),
                        event.getStatus()));
            }

            badgeCounter.record();
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onTimeoutWarningPushReceived(TimeoutWarningEvent event) {
        // The argument order differs from TimeoutWarningEvent's constructor; each value is picked
        // by its accessor.
        if (!event.getDone()) {
            pushNotifier.postNotification(new GameTimeoutNotification(
                    event.opponentName(), event.timeoutUrl(), event.gameId(), event.timeoutText()));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFollowPushReceived(FollowPushEvent event) {
        if (!event.getDone()) {
            pushNotifier.postNotification(new FollowNotification(event.getUserId(), event.getUserName(), event.getTag()));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onFriendJoinedPushReceived(FriendJoinedPushEvent event) {
        if (!event.getDone()) {
            pushNotifier.postNotification(new FriendJoinedNotification(event.getUserId(), event.getFriendName(), event.getTag()));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onProfileVisitPushReceived(ProfileVisitPushEvent event) {
        if (!event.getDone()) {
            pushNotifier.postNotification(new ProfileVisitNotification(event.getId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onBeingUnfollowedPushReceived(BeingUnfollowedEvent event) {
        // Runs for every such event, with no done check, and cancels by the fixed number 3, which
        // is the type FollowNotification reports.
        pushNotifier.cancelNotification(3);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGameOfferPushReceived(GameOfferPushEvent event) {
        // Posted for every offer, with no done check.
        pushNotifier.postNotification(new GameOfferNotification(event.getUserId(), event.getGameName()));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onGameRecallPushReceived(ActiveOpponentPush event) {
        // Posts only when a local GameState exists for the event id; that id becomes the
        // notification's sessionToken and the game type becomes its matchId.
        if (GameState.findById(event.getId()) != null) {
            pushNotifier.postNotification(new GameRecallNotification(
                    event.getOpponentId(), event.getName(),
                    event.getId(), event.getGameType()));
        }
    }

    /**
     * POSTING delivers on the thread that posted the event, unlike the BACKGROUND handlers above;
     * get() creates the RatingDialogManager on first use.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCreditPushReceived(CreditNotification event) {
        creditManager.get().checkAndShow();
    }
}
