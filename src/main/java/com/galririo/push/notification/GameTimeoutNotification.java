/*
 * Warns the player that a game against a named opponent is about to time out, as a low-priority
 * reminder; tapping it reopens that game through GameIntents.
 */
package com.galririo.push.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.unity.GameIntents;

public class GameTimeoutNotification extends BaseNotification {
    private String opponentUserId;
    private String opponentName;
    private String gameId;
    private String game;

    public GameTimeoutNotification(String opponentUserId, String opponentName, String gameId, String game) {
        this.opponentUserId = opponentUserId;
        this.opponentName = opponentName;
        this.gameId = gameId;
        this.game = game;
    }

    @Override public int getType() {
        // NotificationPoster uses this as both the notification id and the PendingIntent request
        // code, so a newer timeout warning replaces the one already shown.
        return 9;
    }

    @Override public String getPreferenceKey() {
        return "notif_game_timeout_warning";
    }

    @Override public NotificationCompat.Style buildNotification(Context context) {
        // The expanded big-text view repeats the same formatted text as the collapsed line.
        NotificationCompat.Style bigText = new NotificationCompat.BigTextStyle().bigText(getText(context));
        return bigText;
    }

    @Override public CharSequence getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override public CharSequence getText(Context context) {
        return context.getString(R.string.format_timeout_warning, opponentName);
    }

    @Override public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override public int getPriority() {
        return Notification.PRIORITY_LOW;
    }

    @Override public String getCategory() {
        return Notification.CATEGORY_REMINDER;
    }

    @Override public Intent getIntent(Context context) {
        Intent intent = GameIntents.buildIntent(context, 0, game, opponentUserId, gameId);
        // setFlags replaces any flags buildIntent set instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
