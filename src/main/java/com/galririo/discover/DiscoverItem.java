/*
 * Database model for the discover table, which ranks users by a priority value. queryProfiles
 * returns the users that have a row here, in priority order, and deleteWhere empties the table
 * through a database wrapper the caller supplies.
 */
package com.galririo.discover;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;

import java.util.List;

public class DiscoverItem extends com.raizlabs.android.dbflow.structure.BaseModel {
    public static final String TABLE_NAME = "discover";

    User profile;

    long priority;

    public DiscoverItem() {}

    public DiscoverItem(User profile, long priority) {
        this.profile = profile;
        this.priority = priority;
    }

    /**
     * The inner join keeps only users with a discover row, and orderBy with true sorts them by
     * priority ascending.
     */
    public static List<User> queryProfiles() {
        return com.raizlabs.android.dbflow.sql.language.SQLite.select(new com.raizlabs.android.dbflow.sql.language.property.IProperty[0])
                .from(User.class)
                .join(DiscoverItem.class, com.raizlabs.android.dbflow.sql.language.Join.JoinType.INNER)
                .on(DiscoverProperties.userId.eq(ProfileProperties.id))
                .orderBy(DiscoverProperties.priority, true)
                .queryList();
    }

    public static void deleteWhere(com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
        // No condition is added, so every row is deleted.
        com.raizlabs.android.dbflow.sql.language.SQLite.delete().from(DiscoverItem.class).query(wrapper);
    }
}
