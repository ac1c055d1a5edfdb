/*
 * Typed column handles for building DBFlow conditions, such as the id comparisons used in both
 * adapters' queries.
 */
package com.galririo.game;

import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column references for game_state queries. Each name must match a column created by
 * GameStateAdapter.
 */
public final class GameStateProperties {

    public static final Property<String> id = new Property<String>(GameState.class, "id");

    public static final Property<String> turnUserId = new Property<String>(GameState.class, "turnUserId");

    public static final Property<String> localTurnUserId = new Property<String>(GameState.class, "localTurnUserId");

    public static final Property<String> finishCause = new Property<String>(GameState.class, "finishCause");

    public static final LongProperty lastMoveDate = new LongProperty(GameState.class, "lastMoveDate");

    /**
     * deleted has no GameState field; this handle lets queries filter on the integer that the
     * insert statement writes as 0.
     */
    public static final IntProperty deleted = new IntProperty(GameState.class, "deleted");

    /**
     * read is typed String because its column is TEXT and the insert statement writes the text
     * '1'.
     */
    public static final Property<String> read = new Property<String>(GameState.class, "read");
}
