package com.galririo.discover;

/**
 * Column properties for DiscoverItem queries, named after the `discover` table's columns.
 */
public final class DiscoverProperties {

    public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER =
            new com.raizlabs.android.dbflow.e.a_2.a_3() {

    };

    public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId =
            new com.raizlabs.android.dbflow.f.a.a.e_2<>(DiscoverItem.class, "userId");

    public static final com.raizlabs.android.dbflow.f.a.a.d_2 priority =
            new com.raizlabs.android.dbflow.f.a.a.d_2(DiscoverItem.class, "priority");

}
