package com.galririo.injection;

/**
 * Column properties used when querying the suggestion table.
 */
public final class SuggestionTable {

  public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
  };

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> userId =
      new com.raizlabs.android.dbflow.f.a.a.e_2<String>(Suggestion.class, "userId");

  /**
   * The priority column, used to sort suggestions in the server's order.
   */
  public static final com.raizlabs.android.dbflow.f.a.a.d_2 priority =
      new com.raizlabs.android.dbflow.f.a.a.d_2(Suggestion.class, "priority");

}
