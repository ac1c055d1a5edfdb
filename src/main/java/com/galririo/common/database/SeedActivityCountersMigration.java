package com.galririo.common.database;

import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.g.b.g_2;

/**
 * Data migration that inserts the three activity counters, each starting at zero.
 */
public class SeedActivityCountersMigration extends b_2 {

    @Override
    public void a(g_2 database) {
        // Each counter row is written through the migration's database handle.
        new NotificationCount("profile_visit", 0L).c(database);
        new NotificationCount("fb_friend_join", 0L).c(database);
        new NotificationCount("follower", 0L).c(database);
    }

}
