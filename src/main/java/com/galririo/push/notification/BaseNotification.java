/*
 * Describes one push notification for NotificationPoster, which reads every getter here when
 * posting. Subclasses must give the type, style, title, text, small icon and the preference key
 * that can switch this kind off. The rest default to no tap target, no image, default priority,
 * and sound and vibration on.
 */
package com.galririo.push.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;

public abstract class BaseNotification {

    public abstract int getType();

    public abstract NotificationCompat.Style buildNotification(Context context);

    public abstract CharSequence getTitle(Context context);

    public abstract String getPreferenceKey();

    public abstract int getIconRes();

    public abstract CharSequence getText(Context context);

    public PendingIntent getPendingIntent(Context context) {
        return null;
    }

    public Intent getIntent(Context context) {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public Bitmap getLargeIcon() {
        return null;
    }

    public int getPriority() {
        return Notification.PRIORITY_DEFAULT;
    }

    public String getCategory() {
        return null;
    }

    public boolean hasSound() {
        return true;
    }

    public boolean hasVibration() {
        return true;
    }
}
