package com.galririo.common.database;

import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.g.b.g_2;

/**
 * Data migration that inserts the same three zeroed activity counters as
 * SeedActivityCountersMigration.
 */
public class SeedActivityCounters2Migration extends b_2 {

    @Override
    public void a(g_2 database) {
        // Counters are written in the same order as in the first seed migration.
        new NotificationCount("profile_visit", 0L).c(database);
        new NotificationCount("fb_friend_join", 0L).c(database);
        new NotificationCount("follower", 0L).c(database);
    }

}
