/*
 * Turns a BaseNotification into a shown Android notification, honoring the user's per-kind switch
 * and the shared ringtone and vibration preferences. postNotification checks the switch and loads
 * an optional circular large icon synchronously. showNotification then builds the notification and
 * posts it with the type as its id. Context and preferences come from the injected AppComponent2
 * and must be set before the manager is created.
 */
package com.galririo.push.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.galririo.common.GlideHolder;
import com.galririo.common.di.AppComponent2;
import com.galririo.common.view.CropCircleTransformation;

import java.util.concurrent.ExecutionException;

public class NotificationPoster {
    /**
     * Android reads this as alternating off and on times in milliseconds: no delay, buzz 500,
     * pause 250, buzz 500.
     */
    private static final long[] VIBRATE_PATTERN = { 0, 500, 250, 500 };

    SharedPreferences preferences;
    Context context;

    private NotificationManagerCompat notificationManager;

    public NotificationPoster(AppComponent2 component) {
        // Injection fills context and preferences, so it has to run before
        // NotificationManagerCompat.from reads context.
        component.inject(this);
        notificationManager = NotificationManagerCompat.from(context);
    }

    public void postNotification(BaseNotification notification) {
        // A key that was never stored counts as enabled.
        if (preferences.getBoolean(notification.getPreferenceKey(), true)) {
            Bitmap largeIcon = null;
            if (notification.getImageUrl() != null) {
                try {
                    // get() blocks until the image is loaded or fails; on failure largeIcon stays
                    // null and the notification's own getLargeIcon is used instead.
                    largeIcon = GlideHolder.getGlideRequests(context)
                            .asBitmap().load(notification.getImageUrl())
                            .transform(new CropCircleTransformation())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .submit().get();
                } catch (InterruptedException | ExecutionException ignore) {
                    // posted without a large icon
                }
            }
            showNotification(notification, largeIcon);
        }
    }

    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    public void cancelAllNotifications() {
        notificationManager.cancelAll();
    }

    @SuppressWarnings("deprecation")
    private void showNotification(BaseNotification notification, Bitmap largeIcon) {
        CharSequence message = notification.getText(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setStyle(notification.buildNotification(context))
                .setAutoCancel(true)
                .setSmallIcon(notification.getIconRes())
                .setContentTitle(notification.getTitle(context))
                .setContentText(message)
                .setTicker(message)
                .setLargeIcon(largeIcon == null ? notification.getLargeIcon() : largeIcon)
                .setPriority(notification.getPriority());
        if (notification.getCategory() != null) {
            builder.setCategory(notification.getCategory());
        }
        if (notification.hasSound()) {
            applyRingtone(builder, preferences);
        }
        if (notification.hasVibration()) {
            applyVibration(builder, preferences);
        }
        // A PendingIntent from the notification wins. Otherwise getIntent is wrapped with the type
        // as request code, and FLAG_UPDATE_CURRENT makes a later notification of the same type
        // refresh the extras of the existing PendingIntent.
        PendingIntent pendingIntent = notification.getPendingIntent(context);
        if (pendingIntent == null) {
            Intent intent = notification.getIntent(context);
            if (intent != null) {
                pendingIntent = PendingIntent.getActivity(context, notification.getType(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        notificationManager.notify(notification.getType(), builder.build());
    }

    private static void applyRingtone(NotificationCompat.Builder builder, SharedPreferences preferences) {
        // A missing value means the preference was never set and falls back to the system default
        // sound, while an empty stored value sets no sound at all.
        String ringtoneValue = preferences.getString("notif_ringtone", null);
        if (ringtoneValue == null) {
            ringtoneValue = Settings.System.DEFAULT_NOTIFICATION_URI.toString();
        }
        if (ringtoneValue.length() > 0) {
            builder.setSound(Uri.parse(ringtoneValue));
        }
    }

    private static void applyVibration(NotificationCompat.Builder builder, SharedPreferences preferences) {
        if (preferences.getBoolean("notif_vibrate", true)) {
            builder.setVibrate(VIBRATE_PATTERN);
        }
    }
}
