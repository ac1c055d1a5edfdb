package com.galririo.game;

/**
 * Column handles for turn_info. The names given here must match the column names used in the
 * adapter's SQL and cursor lookups.
 */
public final class TurnInfoProperties  {
  /**
   * Empty converter subclass with no overrides.
   */
  public static final com.raizlabs.android.dbflow.e.a_2.a_3 PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.e.a_2.a_3() {
  };

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> gameStateId = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(TurnInfo.class, "gameStateId");

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> data = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(TurnInfo.class, "data");

  public static final com.raizlabs.android.dbflow.f.a.a.e_2<String> localData = new com.raizlabs.android.dbflow.f.a.a.e_2<String>(TurnInfo.class, "localData");

  /**
   * Typed as Long to match the INTEGER column and the boxed lastMoveDate field.
   */
  public static final com.raizlabs.android.dbflow.f.a.a.e_2<Long> lastMoveDate = new com.raizlabs.android.dbflow.f.a.a.e_2<Long>(TurnInfo.class, "lastMoveDate");
}
