package com.galririo.discover;

/**
 * Column handles for the nearby table; the names must match the column names in the adapter's SQL.
 */
public final class NearbyColumns {
    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {};

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<>(NearbyRow.class, "userId");
    public static final com.raizlabs.android.dbflow.f.a.a.d_2 priority = new com.raizlabs.android.dbflow.f.a.a.d_2(NearbyRow.class, "priority");
}
