package com.galririo.interests;

/**
 * Column references for interest queries. Each name must match a column created by
 * InterestTableAdapter.
 */
public final class InterestProperties {
 
  public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
  };

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Interest.class, "userId");

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> interest = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Interest.class, "interest");
}
