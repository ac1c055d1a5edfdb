/*
 * Social notification for a new follower: it shows the follower's name in the format_notif_follow
 * string, uses the tag as its image URL and opens that user's profile in MainActivity when tapped.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;

public class FollowNotification extends BaseNotification {
    private String userId;
    private String userName;
    private String tag;

    public FollowNotification(String userId, String userName, String tag) {
        this.userId = userId;
        this.userName = userName;
        this.tag = tag;
    }

    @Override
    public int getType() {
        // 3 is also the number PushRouter passes to cancelNotification when a BeingUnfollowedEvent
        // arrives.
        return 3;
    }

    @Override
    public String getPreferenceKey() {
        return "notif_follow";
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
        return context.getString(R.string.format_notif_follow, userName);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public String getImageUrl() {
        // The tag given by the push event is returned as the image URL.
        return tag;
    }

    @Override
    public int getPriority() {
        // PRIORITY_LOW.
        return -1;
    }

    @Override
    public String getCategory() {
        // The string value of Notification.CATEGORY_SOCIAL.
        return "social";
    }

    @Override
    public Intent getIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        // Action "profile", with this user's id as the id extra.
        intent.putExtra("com.galririo.intent.extra.action", "profile");
        intent.putExtra("com.galririo.intent.extra.id", userId);
        return intent;
    }
}
