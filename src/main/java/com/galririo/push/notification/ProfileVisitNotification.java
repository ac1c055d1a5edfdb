/*
 * Tells the user how many times their profile was visited, as a low-priority social notification.
 * The count is taken once, when the object is built, and it drives both the plural text and where
 * a tap leads.
 */
package com.galririo.push.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;
import com.galririo.notification.NotificationCount;

public class ProfileVisitNotification extends BaseNotification {
    private int visitCount;
    private String profileUserId;

    public ProfileVisitNotification(String profileUserId) {
        visitCount = (int) NotificationCount.countByType("profile_visit");
        this.profileUserId = profileUserId;
    }

    @Override public int getType() {
        // Used as the notification id, so a newer visit notice replaces the older one.
        return 5;
    }

    @Override public String getPreferenceKey() {
        return "notif_profile_visit";
    }

    @Override public NotificationCompat.Style buildNotification(Context context) {
        NotificationCompat.Style bigText = new NotificationCompat.BigTextStyle().bigText(getText(context));
        return bigText;
    }

    @Override public CharSequence getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override public CharSequence getText(Context context) {
        // visitCount picks the plural form and is also the format argument, so in English 1
        // selects the "one" form and 3 the "other" form, each showing the number.
        return context.getResources().getQuantityString(R.plurals.format_notif_visit,
                visitCount, visitCount);
    }

    @Override public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override public int getPriority() {
        return Notification.PRIORITY_LOW;
    }

    @Override public String getCategory() {
        return Notification.CATEGORY_SOCIAL;
    }

    @Override public Intent getIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Exactly one visit with a known visitor opens that profile. Any other count, or a null
        // id, opens the notifications screen instead; for example, 2 visits sends action
        // "notifications".
        if (visitCount == 1 && profileUserId != null) {
            intent.putExtra("com.galririo.intent.extra.action", "profile");
            intent.putExtra("com.galririo.intent.extra.id", profileUserId);
        } else {
            intent.putExtra("com.galririo.intent.extra.action", "notifications");
        }
        return intent;
    }
}
