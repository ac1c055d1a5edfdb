/*
 * Builds one badge number from three database counts and broadcasts it to the launcher. The two
 * record variants differ only in whether the counts run through a supplied DatabaseWrapper. The
 * user id is a dagger Lazy, read through get() only when a record call runs.
 */
package com.galririo.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.galririo.common.di.AppComponent2;
import com.galririo.game.GameState;
import com.galririo.message.Conversation;
import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Sums what waits for the user (games on their turn, unread conversations and the activity
 * counters) and shows the total as the launcher icon's badge. Call record(wrapper) inside a
 * transaction that changed one of them, record() elsewhere.
 */
public class ActivityRecorder {

    Context context;
    /**
     * Set by appComponent.inject in the constructor, so it is present before any record call.
     */
    dagger.Lazy<String> userId;

    public ActivityRecorder(AppComponent2 appComponent) {
        context = appComponent.getContext();
        appComponent.inject(this);
    }

    public void record() {
        showBadge(GameState.countTurnsForUser(userId.get()) + Conversation.countUnread() + NotificationCount.countAll());
    }

    public void record(DatabaseWrapper wrapper) {
        // Running the counts through the caller's wrapper lets them see the same database state as
        // the changes just made in that transaction.
        showBadge(GameState.countTurnsForUser(wrapper, userId.get()) + Conversation.countUnreadInDb(wrapper)
                + NotificationCount.countAll(wrapper));
    }

    private void showBadge(long count) {
        // The launchers that show icon badges listen for this broadcast.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // A package without a launch intent gives no component to name, so nothing is broadcast.
        if (launch == null) {
            return; // no launcher icon to badge
        }
        ComponentName launcher = launch.getComponent();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        // The long sum is narrowed to int for the extra; for example, 3 turns, 2 unread
        // conversations and 4 counters give a badge of 9.
        intent.putExtra("badge_count", (int) count);
        intent.putExtra("badge_count_package_name", launcher.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getClassName());
        context.sendBroadcast(intent);
    }
}
