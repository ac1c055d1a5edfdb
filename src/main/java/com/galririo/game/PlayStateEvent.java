/*
 * Event carrying a single enabled flag for play state.
 */
package com.galririo.game;

public class PlayStateEvent {
	private boolean enabled;

	public PlayStateEvent(boolean enabled) {
		this.enabled = enabled;
	}
}
