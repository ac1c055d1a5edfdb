/*
 * Seeds three NotificationCount rows, profile_visit, fb_friend_join and follower, each with a
 * count of 0, saving them through the wrapper passed to migrate so they land in the database being
 * migrated.
 */
package com.galririo.common.database;

import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class SeedActivityCounters2Migration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        new NotificationCount("profile_visit", 0L).save(database);
        new NotificationCount("fb_friend_join", 0L).save(database);
        new NotificationCount("follower", 0L).save(database);
    }

}
