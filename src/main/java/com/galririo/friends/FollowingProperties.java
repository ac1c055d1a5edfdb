package com.galririo.friends;

/**
 * Column handles for the `following` table, named as in the CREATE statement.
 */
public final class FollowingProperties {
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
    };
    /**
     * The id column is used in getPrimaryCondition; the other two are TEXT user ids.
     */
    public static final com.raizlabs.android.dbflow.f.a.a.c_2 id = new com.raizlabs.android.dbflow.f.a.a.c_2(Following.class, "id");
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> followerId = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Following.class, "followerId");
    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> followingId = new com.raizlabs.android.dbflow.f.a.a.e_2<>(Following.class, "followingId");
}
