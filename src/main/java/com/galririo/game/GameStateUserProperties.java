/*
 * getCursorKey of gameState_id and user_id supplies the ContentValues keys in
 * GameStateUserAdapter, and _id builds its primary clause, so renaming one of these changes both
 * uses.
 */
package com.galririo.game;

import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column references for GameState_User queries. Each name must match a column created by
 * GameStateUserAdapter.
 */
public final class GameStateUserProperties {

    public static final Property<Long> _id = new Property<Long>(GameStateUser.class, "_id");

    public static final Property<String> gameState_id = new Property<String>(GameStateUser.class, "gameState_id");

    public static final Property<String> user_id = new Property<String>(GameStateUser.class, "user_id");
}
