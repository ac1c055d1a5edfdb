/*
 * Bus message telling subscribers whether the friends sync succeeded.
 */
package com.galririo.friends;

public class FriendsLoadedEvent {
	private boolean success;

	public FriendsLoadedEvent(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}
}
