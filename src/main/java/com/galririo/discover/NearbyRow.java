package com.galririo.discover;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;
import com.raizlabs.android.dbflow.f.a.a.b_2;
import com.raizlabs.android.dbflow.f.a.l;
import com.raizlabs.android.dbflow.f.a.q;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

/**
 * One stored row per nearby user, keeping the server order in position.
 */
public class NearbyRow extends BaseModel {
    public static final String TABLE_NAME = "nearby";

    User profile;

    long position;

    public NearbyRow() {}

    public NearbyRow(User user, long position) {
        this.profile = user;
        this.position = position;
    }

    /**
     * Joins users to nearby rows on user id and orders them ascending by priority, the saved
     * position.
     */
    public static List<User> queryAll() {
        return q.a(new b_2[0])
                .a(User.class)
                .a(NearbyRow.class, l.a_2.INNER)
                .a(NearbyColumns.userId.a(ProfileProperties.id))
                .a(NearbyColumns.priority, true)
                .b();
    }

    /**
     * Clears the whole table; the caller supplies the transaction wrapper.
     */
    public static void deleteAll(DatabaseWrapper wrapper) {
        q.a()
                .a(NearbyRow.class)
                .d(wrapper);
    }
}
