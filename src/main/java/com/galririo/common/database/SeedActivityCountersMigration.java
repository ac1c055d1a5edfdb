/*
 * Writes three NotificationCount entries keyed profile_visit, fb_friend_join and follower, all
 * starting at 0, using the DatabaseWrapper given to migrate rather than opening the database
 * separately.
 */
package com.galririo.common.database;

import com.galririo.notification.NotificationCount;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class SeedActivityCountersMigration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        new NotificationCount("profile_visit", 0L).save(database);
        new NotificationCount("fb_friend_join", 0L).save(database);
        new NotificationCount("follower", 0L).save(database);
    }

}
