/*
 * Recommendation that suggests a game: the text names the game, and a tap opens the offering
 * user's profile in MainActivity.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;

public class GameOfferNotification extends BaseNotification {
    private String userId;
    private String gameName;

    public GameOfferNotification(String userId, String gameName) {
        this.userId = userId;
        this.gameName = gameName;
    }

    @Override
    public int getType() {
        // Type 7.
        return 7;
    }

    @Override
    public String getPreferenceKey() {
        return "notif_game_offer";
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
        // gameName fills the single placeholder of format_notif_play_a_game.
        return context.getString(R.string.format_notif_play_a_game, gameName);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public String getCategory() {
        // The string value of CATEGORY_RECOMMENDATION. With no getPriority or getImageUrl
        // override, those values come from BaseNotification.
        return "recommendation";
    }

    @Override
    public Intent getIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // Profile action with userId, the same extras the follow and friend-joined notifications
        // use.
        intent.putExtra("com.galririo.intent.extra.action", "profile");
        intent.putExtra("com.galririo.intent.extra.id", userId);
        return intent;
    }
}
