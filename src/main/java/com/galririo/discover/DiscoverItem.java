package com.galririo.discover;

import com.galririo.profile.ProfileProperties;
import com.galririo.profile.User;

import java.util.List;

/**
 * Row of the discover table that links a user to a sort priority.
 */
public class DiscoverItem extends com.raizlabs.android.dbflow.g.a_2 {
    public static final String TABLE_NAME = "discover";

    User profile;

    long priority;

    public DiscoverItem() {}

    public DiscoverItem(User profile, long priority) {
        this.profile = profile;
        this.priority = priority;
    }

    /**
     * Returns the users joined with discover rows on userId = id, ordered by priority ascending.
     */
    public static List<User> queryProfiles() {
        return com.raizlabs.android.dbflow.f.a.q.a(new com.raizlabs.android.dbflow.f.a.a.b_2[0])
                .a(User.class)
                .a(DiscoverItem.class, com.raizlabs.android.dbflow.f.a.l.a_2.INNER)
                .a(DiscoverProperties.userId.a(ProfileProperties.id))
                .a(DiscoverProperties.priority, true)
                .b();
    }

    /**
     * Deletes every discover row.
     */
    public static void deleteWhere(com.raizlabs.android.dbflow.g.b.g_2 wrapper) {
        com.raizlabs.android.dbflow.f.a.q.a().a(DiscoverItem.class).d(wrapper);
    }
}
