/*
 * Typed DBFlow column references for turn_info, used to build where clauses such as the
 * gameStateId lookups in TurnInfo. Each name matches a column in the adapter's creation query and
 * cursor reads.
 */
package com.galririo.game;

public final class TurnInfoProperties  {
  /**
   * An anonymous subclass that overrides nothing.
   */
  public static final com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new com.raizlabs.android.dbflow.runtime.BaseContentProvider.PropertyConverter() {
  };

  /**
   * Holds the linked GameState's id, which is the table's primary key.
   */
  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> gameStateId = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(TurnInfo.class, "gameStateId");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> data = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(TurnInfo.class, "data");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<String> localData = new com.raizlabs.android.dbflow.sql.language.property.Property<String>(TurnInfo.class, "localData");

  public static final com.raizlabs.android.dbflow.sql.language.property.Property<Long> lastMoveDate = new com.raizlabs.android.dbflow.sql.language.property.Property<Long>(TurnInfo.class, "lastMoveDate");
}
