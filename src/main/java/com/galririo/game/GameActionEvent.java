/*
 * Carries whether a game action succeeded and the id of the game it concerned.
 */
package com.galririo.game;

public class GameActionEvent {
	private boolean success;
	private String gameId;
	
	public GameActionEvent(boolean success, String gameId) {
		this.success = success;
		this.gameId = gameId;
	}
}
