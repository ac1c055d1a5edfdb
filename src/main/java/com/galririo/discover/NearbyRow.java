/*
 * Database model that links a User to its position in the nearby list. It has a query that reads
 * the listed users back in order and a bulk delete used when the list is rebuilt.
 */
package com.galririo.discover;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.Join;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

public class NearbyRow extends BaseModel {
    public static final String TABLE_NAME = "nearby";

    User profile;

    long position;

    public NearbyRow() {}

    public NearbyRow(User user, long position) {
        this.profile = user;
        this.position = position;
    }

    public static List<User> queryAll() {
        // Inner join, so only users that have a nearby row are returned, sorted ascending by
        // priority.
        return SQLite.select(new IProperty[0])
                .from(User.class)
                .join(NearbyRow.class, Join.JoinType.INNER)
                .on(NearbyColumns.userId.eq(ProfileProperties.id))
                .orderBy(NearbyColumns.priority, true)
                .queryList();
    }

    public static void deleteAll(DatabaseWrapper wrapper) {
        // Runs on the caller's wrapper, so it joins that transaction; the User rows themselves are
        // kept.
        SQLite.delete()
                .from(NearbyRow.class)
                .query(wrapper);
    }
}
