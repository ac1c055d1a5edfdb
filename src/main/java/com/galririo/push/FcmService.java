/*
 * Receives Firebase data messages, drops those that fail isValidPush and dispatches on the
 * "category" key. Most categories turn payload strings into an event posted on the event bus. The
 * credit-claim category instead stores the next claim time in preferences and schedules an alarm.
 * Three social categories first update notification counts and activity records inside a database
 * transaction. Dependencies are injected in onCreate and must be in place before any message is
 * handled.
 */
package com.galririo.push;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galririo.App;
import com.galririo.activity.ActivityRecorder;
import com.galririo.common.Logger;
import com.galririo.common.db.DatabaseTransactions;
import com.galririo.common.di.DaggerAppComponent2;
import com.galririo.credit.CreditAlarmScheduler;
import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;

import java.util.Map;

import dagger.Lazy;

public class FcmService extends FirebaseMessagingService {

    org.greenrobot.eventbus.EventBus eventBus;
    PushRouter registrar;
    CreditAlarmScheduler creditManager;
    ActivityRecorder activityRecorder;
    SharedPreferences preferences;
    /**
     * Lazy delays reading the signed-in user id until a push carries a user_id, so a failure to
     * get one shows up only then, as a RuntimeException caught in isValidPush.
     */
    Lazy<String> userIdProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent2.builder()
                .appComponent(((App) getApplicationContext()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        if (!isValidPush(data)) return;

        // isValidPush has already rejected a null category, so this switch cannot throw on a null
        // key.
        switch (data.get("category")) {
            case "next_claim_date":
                // Long.valueOf throws NumberFormatException if next_claim_date is missing or not a
                // whole number, which ends handling before the preferences or the alarm change.
                long nextClaimDate = Long.valueOf(data.get("next_claim_date"));
                // The claim time and the ready flag are written together in one edit, which apply
                // commits asynchronously, before the alarm is scheduled for that same time.
                preferences.edit()
                        .putLong("daily_credit_next_claim_time", nextClaimDate)
                        .putBoolean("claim_notif_ready", true)
                        .apply();
                creditManager.scheduleAlarm(nextClaimDate);
                break;
            // Turn and game-over pushes build the same event from the same three fields, so
            // subscribers cannot tell the two apart from the event alone.
            case "game_turn":
            case "game_over":
                String gameId = data.get("id");
                String opponentId = data.get("opponent_id");
                String gameType = data.get("game_type");
                eventBus.post(new TurnPushEvent(gameId, opponentId, gameType));
                break;
            case "warn_timeout":
                // Reuses the locals declared in the case above, because switch cases share one
                // scope.
                gameId = data.get("id");
                opponentId = data.get("opponent_id");
                gameType = data.get("game_type");
                String opponentName = data.get("name");
                eventBus.post(new TimeoutWarningEvent(gameId, opponentId, gameType, opponentName));
                break;
            case "credit":
                eventBus.post(new CreditNotification());
                break;
            case "follower":
                final String followerId = data.get("id");
                final String followerName = data.get("name");
                final String followerThumb = data.get("thumbnail");
                // The count for this type and the activity record are written through the same
                // wrapper before the event is posted, so both steps run in one transaction body.
                DatabaseTransactions.execute(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper wrapper) {
                        NotificationCount.countByType(wrapper, "follower");
                        activityRecorder.record(wrapper);
                        eventBus.post(new FollowPushEvent(followerId, followerName, followerThumb));
                    }
                });
                break;
            case "unfollow":
                String unfollowerId = data.get("id");
                eventBus.post(new BeingUnfollowedEvent(unfollowerId));
                break;
            case "fb_friend_join":
                final String friendId = data.get("id");
                final String friendName = data.get("name");
                final String friendThumb = data.get("thumbnail");
                DatabaseTransactions.execute(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper wrapper) {
                        NotificationCount.countByType(wrapper, "fb_friend_join");
                        activityRecorder.record(wrapper);
                        eventBus.post(new FriendJoinedPushEvent(friendId, friendName, friendThumb));
                    }
                });
                break;
            case "profile_visit":
                final String visitorId = data.get("id");
                final String visitorName = data.get("name");
                final String visitorThumb = data.get("thumbnail");
                // Same three steps as the follower case, keyed by "profile_visit".
                DatabaseTransactions.execute(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper wrapper) {
                        NotificationCount.countByType(wrapper, "profile_visit");
                        activityRecorder.record(wrapper);
                        eventBus.post(new ProfileVisitPushEvent(visitorId, visitorName, visitorThumb));
                    }
                });
                break;
            case "old_opponent_returned":
                final String opponentReturnedId = data.get("id");
                final String opponentReturnedName = data.get("name");
                final String opponentReturnedThumb = data.get("thumbnail");
                // Unlike the follower-style cases, this writes nothing to the database and posts
                // the event at once.
                eventBus.post(new GameOfferPushEvent(opponentReturnedId, opponentReturnedName, opponentReturnedThumb));
                break;
            case "active_opponent_returned":
                final String activeOpponentId = data.get("id");
                final String activeOpponentOpponentId = data.get("opponent_id");
                final String activeOpponentName = data.get("name");
                final String activeOpponentGameType = data.get("game_type");
                eventBus.post(new ActiveOpponentPush(activeOpponentId, activeOpponentOpponentId, activeOpponentName, activeOpponentGameType));
                break;
            // Message pushes and any unknown category pass isValidPush but do nothing here.
            case "msg":
            default:
                break;
        }
    }

    /**
     * Rejects a null payload, a payload addressed to another user or arriving before a user id can
     * be read, and a payload with no category. A missing or empty user_id skips the user check, so
     * such pushes are handled for whoever is signed in.
     */
    private boolean isValidPush(Map<String, String> data) {
        if (data == null) {
            Logger.warning("Empty push notification received");
            return false;
        }
        Logger.debug("Push notification has been received with payload: " + data);
        String dataUserId = data.get("user_id");
        if (!TextUtils.isEmpty(dataUserId)) {
            try {
                String userId = userIdProvider.get();
                if (!dataUserId.equals(userId)) {
                    Logger.warning("Push notification is for another user. Ignoring push message");
                    return false;
                }
            } catch (RuntimeException e) {
                // User has not authenticated yet, which means no need to handle push
                Logger.warning("User has not authenticated yet. Ignoring push message");
                return false;
            }
        }
        String category = data.get("category");
        if (category == null) {
            Logger.warning("No push message type is defined. Ignoring push message");
            return false;
        }
        return true;
    }
}
