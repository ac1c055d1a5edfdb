/*
 * Low-priority reminder that shows the app name and the claim-credit string as big text; tapping
 * it opens MainActivity with the "claim_credit" action extra.
 */
package com.galririo.push.notification;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.galririo.R;
import com.galririo.main.MainActivity;

public class ClaimCreditNotification extends BaseNotification {
    @Override
    public int getType() {
        // Type 8, distinct from the other notification types here (1, 3, 4, 6 and 7).
        return 8;
    }

    @Override
    public String getPreferenceKey() {
        return "notif_claim_credit";
    }

    @Override
    public NotificationCompat.Style
    buildNotification(Context context) {
        // The expanded view repeats getText as big text.
        return new NotificationCompat.BigTextStyle()
                .bigText(getText(context));
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    @Override
    public CharSequence getText(Context context) {
        return context.getString(R.string.notif_claim_credit);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_notif_small;
    }

    @Override
    public int getPriority() {
        // -1 matches NotificationCompat.PRIORITY_LOW.
        return -1;
    }

    @Override
    public String getCategory() {
        // The string value of Notification.CATEGORY_REMINDER.
        return "reminder";
    }

    @Override
    public Intent getIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("com.galririo.intent.extra.action", "claim_credit");
        return intent;
    }
}
