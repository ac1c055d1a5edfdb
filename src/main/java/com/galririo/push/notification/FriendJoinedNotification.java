/*
 * Social notification announcing that a friend joined: it puts the friend's name in the
 * format_notif_fb_friend_joined string, uses the tag as its image URL and opens the user's profile
 * in MainActivity when tapped.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;

public class FriendJoinedNotification extends BaseNotification {
    private String userId;
    private String friendName;
    private String tag;

    public FriendJoinedNotification(String userId, String friendName, String tag) {
        this.userId = userId;
        this.friendName = friendName;
        this.tag = tag;
    }

    @Override
    public int getType() {
        // Type 4, separate from the follow notification's 3.
        return 4;
    }

    @Override
    public String getPreferenceKey() {
        return "notif_friend_joined";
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
        return context.getString(R.string.format_notif_fb_friend_joined, friendName);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public String getImageUrl() {
        // The tag from the push event doubles as the image URL.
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
        // Same "profile" action and id extra as FollowNotification.
        intent.putExtra("com.galririo.intent.extra.action", "profile");
        intent.putExtra("com.galririo.intent.extra.id", userId);
        return intent;
    }
}
