/*
 * Reads the gameId field directly, so a null gameState throws a NullPointerException.
 */
package com.galririo.game;

/**
 * The primary key of a GameState, for the adapters that store a reference to one.
 */
public final class GameStateIds {

  /**
   * Returns the primary key value, which may be null.
   */
  public static final String getId(GameState gameState) {
    return gameState.gameId;
  }
}
