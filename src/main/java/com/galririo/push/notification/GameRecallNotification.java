/*
 * Reminder asking the user to make a move, naming playerName; a tap launches the game directly
 * through GameIntents instead of MainActivity.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.unity.GameIntents;

public class GameRecallNotification extends BaseNotification {

    /**
     * PushRouter fills these four fields positionally from ActiveOpponentPush: the opponent id,
     * the name, the event id and the game type, in that order.
     */
    private String gameId;
    private String playerName;
    private String sessionToken;
    private String matchId;

    public GameRecallNotification(String gameId, String playerName, String sessionToken, String matchId) {
        this.gameId = gameId;
        this.playerName = playerName;
        this.sessionToken = sessionToken;
        this.matchId = matchId;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String getPreferenceKey() {
        return "notif_game_recall";
    }

    @Override
    public NotificationCompat.Style
    buildNotification(Context context) {
        return new NotificationCompat.BigTextStyle()
                .bigText(getText(context));
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    public CharSequence getText(Context context) {
        // playerName fills the placeholder of format_notif_make_your_move.
        return context.getString(R.string.format_notif_make_your_move, playerName);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public String getCategory() {
        // The string value of CATEGORY_REMINDER.
        return "reminder";
    }

    @Override
    public Intent getIntent(Context context) {
        // The arguments go in the order matchId, gameId, sessionToken, not constructor order; with
        // PushRouter's values that is the game type, the opponent id and the event id.
        final Intent gameIntent = GameIntents.buildIntent(context, 0,
                matchId, gameId, sessionToken);

        // setFlags replaces any flags that buildIntent set, leaving CLEAR_TASK alone.
        gameIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return gameIntent;
    }
}
